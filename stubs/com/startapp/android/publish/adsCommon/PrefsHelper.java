// Stand-in for the StartApp SDK's PrefsHelper: its SharedPreferences.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("com.startapp.sdk", Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        get(context).edit().putBoolean(key, value).commit();
    }
}
