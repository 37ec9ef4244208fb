/*
 * Runnable bound to a SplashActivity. When run, it starts FirstActivity and then finishes the
 * splash, so Back cannot return to it.
 */
package dev.mobile.wallpaperstwice;

import android.content.Intent;

class OpenFirstActivityRunnable implements Runnable {
    final SplashActivity activity;

    OpenFirstActivityRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
        this.activity.finish();
    }
}
