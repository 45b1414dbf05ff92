package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * The ad service the library's caller hands in.
 */
public interface AdManagerService {
    Object createRewardedVideoAd(Context wrappedContext, AdConfig adConfig, int clientVersion) throws RemoteException;
}
