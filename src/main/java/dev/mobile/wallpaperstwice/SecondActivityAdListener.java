package dev.mobile.wallpaperstwice;

import com.google.android.gms.ads.AdListener;

class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void a() {
        super.a();
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public void b() {
        super.b();
    }

    /**
     * Whenever the ad is closed, loadAds runs again on the same activity and interstitial.
     */
    public void onAdClosed() {
        activity.loadAds();
    }

    public void d() {
        super.d();
    }
}
