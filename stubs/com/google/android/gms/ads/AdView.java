// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), only the members
// AdManager calls. No ad server exists here: a load reports "no fill" unless unnamed.AdFill.fill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdFill;
import unnamed.v60;
import unnamed.y60;
import unnamed.z60;

public class AdView extends FrameLayout {
    public z60 adSize;
    public String adUnitId;
    public v60 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(z60 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(v60 listener) {
        this.listener = listener;
    }

    /** Loads; the listener set by then hears Q (loaded) or K(3) (no fill) on the main looper. */
    public void b(y60 request) {
        AdFill.answer(() -> listener.Q(), () -> listener.K(3));
    }
}
