/*
 * Category menu screen that wires nine category rows to listeners opening HomeActivity with a
 * category number, and sets up banner and interstitial ads. onCreate builds the interstitial and
 * its listener and calls loadAds before initViews. initViews binds the views, requests a banner
 * only when AppConfig reports a network, and otherwise hides the banner area. Back opens
 * FirstActivity and finishes this screen.
 */
package dev.mobile.wallpaperstwice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {

    private LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4, categoryLayout5,
            categoryLayout6, categoryLayout7, categoryLayout8, categoryLayout9;
    private AdView adView;
    private LinearLayout bannerAdLayout;

    /**
     * Created in onCreate before loadAds and initViews run, and both of them dereference it.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    /**
     * Runs from onCreate and again from SecondActivityAdListener.onAdClosed(), so adRequest is replaced on
     * every call.
     */
    final void loadAds() {
        // Each call builds a fresh request with no extra options.
        adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Runs once from onCreate after setContentView. The whole body is one try block, so an
     * exception at any step skips every later step, including the ad setup, and is only printed.
     */
    private void initViews() {
        try{
        categoryLayout1 = findViewById(R.id.linCategory1);
        categoryLayout2 = findViewById(R.id.linCategory2);
        categoryLayout3 = findViewById(R.id.linCategory3);
        categoryLayout4 = findViewById(R.id.linCategory4);
        categoryLayout5 = findViewById(R.id.linCategory5);
        categoryLayout6 = findViewById(R.id.linCategory6);
        categoryLayout7 = findViewById(R.id.linCategory7);
        categoryLayout8 = findViewById(R.id.linCategory8);
        categoryLayout9 = findViewById(R.id.linCategory9);

        TextView txtTitle = findViewById(R.id.txtTitleMain);
        txtTitle.setText("Twice Wallpapers KPOP");

        ImageButton imgBtnBackSetting = findViewById(R.id.imgBtnBack_setting);
        // The shared header's back button shows a star image on this screen, and its clicks go to
        // BackButtonClickListener.
        imgBtnBackSetting.setImageResource(R.drawable.star);
        imgBtnBackSetting.setOnClickListener(new BackButtonClickListener(this));

        // The header download button is hidden here, and the header settings button hands its
        // clicks to SettingsButtonClickListener.
        findViewById(R.id.imgBtnDownload).setVisibility(View.GONE);
        findViewById(R.id.imgBtnSetting).setOnClickListener(new SettingButtonClickListener(this));

        // Must run after the nine category fields are assigned above, because it calls
        // setOnClickListener on each of them.
        setCategoryListeners();

        adView = findViewById(R.id.ad_view);
        bannerAdLayout = findViewById(R.id.linBannerAD);

        // Without a connected WIFI or mobile network, no banner request is made and the whole
        // banner container is hidden.
        if (AppConfig.isNetworkAvailable(SecondActivity.this)) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            bannerAdLayout.setVisibility(View.GONE);
        }

        // Shows the interstitial only if it already reports loaded at this point; otherwise
        // nothing is shown from here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Row N gets CategoryNClickListener, so row 5 opens HomeActivity with patternkey 5. A null row
     * throws inside the try, and the rows after it get no listener.
     */
    private void setCategoryListeners() {
        try{
            categoryLayout1.setOnClickListener(new Category1ClickListener(this));
            categoryLayout2.setOnClickListener(new Category2ClickListener(this));
            categoryLayout3.setOnClickListener(new Category3ClickListener(this));
            categoryLayout4.setOnClickListener(new Category4ClickListener(this));
            categoryLayout5.setOnClickListener(new Category5ClickListener(this));
            categoryLayout6.setOnClickListener(new Category6ClickListener(this));
            categoryLayout7.setOnClickListener(new Category7ClickListener(this));
            categoryLayout8.setOnClickListener(new Category8ClickListener(this));
            categoryLayout9.setOnClickListener(new Category9ClickListener(this));
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts FirstActivity and finishes this screen, instead of the default behaviour of just
     * finishing.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(SecondActivity.this, FirstActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);

        // The unit id and the listener are set before the first loadAds call. The listener calls
        // loadAds again on every close, so each dismissal requests the next interstitial.
        interstitialAd = new InterstitialAd(SecondActivity.this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new SecondActivityAdListener(this));
        loadAds();

        initViews();
    }

}
