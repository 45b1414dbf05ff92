// Stand-in for Google Mobile Ads' native ad options (obfuscated name w70) and its builder w70.a
// (h = video options, a = build).
package unnamed;

public class w70 {
    public n70 videoOptions;

    public static class a {
        public n70 videoOptions;

        public a h(n70 videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public w70 a() {
            w70 options = new w70();
            options.videoOptions = videoOptions;
            return options;
        }
    }
}
