package dev.mobile.wallpaperstwice;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ConnectedAlternateClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ConnectedAlternateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no network, only a toast and a debug log follow; the alternate download is skipped.
        if (AppConfig.isNetworkAvailable(activity))
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // On API 23 and above, runtime permissions are checked before the alternate
                // download; older versions start it directly.
                activity.checkPermissionsAlternate();
            } else {
                activity.startDownloadAlternate();
            }
        else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT)
                    .show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
