// Stand-in for the StartApp SDK's concrete ad request, which adds the device details.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Build;

public final class AdRequestImpl extends AdRequest {
    public AdRequestImpl(Context context) {
        params.put("os", "android");
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
    }
}
