// Stand-in for Google Mobile Ads' ad size; BANNER is the standard banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
