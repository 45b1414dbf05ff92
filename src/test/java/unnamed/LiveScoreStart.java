/*
 * Runs the app once against the replacement server and prints what the screen shows. It opens the
 * match named by the matchId system property (101 by default) and waits until the fragment has
 * polled the number of times given by the ticks property (3 by default). It then walks the view
 * tree and prints each visible text or image view that has an id, and the latest toast if there is
 * one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/**
 * The start command (see README): runs the app in Robolectric against the replacement servers,
 * lets it poll a few ticks and prints what the live-score screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        LiveScoreFragmentTest.server = ReplacementServer.start();
        BaseFragment.baseUrl = ReplacementServer.url(LiveScoreFragmentTest.server);
        // The controller array is not used afterwards, so the activity is left running when the
        // server stops.
        LiveScoreFragment fragment = LiveScoreFragmentTest.open(System.getProperty("matchId", "101"), new ActivityController[1]);
        int ticks = Integer.getInteger("ticks", 3);
        LiveScoreFragmentTest.waitFor(() -> fragment.refreshCount >= ticks);
        print(fragment.rootView);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("message: " + ShadowToast.getTextOfLatestToast());
        }
        LiveScoreFragmentTest.server.stop(0);
    }

    static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        // Images are printed as the hex of their top-left pixel, so they can be matched to served
        // files. A bitmap whose corner pixel is 0 is not printed.
        if (view instanceof ImageView && view.getId() != View.NO_ID && LiveScoreFragmentTest.pixel((ImageView) view) != 0) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": image #" + Integer.toHexString(LiveScoreFragmentTest.pixel((ImageView) view)));
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
