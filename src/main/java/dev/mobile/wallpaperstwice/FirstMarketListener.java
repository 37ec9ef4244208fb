/*
 * Click handler that sends the same constant store listing address to FirstActivity.openUrl and
 * ignores which view was clicked.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstMarketListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstMarketListener(FirstActivity activity) {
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
