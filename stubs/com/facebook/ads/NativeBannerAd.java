// Stand-in for Facebook Audience Network's NativeBannerAd: a NativeAd (same loading and text) whose
// media download is asked for, then reported (onMediaDownloaded) on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void downloadMedia() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMediaDownloaded(this));
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}
