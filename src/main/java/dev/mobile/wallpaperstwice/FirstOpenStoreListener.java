/*
 * Sends a constant store listing address to FirstActivity.openUrl each time its view is clicked,
 * ignoring the view itself.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstOpenStoreListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstOpenStoreListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://play.google.com/store/apps/details?id=dev.ccc.wwww");
    }
}
