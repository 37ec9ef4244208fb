/*
 * Click handler whose only work is asking FirstActivity.openUrl to open a hard-coded store listing
 * address; the clicked view is not used.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstPlayStoreListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstPlayStoreListener(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * play store
     */
    @Override
    public void onClick(View v) {
        activity.openUrl("https://play.google.com/store/apps/details?id=dev.ccc.wwww");
    }
}
