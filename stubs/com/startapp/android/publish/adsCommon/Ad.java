// Stand-in for the StartApp SDK's Ad, the ad handed to listeners.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class Ad {
    public final Context context;

    public Ad(Context context) {
        this.context = context;
    }
}
