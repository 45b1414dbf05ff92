// Stand-in for Google Mobile Ads' MobileAds entry point (obfuscated name h70): a = initialize with a
// completion listener, b = initialize with the app id. Nothing is started here.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h70 {
    public static void a(Context context, n80 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new m80()));
    }

    public static void b(Context context, String appId) {
    }
}
