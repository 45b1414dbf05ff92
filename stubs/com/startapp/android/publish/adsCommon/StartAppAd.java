// Stand-in for the StartApp SDK's StartAppAd. No ad server exists here: showAd answers adNotDisplayed
// on the main looper, unless unnamed.AdFill.fill is set, then adDisplayed and later adHidden.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import unnamed.AdFill;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
        super(context);
    }

    public void showAd(final AdDisplayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (AdFill.fill) {
            main.post(() -> listener.adDisplayed(this));
            main.post(() -> listener.adHidden(this));
        } else {
            main.post(() -> listener.adNotDisplayed(this));
        }
    }
}
