// Stand-in for the StartApp SDK's initializer (com.startapp.android.publish.adsCommon.SdkInitializer),
// the owner of AdsInitRunnable.
package com.startapp.android.publish.adsCommon;

public final class SdkInitializer {
}
