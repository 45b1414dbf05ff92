package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Holds the client's ad creators; logFallback records which format fell back to an empty ad.
 */
public final class AdClient {
    public final RewardedVideoCreator rewardedVideoCreator;

    public AdClient(RewardedVideoCreator rewardedVideoCreator) {
        this.rewardedVideoCreator = rewardedVideoCreator;
    }

    public static void logFallback(Context context, String format) {
        Log.w("AdClient", context.getPackageName() + ": " + format + " fell back to an empty ad");
    }

    public static RewardedVideoCreator rewardedVideoCreator(AdClient client) {
        return client.rewardedVideoCreator;
    }
}
