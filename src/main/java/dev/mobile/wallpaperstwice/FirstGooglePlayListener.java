/*
 * Handles a click by giving one fixed store listing address to FirstActivity.openUrl; its only
 * state is the activity passed at construction.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstGooglePlayListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstGooglePlayListener(FirstActivity activity) {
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
