// Stand-in for the ad service's interstitial ad. No ad service is rebuilt here: it never loads, so
// it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Keeps no listener, unlike the real ad, so none fires.
     */
    public void setAdListener(AdListener listener) {
    }

    /** The stand-in loads nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Never true, here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
