/*
 * Welcome screen whose work is routing: onCreate binds one listener object per button, each
 * holding this activity, and those listeners start the hub, the wallpaper pager or a link view.
 * Back raises an exit dialog instead of leaving. openUrl and showNextStep are the package-visible
 * entry points the listeners can call.
 */
package dev.mobile.wallpaperstwice;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Welcome screen: a start button to the category hub, a shortcut to the wallpapers, store and
 * privacy links, and an exit dialog on Back.
 */
public class FirstActivity extends AppCompatActivity {

    /**
     * Opens link with ACTION_VIEW.
     */
    void openUrl(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens the category hub. SecondActivity's Back starts this screen anew, so this one finishes.
     */
    void showNextStep() {
        startActivity(new Intent(this, SecondActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes by itself; FirstActivityTest shows Exit finishes the screen while
        // Rate views AppConfig.appUrl and leaves it open.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new DismissFinishDialogListener(this))
                .setNegativeButton("Rate", new OpenUriDialogListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        findViewById(R.id.btnStart).setOnClickListener(new FirstActivityActionListener(this));
        // Starts HomeActivity without a patternkey extra, so the pager falls back to its first
        // category; FirstActivityTest expects this screen to finish as well.
        findViewById(R.id.btnWallpapers).setOnClickListener(new FirstToHomeClickListener(this));
        // All seven store buttons get separate listener classes, yet FirstActivityTest expects
        // each to view the same store page.
        findViewById(R.id.btnGooglePlay).setOnClickListener(new FirstGooglePlayListener(this));
        findViewById(R.id.btnMarket).setOnClickListener(new FirstMarketListener(this));
        findViewById(R.id.btnOpenStore).setOnClickListener(new FirstOpenStoreListener(this));
        findViewById(R.id.btnPlayStore).setOnClickListener(new FirstPlayStoreListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new FirstRateListener(this));
        findViewById(R.id.btnReview).setOnClickListener(new FirstReviewListener(this));
        findViewById(R.id.btnStore).setOnClickListener(new FirstStoreListener(this));
        findViewById(R.id.btnPrivacy).setOnClickListener(new FirstOpenLinkListener(this));
    }

}
