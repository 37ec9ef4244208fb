/*
 * Launcher screen: onCreate shows the splash layout and posts OpenFirstActivityRunnable to the
 * main looper after SPLASH_DELAY_MILLIS, so nothing blocks while it is shown.
 */
package dev.mobile.wallpaperstwice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen. Shows the app's name, then OpenFirstActivityRunnable opens FirstActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Two seconds; SplashActivityTest idles the looper exactly this long.
     */
    static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(new OpenFirstActivityRunnable(this), SPLASH_DELAY_MILLIS);
    }

}
