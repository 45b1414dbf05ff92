// Stand-in for Google Mobile Ads' ad size (obfuscated name z60); g is the standard banner size.
package unnamed;

public class z60 {
    public static final z60 g = new z60(320, 50);

    public int width, height;

    public z60(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
