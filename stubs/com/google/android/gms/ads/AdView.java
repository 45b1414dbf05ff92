// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), only the members
// AdManager calls. No ad server exists here: a load reports "no fill" unless unnamed.AdFill.fill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdFill;

public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener set by then hears onAdLoaded or onAdFailedToLoad(3) (no fill) on the main looper. */
    public void loadAd(AdRequest request) {
        AdFill.answer(() -> listener.onAdLoaded(), () -> listener.onAdFailedToLoad(3));
    }
}
