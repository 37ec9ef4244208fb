/*
 * Dialog button handler that closes the dialog and then asks FirstActivity to open
 * AppConfig.appUrl with an ACTION_VIEW intent. FirstActivity is not finished, so it stays running.
 */
package dev.mobile.wallpaperstwice;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUriDialogListener implements DialogInterface.OnClickListener {

    final FirstActivity activity;

    OpenUriDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl)));
    }
}
