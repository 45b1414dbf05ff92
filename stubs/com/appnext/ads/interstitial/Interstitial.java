// Stand-in for AppNext's Interstitial, only the members AdManager calls. No ad server exists here: a
// load reports "no fill" (OnAdError) unless unnamed.AdFill.fill is set; a show opens and closes at once.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;

import unnamed.AdFill;

public class Interstitial {
    public OnAdOpened onAdOpened;
    public OnAdClicked onAdClicked;
    public OnAdClosed onAdClosed;
    public OnAdError onAdError;
    public boolean loaded;

    public Interstitial(Context context, String placementId, InterstitialConfig config) {
    }

    /** The callbacks set by the time the main looper runs hear the outcome. */
    public void loadAd() {
        AdFill.answer(() -> loaded = true, () -> {
            loaded = false;
            onAdError.adError("No Ads");
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            onAdOpened.adOpened();
            onAdClosed.onAdClosed();
        });
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }
}
