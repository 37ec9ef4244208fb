/*
 * Click handler for the set-wallpaper button, built like the download handler: a network check
 * through AppConfig, then HomeActivity's permission path on newer platforms or setAsWallpaper at
 * once.
 */
package dev.mobile.wallpaperstwice;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class SetWallpaperClickListener implements View.OnClickListener {
    /**
     * Screen that saves and applies its current page.
     */
    final HomeActivity activity;

    SetWallpaperClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no network, only a toast and a debug log follow; the wallpaper is not set.
        if (AppConfig.isNetworkAvailable(activity))
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // On API 23 and above, runtime permissions are checked before the image is saved
                // and set as the wallpaper; older versions do it directly.
                activity.checkPermissionsForWallpaper();
            } else {
                activity.setAsWallpaper();
            }
        else {
            // This else belongs to the outer network check; the version check's else is the one
            // above.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT)
                    .show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
