/*
 * Opens a fixed store listing address through FirstActivity.openUrl whenever its view is clicked;
 * it holds only the activity reference.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstReviewListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstReviewListener(FirstActivity activity) {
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
