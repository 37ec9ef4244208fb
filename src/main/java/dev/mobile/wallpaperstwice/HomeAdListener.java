package dev.mobile.wallpaperstwice;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final HomeActivity activity;
    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void onAdClosed() {
        // Only onAdClosed does real work, calling loadAd on HomeActivity; the other overrides defer to
        // AdListener.
        activity.loadAd();
    }

    @Override
    public void d() {
        super.d();
    }
}
