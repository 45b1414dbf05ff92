// Stand-in for Google Mobile Ads' interstitial ad (obfuscated name e70), only the members AdManager
// calls: f = set ad unit id, c = load, d = set listener, b = is loaded, i = show. No ad server exists
// here: a load reports "no fill" unless AdFill.fill is set; a show closes at once (F).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class e70 {
    public String adUnitId;
    public v60 listener;
    public boolean loaded;

    public e70(Context context) {
    }

    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The listener set by the time the main looper runs hears Q (loaded) or K(3) (no fill). */
    public void c(y60 request) {
        AdFill.answer(() -> {
            loaded = true;
            listener.Q();
        }, () -> {
            loaded = false;
            listener.K(3);
        });
    }

    public void d(v60 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.S();
            listener.F();
        });
    }
}
