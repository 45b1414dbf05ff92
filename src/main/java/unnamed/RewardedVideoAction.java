/*
 * Supplies a rewarded video ad object three ways. initialize logs a fallback and returns an
 * EmptyRewardedVideoAd. getAdManager asks the client's rewardedVideoCreator. loadAd calls the
 * service with a wrapped context, the config and a fixed integer.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedVideoAction extends RemoteAdAction {
   public final AdConfig adConfig;
   public final Context context;
   public final AdClient client;

   public RewardedVideoAction(AdClient client, Context context, AdConfig adConfig) {
      this.client = client;
      this.context = context;
      this.adConfig = adConfig;
   }

   @Override
   public final Object initialize() {
      AdClient.logFallback(this.context, "rewarded_video");
      return new EmptyRewardedVideoAd();
   }

   @Override
   public final Object getAdManager() throws RemoteException {
      return AdClient.rewardedVideoCreator(this.client).create(this.context, this.adConfig);
   }

   @Override
   public final Object loadAd(AdManagerService service) throws RemoteException {
      return service.createRewardedVideoAd(ContextWrappers.wrap(this.context), this.adConfig, 204204000);
   }
}
