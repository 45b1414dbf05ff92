// Stand-in for Facebook Audience Network's AbstractAdListener, the interstitial listener AdManager
// extends: only the callbacks it overrides.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
