// Stand-in for Google Mobile Ads' unified native ad (obfuscated name b80): d = headline, b = body,
// c = call to action, e = icon, g = media content, i = star rating, a = advertiser, k = the call made
// once the view is filled. b80.a hears a loaded ad (y). A filled stand-in ad has text only.
package unnamed;

import android.graphics.drawable.Drawable;

public class b80 {

    public interface a {
        void y(b80 ad);
    }

    /** An image asset: a = its drawable. */
    public static class b {
        public Drawable a() {
            return null;
        }
    }

    public String d() {
        return "Test ad";
    }

    public String b() {
        return "Test ad body";
    }

    public String c() {
        return "Install";
    }

    public b e() {
        return null;
    }

    public Object g() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String a() {
        return null;
    }

    public void k() {
    }
}
