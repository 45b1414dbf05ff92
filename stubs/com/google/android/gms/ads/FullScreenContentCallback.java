// Stand-in for Google Mobile Ads' full-screen content callback, as AppOpenManager uses it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
