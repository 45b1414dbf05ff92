// Stand-in for Google Mobile Ads' video options and their builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public boolean startMuted;

    public static class Builder {
        /**
         * Starts false when setStartMuted is not called, unlike Google Mobile Ads, whose builder
         * defaults to muted.
         */
        public boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            VideoOptions options = new VideoOptions();
            options.startMuted = startMuted;
            return options;
        }
    }
}
