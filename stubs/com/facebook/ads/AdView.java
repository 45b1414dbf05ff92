// Stand-in for Facebook Audience Network's banner AdView, a FrameLayout. No ad server exists here: a
// load reports "no fill" (onError) unless unnamed.AdFill.fill is set.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdFill;

public class AdView extends FrameLayout implements Ad {
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        AdFill.answer(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError("No fill")));
    }

    public class LoadAdConfig {
        public LoadAdConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
