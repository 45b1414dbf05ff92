// Stand-in for Facebook Audience Network's NativeAdListener: an AdListener that also hears when the
// ad's media has downloaded.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
