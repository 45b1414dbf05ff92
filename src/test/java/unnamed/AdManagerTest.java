/*
 * Drives AdManager under Robolectric against a local config server started per test, with a
 * FragmentActivity and a FrameLayout container as the ad host. AdManager keeps its instance,
 * preferences, shown count and sequence indices in static fields, so setUp() resets them before
 * each test and tearDown() restores the server's data folder and AdFill switch, keeping tests from
 * leaking into each other. Configs reach the manager two ways: apply() stores one in preferences
 * and applies it from there, while serve() makes the server return it on the next fetch.
 * AdFill.fill toggles whether the network ads in these tests load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LiveScoreFragmentTest.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dream.live.score.pro.us.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Names both the preferences file written by apply() and the config file the server serves for
     * this app.
     */
    static final String PKG = "com.dream.live.score.pro.us";
    /**
     * A fresh folder per test, so serve() can write its own config without touching stubs/data.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    HttpServer server;
    String base;
    Activity activity;
    FrameLayout container;
    AdManager m;
    /**
     * Counts listener calls; tests assert exact counts so a listener firing twice or not at all is
     * caught.
     */
    int closed;
    AdManager.AdCloseListener listener = () -> closed++;

    @Before
    public void setUp() throws Exception {
        // Started before each test on a free port; base below is built from the port it got.
        server = ReplacementServer.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Static state outlives each test in the same JVM, so each of these fields is reset to
        // keep one test's instance, preferences, counts and indices out of the next.
        AdManager.instance = null;
        AdManager.prefs = null;
        AdManager.shownCount = 0;
        // All five sequence indices go back to -1 together, so rotation for every ad kind restarts
        // from the same point.
        AdManager.nativeSequenceIndex = AdManager.bannerSequenceIndex = AdManager.interstitialSequenceIndex = -1;
        AdManager.alternateSequenceIndex = AdManager.nativeBannerSequenceIndex = -1;
        // Fill is off by default: no network ad loads unless a test turns it on.
        AdFill.fill = false;
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        // The container becomes the activity's content view, so ads placed in it are attached to a
        // window.
        activity.setContentView(container);
        m = AdManager.getInstance();
        // Points fetches at the server's /adconfig path; fetchStoresAndAppliesConfig shows the
        // query being appended to it.
        m.adRequestUrl = base + "/adconfig";
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Restores the default data folder that serve() and rejectedResponseKeepsStoredConfig
        // repoint at the temporary one.
        ReplacementServer.dataDir = new File("stubs/data");
        AdFill.fill = false;
    }

    /** The app's config as the replacement server holds it. */
    JSONObject config() throws Exception {
        // Read from disk on each call, so a test can change its copy freely without affecting
        // others.
        return new JSONObject(Files.readString(new File("stubs/data/adconfig/" + PKG + ".json").toPath()));
    }

    JSONObject settings(JSONObject config) throws Exception {
        // getJSONObject throws if APP_SETTINGS is missing, failing the test at once rather than
        // later.
        return config.getJSONObject("APP_SETTINGS");
    }

    /** Stores a config as a fetched one would be and applies it the cached way. */
    void apply(JSONObject config) {
        // Set before the write so applyCachedConfig reads the same preferences file this writes
        // to.
        AdManager.prefs = activity.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        // Every {server} in the stored text becomes base, so URLs such as the {server}/adconfig/
        // image paths resolve to this test's server; commit() writes synchronously, so the value
        // is there before the next line runs.
        AdManager.prefs.edit().putString("response", config.toString().replace("{server}", base)).commit();
        m.activity = activity;
        m.applyCachedConfig();
    }

    /** Serves the given config from a data folder of its own. */
    void serve(JSONObject config) throws Exception {
        // newFolder throws if the folder already exists, so serve() and the empty-folder setup in
        // rejectedResponseKeepsStoredConfig can each be used only once per test.
        File dir = data.newFolder("adconfig");
        Files.writeString(new File(dir, PKG + ".json").toPath(), config.toString());
        // From here on the server reads its config files from this temporary root, until tearDown
        // resets it.
        ReplacementServer.dataDir = data.getRoot();
    }

    static void idle() {
        // Runs the main-looper tasks that are due now; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(View root, int id) {
        // A missing id gives a NullPointerException and a non-TextView a ClassCastException,
        // either of which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    void offline() {
        // A null active network makes the device look offline to connectivity checks.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    // first launch fetches the config, stores it, applies it, and the close listener fires once.
    @Test
    public void fetchStoresAndAppliesConfig() throws Exception {
        m.initAppOpenAndFetchInfo(activity, listener);
        // adRequestUrl is rewritten in place: after the call it holds base/adconfig followed by
        // the full query, with apikey as the text null and appDownload=1 on this first launch.
        assertEquals(base + "/adconfig?packageName=" + PKG + "&apikey=null&appDownload=1&debug=false", m.adRequestUrl);
        waitFor(() -> closed > 0);
        // waitFor blocks until the listener has fired; the extra second of looper time lets any
        // late duplicate call happen before the count of 1 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, closed);
        assertTrue(AdManager.prefs.getString("response", "").contains("\"STATUS\":true"));
        assertEquals("false", AdManager.prefs.getString("firsttime", ""));
        // Settings from the served config are expected in preferences under their own key names.
        assertEquals("Admob,Facebookaudiencenetwork,AppNext,StartApp,Softag", AdManager.prefs.getString("app_adPlatformSequence", ""));
        assertEquals("admob-app-open-1", AdManager.prefs.getString("AppOpenID", ""));
        assertEquals(1, AdManager.softagStatus);
        assertEquals("fb-native-1", m.fbNativeId);
        assertTrue(m.appOpenLoaded);
    }

    // Again in the same process: the app-open ad waits for this run's config, not the last run's flags.
    @Test
    public void secondStartWaitsForItsOwnConfig() throws Exception {
        m.initAppOpenAndFetchInfo(activity, listener);
        waitFor(() -> closed > 0);
        // This socket listens but never answers, so the second fetch connects and stalls, and the
        // test can check the state while that config is still pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            m.adRequestUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/adconfig";
            m.initAppOpenAndFetchInfo(activity, listener);
            idle();
            // After idling the count must still be 1: the second start may not fire the listener
            // from the first run's stored flags.
            assertEquals(1, closed);
        }
        // Closing the silent socket ends the stalled fetch; the test then expects the second start
        // to finish and fire the listener again.
        waitFor(() -> closed == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, closed);
    }

    // a blocked version gets the update dialog instead of ads; the listener stays pending.
    @Test
    public void blockedVersionShowsUpdateDialog() throws Exception {
        JSONObject config = config();
        // The blocked list is the comma-separated text 3,7 and the installed versionCode is set to
        // 7, one of its entries.
        settings(config).put("app_updateAppDialogStatus", 1).put("app_versionCode", "3,7");
        serve(config);
        // The package info for PKG is edited in place, so the manager reads version 7 when it
        // checks.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(PKG).versionCode = 7;
        m.initAppOpenAndFetchInfo(activity, listener);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button text tells this update dialog from the install variant in
        // updateDialogInternetAndSignature; the count stays 0 because the start stops at the
        // dialog.
        assertEquals("Update Now", text(dialog.getWindow().getDecorView(), R.id.update));
        assertEquals(0, closed);
    }

    // a stored config that needs internet stops the start when offline, with the alert.
    @Test
    public void offlineWhenInternetNeededShowsAlert() throws Exception {
        JSONObject config = config();
        settings(config).put("app_needInternet", 1);
        apply(config);
        // The config is applied while online and only then is the network removed, so the stored
        // need-internet flag is in effect when the start runs.
        offline();
        m.initAppOpenAndFetchInfo(activity, listener);
        idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // adRequestUrl is still without a query, which shows no fetch URL was built before the
        // start stopped.
        assertEquals(base + "/adconfig", m.adRequestUrl);
        assertEquals(0, closed);
    }

    // Parsing: a response without STATUS true is not stored; the stored one is applied again.
    @Test
    public void rejectedResponseKeepsStoredConfig() throws Exception {
        JSONObject config = config();
        settings(config).put("app_howShowAd", 1);
        apply(config);
        String stored = AdManager.prefs.getString("response", "");
        // The new data folder holds no file for PKG, so the fetch cannot return this app's config
        // and the stored text must come through unchanged.
        data.newFolder("adconfig");
        ReplacementServer.dataDir = data.getRoot();
        m.initAppOpenAndFetchInfo(activity, listener);
        waitFor(() -> closed > 0);
        assertEquals(stored, AdManager.prefs.getString("response", ""));
        // The non-default value 1 proves the preference came from the stored config rather than
        // the getInt default of 0.
        assertEquals(1, AdManager.prefs.getInt("app_howShowAd", 0));
    }

    // Parsing: a missing key stops parsing; static fields read before it change, preferences do not.
    @Test
    public void missingKeyLeavesPreferencesUnwritten() throws Exception {
        JSONObject config = config();
        config.remove("PLACEMENT");
        // The value 1 for app_howShowAd differs from the getInt default of 0, so an unwritten
        // preference is told apart from a written one.
        settings(config).put("app_adShowStatus", 0).put("app_howShowAd", 1);
        apply(config);
        assertEquals(0, AdManager.adShowStatus);
        assertEquals(0, AdManager.prefs.getInt("app_howShowAd", 0));
    }

    // the full-screen ads the config switches on are preloaded.
    @Test
    public void initAdsPreloadsInterstitials() throws Exception {
        apply(config());
        AdFill.fill = true;
        // Only AdMob and Facebook ids are passed, yet AppNext is also expected to be loaded, while
        // fbNativeAd must stay null.
        m.initAds(activity, "admob-interstitial-2", "fb-interstitial-3");
        idle();
        assertTrue(m.admobInterstitial.isLoaded());
        assertTrue(m.fbInterstitial.isAdLoaded());
        assertTrue(m.appNextInterstitial.isAdLoaded());
        assertNull(m.fbNativeAd);
    }

    // with no fill anywhere the queue ends at Softag's dialog; closing it fires the listener once.
    @Test
    public void interstitialQueueEndsAtSoftag() throws Exception {
        apply(config());
        m.initAds(activity, "admob-interstitial-2", "fb-interstitial-3");
        idle();
        m.showInterstitial(activity, listener);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cricket Quiz is the first MORE_APP entry, which moreAppsAndSoftagRotation shows is
        // picked while shownCount is 0.
        assertEquals("Cricket Quiz", ((TextView) dialog.findViewById(R.id.native_ad_title)).getText().toString());
        // The listener must not fire when the dialog opens, only after ImgClose is clicked;
        // shownCount reaching 1 shows the dialog was counted as one ad shown.
        assertEquals(0, closed);
        dialog.findViewById(R.id.ImgClose).performClick();
        idle();
        assertEquals(1, closed);
        assertEquals(1, AdManager.shownCount);
    }

    // a show started from onClosed keeps its own listener, which fires when that ad closes.
    @Test
    public void showStartedFromOnClosedFiresOnItsClose() throws Exception {
        apply(config());
        // A one-element array lets the lambda refer to itself, since a local variable cannot be
        // read in its own initializer.
        AdManager.AdCloseListener[] chained = new AdManager.AdCloseListener[1];
        chained[0] = () -> {
            // Only the first close starts another show, so the chain stops after two dialogs and
            // closed ends at 2.
            if (++closed == 1) {
                m.showInterstitialWithId(activity, chained[0], 0, "Softag");
            }
        };
        m.showInterstitialWithId(activity, chained[0], 0, "Softag");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.ImgClose).performClick();
        // Waits for a different dialog object, since the second Softag dialog replaces the first
        // as the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        ShadowDialog.getLatestDialog().findViewById(R.id.ImgClose).performClick();
        idle();
        assertEquals(2, closed);
    }

    // a loaded AdMob interstitial is shown after the timed progress dialog, then closes.
    @Test
    public void filledAdmobShowsAfterProgressDialog() throws Exception {
        apply(config());
        AdFill.fill = true;
        m.initAds(activity, "admob-interstitial-2", "fb-interstitial-3");
        idle();
        m.showInterstitial(activity, listener);
        assertTrue(m.progressDialog.isShowing());
        // idleFor advances the main looper three seconds, past the progress dialog's timer; by
        // then the dialog is gone and the listener has fired once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(m.progressDialog.isShowing());
        assertEquals(1, closed);
        assertTrue(m.admobInterstitial.isLoaded());
    }

    // in "alternate" full-screen mode Facebook flips between the interstitial and the native dialog.
    @Test
    public void facebookAlternatesInterstitialAndNativeDialog() throws Exception {
        JSONObject config = config();
        config.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork").put("ad_fullScreen", "alternate");
        // With app_dialogBeforeAdShow at 0 the test expects no timed wait: a plain idle() suffices
        // before checking the count.
        settings(config).put("app_dialogBeforeAdShow", 0);
        apply(config);
        AdFill.fill = true;
        m.initAds(activity, "", "fb-interstitial-3");
        idle();
        m.showInterstitialWithId(activity, listener, 0, "Facebookaudiencenetwork");
        idle();
        assertEquals(1, closed);
        // The second call takes the native-dialog branch; dismissing it fires the listener again
        // and alternateCounter ends at 2, one step per call.
        m.showInterstitialWithId(activity, listener, 0, "Facebookaudiencenetwork");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Test advertiser", ((TextView) dialog.findViewById(R.id.native_ad_title)).getText().toString());
        dialog.dismiss();
        idle();
        assertEquals(2, closed);
        assertEquals(2, m.alternateCounter);
    }

    // Queue: unknown or switched-off networks are passed over; an exhausted queue fires the listener.
    @Test
    public void exhaustedQueueFiresListener() throws Exception {
        apply(config());
        AdManager.softagStatus = 0;
        // softagStatus 0 switches Softag off and Unknown matches no network, so both entries are
        // dropped; the listener fires within the call, with no idle, and the queue ends empty.
        m.showInterstitialWithId(activity, listener, 0, "Unknown,Softag");
        assertEquals(1, closed);
        assertEquals(0, m.interstitialQueue.size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Counter: with counter 3 only the 1st and 4th calls reach a network; the others return at once.
    @Test
    public void counterShowsEveryThirdCall() throws Exception {
        JSONObject config = config();
        // The sequence is cut to Softag alone so that each call getting past the counter ends at
        // one known network.
        settings(config).put("app_adPlatformSequence", "Softag");
        apply(config);
        for (int call = 1; call <= 4; call++) {
            m.showInterstitialWithCount(activity, listener, 3);
        }
        assertEquals(2, closed);
        assertEquals(2, AdManager.shownCount);
    }

    // Alternate rotation: the head rotates per call, the sequence follows without the head.
    @Test
    public void alternateModeRotatesQueueHead() throws Exception {
        JSONObject config = config();
        settings(config).put("app_howShowAd", 1).put("app_adPlatformSequence", "Admob,Softag,AppNext");
        apply(config);
        // Trace with sequence Admob,Softag,AppNext: the first load puts Softag at the head, the
        // second puts Admob there, each time followed by the sequence with that head removed.
        m.loadNativeWithSequence(activity, container, "admob-native-1", "");
        assertEquals(Arrays.asList("Softag", "Admob", "AppNext"), m.nativeNetworkQueue);
        m.loadNativeWithSequence(activity, container, "admob-native-1", "");
        assertEquals(Arrays.asList("Admob", "Softag", "AppNext"), m.nativeNetworkQueue);
    }

    // networks without an id are passed over; the first that fills places its banner.
    @Test
    public void bannerFromFirstNetworkThatFills() throws Exception {
        apply(config());
        AdFill.fill = true;
        // The empty AdMob id makes AdMob pass, so the Facebook banner is the first to fill and
        // becomes child 0.
        m.loadBannerWithSequence(activity, container, "", "fb-banner-1");
        idle();
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        AdFill.fill = false;
        container.removeAllViews();
        // With fill off, neither network places a banner and the test expects the container left
        // empty.
        m.loadBannerWithSequence(activity, container, "admob-banner-1", "fb-banner-1");
        idle();
        assertEquals(0, container.getChildCount());
    }

    // no network fills, so Softag places the first promoted app, images from the server.
    @Test
    public void nativeFallsBackToSoftagWithImages() throws Exception {
        apply(config());
        m.loadNativeWithSequence(activity, container, "admob-native-1", "fb-native-1");
        waitFor(() -> container.getChildCount() > 0);
        assertEquals("Cricket Quiz", text(container, R.id.primary));
        assertEquals("Test your cricket knowledge", text(container, R.id.body));
        ImageView media = container.findViewById(com.appnext.R.id.media_view);
        ImageView icon = container.findViewById(com.appnext.core.R.id.icon);
        // Images load asynchronously from the test server, so the test polls until both drawables
        // are set.
        waitFor(() -> media.getDrawable() != null && icon.getDrawable() != null);
        // With no store app on the device, the install button opens the web listing.
        String web = "http://play.google.com/store/apps/details?id=com.example.cricket.quiz";
        // checkActivities(true) makes startActivity fail unless an activity resolves the intent;
        // registering one only for the web URL means the market link cannot open and the web
        // listing is used.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        container.findViewById(R.id.cta).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        AdFill.fill = true;
        // With fill on and show mode 0, AdMob's native layout is expected, identified by its
        // headline text.
        m.loadNativeWithShowMode(activity, container, "admob-native-1", "fb-native-1", 0);
        idle();
        assertEquals("Test ad", text(container, R.id.ad_headline));
    }

    // a Softag image that fails to load takes the view away and moves to the next network.
    @Test
    public void softagImageFailurePassesOn() throws Exception {
        JSONObject config = config();
        // The first MORE_APP entry gets a banner URL the server has no file for; the Softag view
        // is added at once and removed when that image fails, leaving the queue empty because
        // Softag was the only network.
        config.getJSONArray("MORE_APP").getJSONObject(0).put("app_banner", "{server}/adconfig/missing.png");
        settings(config).put("app_adPlatformSequence", "Softag");
        apply(config);
        m.loadNativeWithSequence(activity, container, "", "");
        assertEquals(1, container.getChildCount());
        waitFor(() -> container.getChildCount() == 0 && m.nativeNetworkQueue.isEmpty());
    }

    // native banner: Softag's small layout when nothing fills; a filled Facebook banner otherwise.
    @Test
    public void nativeBannerSoftagThenFacebook() throws Exception {
        apply(config());
        m.loadNativeBannerWithSequence(activity, container, "admob-banner-1", "fb-native-banner-1");
        waitFor(() -> container.getChildCount() > 0);
        assertEquals("Cricket Quiz", text(container, R.id.primary));
        assertEquals("Test your cricket knowledge", text(container, R.id.secondary));
        ImageView icon = container.findViewById(com.appnext.core.R.id.icon);
        waitFor(() -> icon.getDrawable() != null);
        AdFill.fill = true;
        // The empty AdMob id sends this call to Facebook first; with fill on its native banner
        // title is expected.
        m.loadNativeBannerWithSequence(activity, container, "", "fb-native-banner-1");
        idle();
        assertEquals("Test advertiser", text(container, R.id.native_ad_title));
    }

    // MORE_APP is read in full; the rotation skips apps not marketed and follows shownCount.
    @Test
    public void moreAppsAndSoftagRotation() throws Exception {
        apply(config());
        List<MoreApp> apps = m.getMoreApps(activity);
        assertEquals(3, apps.size());
        assertEquals("com.example.fantasy.team", apps.get(1).getPackageName());
        assertEquals("Build your dream eleven", apps.get(1).getDescription());
        assertEquals("Cricket Quiz", m.pickMoreApp(activity).getName());
        AdManager.shownCount = 1;
        assertEquals("Fantasy Team Maker", m.pickMoreApp(activity).getName());
        // shownCount 2 wraps back to Cricket Quiz rather than reaching the third entry, so only
        // two of the three apps take part in the rotation.
        AdManager.shownCount = 2;
        assertEquals("Cricket Quiz", m.pickMoreApp(activity).getName());
    }

    // the store listing opens the market link.
    @Test
    public void openStoreListingOpensMarket() {
        // With activity checks off, the started intent is only recorded, so the test can read its
        // data back.
        m.openStoreListing(activity, "com.example.cricket.quiz");
        assertEquals("market://details?id=com.example.cricket.quiz", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // the install dialog for another app, the internet checks and the signature hash.
    @Test
    public void updateDialogInternetAndSignature() throws Exception {
        apply(config());
        m.showUpdateDialog("https://example.com/new-app");
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Install Now", text(view, R.id.update));
        // The click starts a view intent for the given URL exactly as it was passed.
        view.findViewById(R.id.update).performClick();
        assertEquals("https://example.com/new-app", shadowOf(activity).getNextStartedActivity().getDataString());

        byte[] cert = {1, 2, 3};
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(PKG);
        info.signatures = new Signature[]{new Signature(cert)};
        // The expected hash is built as the manager is expected to build it: SHA digest of the
        // certificate bytes, Base64 without line breaks, every + replaced by *.
        String hash = Base64.encodeToString(MessageDigest.getInstance("SHA").digest(cert), Base64.NO_WRAP).replace("+", "*");
        assertEquals(hash, m.getSignatureHash(activity));

        assertTrue(m.isOnline(activity));
        // Writing app_needInternet straight into preferences turns the requirement on without
        // applying a config again.
        AdManager.prefs.edit().putInt("app_needInternet", 1).commit();
        assertTrue(m.checkInternetRequired(activity));
        offline();
        assertFalse(m.isOnline(activity));
        assertFalse(m.checkInternetRequired(activity));
        assertEquals("Internet Alert", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    // Version block: the list is matched as exact text, so a space keeps a version from matching.
    @Test
    public void versionBlockMatchesExactText() throws Exception {
        apply(config());
        // Split at commas, 12, 13 gives 12 and a 13 with a leading space; version 12 matches its
        // entry, but 13 does not, because the space is kept.
        AdManager.prefs.edit().putInt("app_updateAppDialogStatus", 1).putString("app_versionCode", "12, 13").commit();
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(PKG);
        info.versionCode = 12;
        assertTrue(m.isAppVersionBlocked());
        info.versionCode = 13;
        assertFalse(m.isAppVersionBlocked());
    }
}
