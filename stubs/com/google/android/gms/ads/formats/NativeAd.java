// Stand-in for Google Mobile Ads' native ad image type (NativeAd.Image), as UnifiedNativeAd returns it.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {

    public static class Image {
        public Drawable getDrawable() {
            return null;
        }
    }
}
