/*
 * Each click passes the same literal store listing address to FirstActivity.openUrl; nothing about
 * the click is read.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstRateListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstRateListener(FirstActivity activity) {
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
