/*
 * Passes a click on any view it is set on to FirstActivity.showNextStep, and keeps no state except
 * that activity.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstActivityActionListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionListener(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * show next step
     */
    @Override
    public void onClick(View v) {
        activity.showNextStep();
    }
}
