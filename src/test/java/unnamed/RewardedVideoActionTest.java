/*
 * Checks RewardedVideoAction with fake client and service lambdas. initialize returns an empty
 * rewarded ad and logs a message mentioning rewarded_video under the AdClient tag. getAdManager
 * and loadAd return whatever the two lambdas give for the expected arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoActionTest {
    @Test
    public void emptyClientAndServicePaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdConfig config = new AdConfig();
        Object clientAd = new Object(), serviceAd = new Object();
        RewardedVideoAction action = new RewardedVideoAction(
                new AdClient((c, cfg) -> c == context && cfg == config ? clientAd : null), context, config);

        assertTrue(action.initialize() instanceof EmptyRewardedVideoAd);
        assertTrue(ShadowLog.getLogsForTag("AdClient").get(0).msg.contains("rewarded_video"));
        assertSame(clientAd, action.getAdManager());
        // The service lambda must receive a wrapper around the context rather than the context
        // itself, plus the config and 204204000. Any other arguments give null and fail
        // assertSame.
        assertSame(serviceAd, action.loadAd((wrapped, cfg, version) -> wrapped != context
                && ((ContextWrapper) wrapped).getBaseContext() == context && cfg == config && version == 204204000 ? serviceAd : null));
    }
}
