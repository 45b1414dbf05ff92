// Stand-in for Google Mobile Ads' video options (obfuscated name n70) and its builder n70.a
// (b = start muted, a = build).
package unnamed;

public class n70 {
    public boolean startMuted;

    public static class a {
        public boolean startMuted;

        public a b(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public n70 a() {
            n70 options = new n70();
            options.startMuted = startMuted;
            return options;
        }
    }
}
