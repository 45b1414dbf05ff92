package unnamed;

import android.os.RemoteException;

/**
 * One ad request with three ways to answer it: the fallback (initialize), the client's own
 * creator (getAdManager) and the ad service the library's caller hands in (loadAd).
 */
public abstract class RemoteAdAction {
    public abstract Object initialize();

    public abstract Object getAdManager() throws RemoteException;

    public abstract Object loadAd(AdManagerService service) throws RemoteException;
}
