// Stand-in for the ad service's banner view. No ad service is rebuilt here: it loads and shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        // Unlike the real banner, this ignores the adSize and adUnitId attributes.
        super(context, attrs);
    }

    /** The stand-in loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
