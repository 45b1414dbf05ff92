/*
 * Drives the live-score screen end to end under Robolectric. Each test starts a local replacement
 * HTTP server and points the fragment's base URL and the ad config URL at it. It then launches the
 * home activity with a match id and advances the main looper until the views show the expected
 * values. serve writes an edited copy of the match JSON into a temporary folder and switches the
 * server's data directory there, so a later poll or launch picks up the change; the after-step
 * restores the directory and tears down the activity and the server. Tests cover rendering, the
 * test-match layout, errors, swipe refresh, speech, pause and resume, touch handling and
 * interstitial requests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dream.live.score.pro.us.LiveScore.activities.CrickScore_HomeActivity;
import com.dream.live.score.pro.us.LiveScore.utility.CrickScore_CricketExpert;
import com.dream.live.score.pro.us.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * The field is static so the static open helper, and LiveScoreStart, can reach the running
     * server.
     */
    public static HttpServer server;
    ActivityController<CrickScore_HomeActivity> controller;
    LiveScoreFragment fragment;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
        // This is set before any activity starts, so the fragment's requests go to this server.
        BaseFragment.baseUrl = ReplacementServer.url(server);
    }

    @After
    public void stop() {
        if (controller != null) {
            // The activity is taken through pause, stop and destroy, which ends its polling and
            // shuts down speech before the server stops.
            controller.pause().stop().destroy();
        }
        server.stop(0);
        // Restores the default data directory, which serve may have replaced.
        ReplacementServer.dataDir = new File("stubs/data");
    }

    /** Starts the app for a match as the launcher does and waits for the live-score screen. */
    public static LiveScoreFragment open(String matchId, ActivityController<CrickScore_HomeActivity>[] out) {
        // Ad configuration is fetched from the same server under "adconfig".
        AdManager.getInstance().adRequestUrl = ReplacementServer.url(server) + "adconfig";
        // setup drives the activity through create, start and resume. The fragment is attached
        // only after that, hence the wait below.
        ActivityController<CrickScore_HomeActivity> controller = Robolectric.buildActivity(CrickScore_HomeActivity.class, new Intent().putExtra("matchId", matchId)).setup();
        // The array is an out parameter, so the static helper can hand back the controller along
        // with the fragment.
        out[0] = controller;
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        return (LiveScoreFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public static void waitFor(BooleanSupplier condition) {
        // The limit is ten seconds. Each pass advances the main looper by 20 ms of simulated time
        // and sleeps 20 ms of real time, so HTTP calls on other threads can finish and post their
        // results back.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The unchecked warning comes from creating a generic array.
     */
    @SuppressWarnings("unchecked")
    LiveScoreFragment open(String matchId) {
        ActivityController<CrickScore_HomeActivity>[] out = new ActivityController[1];
        fragment = open(matchId, out);
        controller = out[0];
        return fragment;
    }

    /** Serves match 101 under the given id with the given match fields replaced. */
    void serve(String id, String... fields) throws Exception {
        // Every call starts again from match 101 on disk, so earlier serve calls don't stack.
        JsonObject match = new JsonParser().parse(Files.readString(new File("stubs/data/matches/101.json").toPath())).getAsJsonObject();
        // fields are name/value pairs; for example, serve("7", "matchType", "test") sets
        // match.matchType to "test". An odd-length list throws on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            match.getAsJsonObject("match").addProperty(fields[i], fields[i + 1]);
        }
        File dir = new File(data.getRoot(), "matches");
        dir.mkdirs();
        Files.writeString(new File(dir, id + ".json").toPath(), match.toString());
        // The switch takes effect on the next request the server answers.
        ReplacementServer.dataDir = data.getRoot();
    }

    String text(int id) {
        return ((TextView) fragment.rootView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the top-left pixel of a bitmap drawable, or 0 for any other drawable or for none.
     * Tests use it to compare a shown image with the served file.
     */
    static int pixel(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    /**
     * Decodes the served image file from disk to get the pixel to compare against.
     */
    static int served(String image) {
        return BitmapFactory.decodeFile("stubs/data/images/" + image).getPixel(0, 0);
    }

    void waitForText(int id, String expected) {
        waitFor(() -> expected.equals(text(id)));
    }

    @Test
    public void startShowsAndPollsTheLiveScore() throws Exception {
        open("101");
        // Waits for the first load. The fields checked after it come from the same response.
        waitForText(R.id.teama, "Mumbai");
        assertEquals("150/3", text(R.id.score));
        assertEquals("Overs (15.2)", text(R.id.overs));
        assertEquals("1 4 w 0 6 4", text(R.id.textFirstballScore) + " " + text(R.id.textSecondballScore) + " " + text(R.id.textThirdballScore) + " "
                + text(R.id.textFourthballScore) + " " + text(R.id.textFifthballScore) + " " + text(R.id.textSixthballScore));
        assertEquals("Mumbai|C.RR(9.78)|RR(6.64)", text(R.id.title) + "|" + text(R.id.ccRR) + "|" + text(R.id.RRR));
        assertEquals("Sharma 37/24 154.0 | Yadav 12/10 120.0", text(R.id.strikerbatsman) + " " + text(R.id.strikerruns) + "/" + text(R.id.strikerballs) + " "
                + text(R.id.srStriker) + " | " + text(R.id.batsman) + " " + text(R.id.nonstrikerruns) + "/" + text(R.id.nonstrikerballs) + " " + text(R.id.srOther));
        assertEquals("Mumbai needs 31 runs in 28 balls to win", text(R.id.target));
        assertEquals("Mumbai need 31 runs", text(R.id.summary));
        // Each team shows its own image as the replacement server serves it, not the placeholder.
        waitFor(() -> pixel(fragment.teamAImage) == served("mumbai.png") && pixel(fragment.teamBImage) == served("chennai.png"));
        // A bowler is on, so the live label shows.
        assertEquals(View.VISIBLE, fragment.liveText.getVisibility());
        assertEquals("Live", text(R.id.liveTxt));
        assertEquals(View.VISIBLE, fragment.odiLayout.getVisibility());
        assertEquals(View.GONE, fragment.testLayout.getVisibility());
        // The two ad containers hold the config's ads.
        assertTrue(((ViewGroup) fragment.rootView.findViewById(R.id.nativeBanner_container)).getChildCount() > 0);
        assertTrue(((ViewGroup) fragment.rootView.findViewById(R.id.native_adplaceholder)).getChildCount() > 0);
        // The notice shows on the tick that its delay names; footer values are kept.
        serve("101", "noticeDelay", "" + (fragment.refreshCount + 2));
        // The notice delay served just above is two ticks past the current refreshCount, so the
        // dialog appears only after further polls.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The footer text from the response is stored in the app's preferences.
        assertEquals("Follow every ball", CrickScore_CricketExpert.getInstance().getPreferences().getString("starMainfooter", ""));
    }

    @Test
    public void testMatchAndRateVariants() throws Exception {
        // Without a team B image the rest of the match is still shown.
        serve("7", "matchType", "test", "testTeamA", "IND", "runRates", "Mumbai C.RR: 9.78|", "lastBalls", "2-1", "totalBalls", "0", "teamBImage", null);
        // Match 7 is served with no team B image, a run-rate string with nothing after "|", two
        // last balls and totalBalls "0", to exercise the fallbacks.
        open("7");
        waitForText(R.id.TestTeamA, "IND");
        assertEquals(View.GONE, fragment.odiLayout.getVisibility());
        // With nothing after the "|" in runRates, the required rate reads RR(0.0).
        assertEquals("RR(0.0)", text(R.id.RRR));
        assertEquals("2 1", text(R.id.textFirstballScore) + " " + text(R.id.textSecondballScore));
        // With totalBalls "0", the target line is hidden.
        assertEquals(View.GONE, fragment.targetText.getVisibility());
        assertEquals("Sharma", text(R.id.strikerbatsman));
        // The "x" in runsBalls is a non-numeric run count, which the strike-rate check below
        // relies on.
        serve("7", "runRates", "Need 31 from 28|x", "runsBalls", "x,5|1,2");
        waitForText(R.id.title, "Need 31 from 28");
        // A non-numeric run count shows both strike rates as 0.0.
        waitForText(R.id.srStriker, "0.0");
        assertEquals("0.0", text(R.id.srOther));
    }

    @Test
    public void unknownMatchShowsTheApiErrorAndAFailureStopsTheSpinner() {
        open("999");
        // Match 999 has no data file, so the fragment shows the api_error toast.
        waitFor(() -> fragment.getString(R.string.api_error).equals(ShadowToast.getTextOfLatestToast()));
        // With the server stopped, the next request fails, and the spinner must still be turned
        // off.
        server.stop(0);
        fragment.refreshLayout.setRefreshing(true);
        waitFor(() -> !fragment.refreshLayout.isRefreshing());
    }

    @Test
    public void swipeRefreshLoadsOnce() throws Exception {
        open("101");
        // Polling is stopped so only the swipe can trigger a load, and the unchanged refreshCount
        // proves no tick ran.
        fragment.stopScheduler();
        int ticks = fragment.refreshCount;
        serve("101", "teamA", "Delhi");
        // The refresh listener has no getter, so reflection reads the private mListener field and
        // calls it as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.refreshLayout)).onRefresh();
        waitForText(R.id.teama, "Delhi");
        assertEquals(ticks, fragment.refreshCount);
    }

    @Test
    public void speakerReadsChangedCommentary() throws Exception {
        open("101");
        waitForText(R.id.teama, "Mumbai");
        // Clicking the speaker turns speech on before the commentary changes.
        fragment.rootView.findViewById(R.id.Speaker).performClick();
        serve("101", "commentary", "6");
        waitForText(R.id.textView99, "6");
        // For commentary "6", the spoken text is "6 run".
        assertEquals("6 run", shadowOf(fragment.speech).getLastSpokenText());
    }

    @Test
    public void pauseStopsPollingAndResumeRestartsIt() {
        open("101");
        ShadowTextToSpeech first = shadowOf(fragment.speech);
        controller.pause();
        // Pausing clears the scheduler and shuts down speech. Resuming builds a new scheduler and
        // a new speech engine.
        assertNull(fragment.scheduler);
        assertTrue(first.isShutdown());
        controller.resume();
        assertNotNull(fragment.scheduler);
        assertNotSame(first, shadowOf(fragment.speech));
        controller.pause().stop().destroy();
        assertTrue(shadowOf(fragment.speech).isShutdown());
        // Setting controller to null keeps the after-step from destroying the activity a second
        // time.
        controller = null;
    }

    @Test
    public void touchingCommentaryKeepsTheScrollAndThePageTakesItBack() throws Exception {
        open("101");
        // Reflection reads the parent's private group flags to watch one bit that the touch
        // handling sets and clears.
        Field flags = ViewGroup.class.getDeclaredField("mGroupFlags");
        flags.setAccessible(true);
        ViewGroup parent = (ViewGroup) fragment.commentary.getParent();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        fragment.commentary.dispatchTouchEvent(down);
        // After a down event on the commentary, the bit is set on its parent. A move on the scroll
        // container clears it again.
        assertTrue(((int) flags.get(parent) & 0x80000) != 0);
        fragment.scrollContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
        assertEquals(0, (int) flags.get(parent) & 0x80000);
    }

    @Test
    public void breakCommentaryAsksForAnInterstitial() throws Exception {
        // Break commentary with totalBalls "00" is the case that should lead to an interstitial
        // request.
        serve("8", "commentary", "Innings break", "totalBalls", "00");
        open("8");
        waitForText(R.id.textView99, "Innings break");
        // Records the interstitial index before waiting. A request moves it past this value.
        int asked = AdManager.interstitialSequenceIndex;
        waitFor(() -> AdManager.interstitialSequenceIndex > asked);
    }
}
