// Stand-in for the ad service's interstitial ad. No ad service is rebuilt here: it never loads, so
// it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class j {

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
    }

    /** Loads an ad for request: the stand-in loads nothing. */
    public void a(d_2 request) {
    }

    /** True once an ad is loaded: never, here. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
