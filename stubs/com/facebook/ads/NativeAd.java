// Stand-in for Facebook Audience Network's NativeAd, only the members AdManager calls. No ad server
// exists here: a load reports "no fill" (onError) unless unnamed.AdFill.fill is set; a filled ad has
// fixed text.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.AdFill;

/**
 * Loads go through AdFill, not an ad server, and text getters return fixed strings, not the served
 * ad's.
 */
public class NativeAd implements Ad {
    public NativeAdListener listener;
    public boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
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

    public void destroy() {
        loaded = false;
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Does nothing; the SDK records clicks and impressions on these views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public class LoadAdConfig {
        public LoadAdConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
