// Stand-in for the StartApp SDK's AdsSettings: fills request preferences from what init stored.
package com.startapp.android.publish.adsCommon.settings;

import android.content.Context;

import com.startapp.android.publish.adsCommon.PrefsHelper;
import com.startapp.android.publish.common.model.AdPreferences;

public final class AdsSettings {
    public static void fillPreferences(Context context, AdPreferences preferences) {
        preferences.appId = PrefsHelper.get(context).getString("shared_prefs_appId", null);
    }
}
