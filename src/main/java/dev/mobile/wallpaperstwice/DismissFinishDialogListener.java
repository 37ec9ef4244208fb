/*
 * Closes the dialog this listener is attached to, then finishes the owning FirstActivity, so the
 * button ends that screen.
 */
package dev.mobile.wallpaperstwice;

import android.content.DialogInterface;

class DismissFinishDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    DismissFinishDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
