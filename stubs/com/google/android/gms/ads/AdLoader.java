// Stand-in for Google Mobile Ads' native ad loader and its builder. No ad server exists here: a load
// reports "no fill" (onAdFailedToLoad) unless unnamed.AdFill.fill is set.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import unnamed.AdFill;

public class AdLoader {
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    public AdListener listener;

    public void loadAd(AdRequest request) {
        AdFill.answer(() -> nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()), () -> listener.onAdFailedToLoad(3));
    }

    public static class Builder {
        public AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
            loader.nativeListener = nativeListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
