package dev.mobile.wallpaperstwice;

import com.google.android.gms.ads.a_2;

class SecondActivityAdListener extends a_2 {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void a() {
        super.a();
    }

    public void a(int errorCode) {
        super.a(errorCode);
    }

    public void b() {
        super.b();
    }

    /**
     * Whenever c() is invoked, loadAds runs again on the same activity and interstitial.
     */
    public void c() {
        activity.loadAds();
    }

    public void d() {
        super.d();
    }
}
