// Stand-in for Google Mobile Ads' native ad loader (obfuscated name x60) and its builder x60.a:
// e = on native ad loaded, g = native ad options, f = ad listener, a = build; x60.a(request) loads.
// No ad server exists here: a load reports "no fill" (K) unless AdFill.fill is set.
package unnamed;

import android.content.Context;

public class x60 {
    public b80.a nativeListener;
    public v60 listener;

    public void a(y60 request) {
        AdFill.answer(() -> nativeListener.y(new b80()), () -> listener.K(3));
    }

    public static class a {
        public x60 loader = new x60();

        public a(Context context, String adUnitId) {
        }

        public a e(b80.a nativeListener) {
            loader.nativeListener = nativeListener;
            return this;
        }

        public a g(w70 options) {
            return this;
        }

        public a f(v60 listener) {
            loader.listener = listener;
            return this;
        }

        public x60 a() {
            return loader;
        }
    }
}
