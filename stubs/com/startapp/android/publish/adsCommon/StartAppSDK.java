// Stand-in for the StartApp SDK's StartAppSDK: init stores the app id and, while shared_prefs_first_init
// is still true, sends the download event (AdsInitRunnable) on a background thread.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Context app = context.getApplicationContext();
        PrefsHelper.get(app).edit().putString("shared_prefs_appId", appId).commit();
        if (PrefsHelper.get(app).getBoolean("shared_prefs_first_init", true)) {
            new Thread(new AdsInitRunnable(new SdkInitializer(), app), "StartAppInit").start();
        }
    }
}
