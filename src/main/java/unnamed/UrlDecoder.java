package unnamed;

import android.content.Context;

/**
 * Would turn the encoded config address into the ad-config URL. The address is hidden on purpose,
 * so no decoder is written: decode always throws, and AdManager keeps adRequestUrl as its caller
 * set it (the start and the tests point it at the replacement config server on this machine).
 */
public class UrlDecoder {
    public static String decode(Context context, String encoded) {
        throw new UnsupportedOperationException("the config address is hidden");
    }
}
