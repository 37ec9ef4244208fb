/*
 * Listener tied to one SecondActivity; each click calls that activity's onBackPressed and keeps no
 * state of its own.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
    final SecondActivity activity;

    BackButtonClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void onClick(View view) {
        // Goes back the way SecondActivity's Back does.
        this.activity.onBackPressed();
    }
}
