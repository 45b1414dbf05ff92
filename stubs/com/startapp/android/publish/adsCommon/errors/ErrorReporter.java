// Stand-in for the StartApp SDK's ErrorReporter: logs the error instead of sending it.
package com.startapp.android.publish.adsCommon.errors;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    private final Throwable error;

    public ErrorReporter(Throwable error) {
        this.error = error;
    }

    public void report(Context context) {
        Log.e("StartAppSDK", context.getPackageName() + ": " + error, error);
    }
}
