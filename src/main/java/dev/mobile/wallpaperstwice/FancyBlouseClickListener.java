/*
 * Click handler that SettingsActivity puts on one row. Each click passes a fixed store link to
 * openUrl, which fires an ACTION_VIEW intent.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FancyBlouseClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    FancyBlouseClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        this.activity.openUrl("https://play.google.com/store/apps/details?id=dev.ccc.wwww");
    }
}
