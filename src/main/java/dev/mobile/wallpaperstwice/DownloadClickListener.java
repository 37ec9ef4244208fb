/*
 * Click handler for the wallpaper screen's download button. It checks the network through
 * AppConfig, then hands off to HomeActivity, either to its permission check or straight to saving
 * the current page.
 */
package dev.mobile.wallpaperstwice;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

// check connection before acting
class DownloadClickListener implements View.OnClickListener {

    /**
     * The screen whose current page gets saved.
     */
    final HomeActivity activity;

    DownloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no network, a toast and a debug log are the only effects, and nothing is
        // downloaded.
        if (AppConfig.isNetworkAvailable(activity))
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // API 23 and above grant permissions at runtime, so they are checked first; older
                // versions download directly.
                activity.checkPermissions();
            } else {
                activity.startDownload();
            }
        else {
            // Without braces, the inner else pairs with the version check and this one with the
            // network check.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT)
                    .show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
