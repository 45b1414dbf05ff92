// Stand-in for Google Mobile Ads' ad request (obfuscated name y60) and its builder y60.a (d = build).
package unnamed;

public class y60 {

    public static class a {
        public y60 d() {
            return new y60();
        }
    }
}
