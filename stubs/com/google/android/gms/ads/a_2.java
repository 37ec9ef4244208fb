// Stand-in for the ad service's other listener form, with a(int) for a failed load.
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {

    public void a(int errorCode) {
    }
}
