/*
 * Starts HomeActivity with an explicit intent and then finishes FirstActivity, so pressing Back
 * from HomeActivity does not return to it.
 */
package dev.mobile.wallpaperstwice;

import android.content.Intent;
import android.view.View;

class FirstToHomeClickListener
        implements View.OnClickListener {

    final FirstActivity activity;

    FirstToHomeClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

}
