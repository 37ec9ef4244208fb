/*
 * Forwards every click to FirstActivity.openUrl with one constant store listing address, keeping
 * no state beyond the activity.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstStoreListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstStoreListener(FirstActivity activity) {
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
