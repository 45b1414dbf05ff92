// Stand-in for Facebook Audience Network's InterstitialAd, only the members AdManager calls. No ad
// server exists here: a load reports "no fill" (onError) unless unnamed.AdFill.fill is set; a show
// is dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdFill;

public class InterstitialAd implements Ad {
    public AbstractAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        loadAd();
    }

    /** Loads again with the listener given before. */
    public void loadAd() {
        AdFill.answer(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> {
            loaded = false;
            listener.onError(this, new AdError("No fill"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
    }

    public class LoadAdConfig {
        public LoadAdConfig withAdListener(AbstractAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
