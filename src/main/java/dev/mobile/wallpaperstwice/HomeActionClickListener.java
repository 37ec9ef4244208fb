/*
 * Sends a click on its view straight to HomeActivity.onHomeAction, passing along no view or
 * position details.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onHomeAction();
    }
}
