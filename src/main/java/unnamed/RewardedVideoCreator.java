package unnamed;

import android.content.Context;

/**
 * Makes a rewarded-video ad for the given context and config.
 */
public interface RewardedVideoCreator {
    Object create(Context context, AdConfig adConfig);
}
