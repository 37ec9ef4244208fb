/*
 * Opens SettingsActivity from the hub on click; the hub is not finished, so it stays beneath
 * settings in the back stack.
 */
package dev.mobile.wallpaperstwice;

import android.content.Intent;
import android.view.View;

class SettingButtonClickListener implements View.OnClickListener {
    final SecondActivity activity;

    SettingButtonClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }
}
