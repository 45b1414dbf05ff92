// Stand-in for Google Mobile Ads' interstitial ad, only the members AdManager calls. No ad server
// exists here: a load reports "no fill" unless unnamed.AdFill.fill is set; a show closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdFill;

public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The listener set by the time the main looper runs hears onAdLoaded or onAdFailedToLoad(3) (no fill). */
    public void loadAd(AdRequest request) {
        AdFill.answer(() -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> {
            loaded = false;
            listener.onAdFailedToLoad(3);
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
