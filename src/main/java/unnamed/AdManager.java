/*
 * Runs the app's ad mediation as one shared instance. It fetches a remote JSON config, caches it
 * in SharedPreferences under "response", and copies its switches and unit ids into static fields.
 * Banner, native, native-banner and interstitial calls build a queue of network names, try the
 * head, and on failure drop it and try the next through the matching tryNext method. Interstitial
 * and app-open flows hand control back to the caller through a single pending AdCloseListener,
 * which clearCloseListener runs once. The startup call initAppOpenAndFetchInfo ends in
 * applyRemoteConfig, which shows a redirect or update dialog, or else initializes the SDKs and
 * settles the app-open ad.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dream.live.score.pro.us.AppOpenManager;
import com.dream.live.score.pro.us.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instance fields hold the current placement's ids, queues and loaded ad objects, while the parsed
 * config and the rotation counters are static. Both kinds last for the whole process, so state
 * from one screen carries into the next call, even one made from another activity.
 */
public class AdManager {
    /**
     * Created by getInstance on first use and then reused. Callers are expected to go through
     * getInstance so that they all share the queues and the pending listener.
     */
    public static AdManager instance;
    public Dialog progressDialog;
    public AppOpenManager appOpenManager;
    /**
     * The one pending caller callback. A new show or startup call overwrites it, so an older
     * caller that was still waiting is no longer resumed.
     */
    public AdCloseListener closeListener;
    /**
     * Set when the app-open load reports back, on success or on error. applyRemoteConfig reads it
     * to decide whether to show the ad now or to leave it pending.
     */
    public boolean appOpenLoaded = false;
    /**
     * When true, loadAppOpenAd shows the ad as soon as its load reports back, instead of waiting
     * to be asked.
     */
    public boolean pendingAppOpen = false;
    /**
     * Each queue holds the network names still left to try for its placement type, with the head
     * being the one in progress. The load methods replace the list, and the matching tryNext
     * method removes the head.
     */
    public ArrayList<String> bannerNetworkQueue = new ArrayList<>();
    public ArrayList<String> nativeNetworkQueue = new ArrayList<>();
    public ArrayList<String> interstitialQueue = new ArrayList<>();
    public ArrayList<String> nativeBannerNetworkQueue = new ArrayList<>();
    /**
     * Static and shared with every entry point. Most methods fill it in lazily, and a null value
     * is their cue to apply the cached config first.
     */
    public static SharedPreferences prefs;
    public Activity activity;
    public String admobBannerId;
    public String admobNativeId;
    public String admobSmallBannerId;
    public String adRequestUrl = "";
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;
    public Interstitial appNextInterstitial;
    public String fbBannerId, fbNativeBannerId;
    public String fbNativeId = "";
    /**
     * Counts promoted-app placements shown so far. pickMoreApp uses it modulo the promo list size,
     * so the Softag natives and the interstitial advance a single rotation between them.
     */
    public static int shownCount = 0;
    /**
     * The rotation indexes start at -1, so the first increment yields 0 and the first call picks
     * the first entry of the alternate list.
     */
    public static int bannerSequenceIndex = -1;
    public static int nativeSequenceIndex = -1;
    public static int interstitialSequenceIndex = -1;
    public static int alternateSequenceIndex = -1;
    public static int nativeBannerSequenceIndex = -1;
    /**
     * Advanced only in the Facebook branches of showInterstitialAd. Its parity picks interstitial
     * or native when fullScreenType is "alternate".
     */
    public int alternateCounter = 0;
    public static String extra2 = "";
    /**
     * Length of the countdown shown before an interstitial, in seconds. The progress arithmetic in
     * showInterstitialAd divides by it.
     */
    public int timerSeconds = 2;

    /**
     * These are the exact names expected in the config's comma lists. The other names,
     * "Facebookaudiencenetwork", "AppNext" and "StartApp", appear as literals in the dispatch
     * code.
     */
    public static String platformAdmob = "Admob";
    public static String platformSoftag = "Softag";

    public static String privacyPolicyLink = "";
    public static String extra1 = "";
    /**
     * Until a config is applied, ads are allowed (adShowStatus 1), and of the networks only AdMob
     * and Facebook are switched on.
     */
    public static int adShowStatus = 1, mainClickCount = 0, innerClickCount = 0;
    public static String admobAppId = "";
    public static String admobBanner1 = "", admobNative1 = "", admobNative2 = "";
    public static String fbInterstitial1= "", fbInterstitial2= "", fbInterstitial3= "",fbInterstitial4= "",fbInterstitial5= "";
    public static int admobStatus = 1, fbStatus = 1, startAppStatus = 0, appNextStatus = 0, softagStatus = 0;
    public static String admobInterstitial1 = "", admobInterstitial2 = "",
            admobInterstitial3 = "",admobInterstitial4 = "",admobInterstitial5 = "";
    /**
     * Compared in showInterstitialAd and initAds against "interstitial", "native" and "alternate".
     * It is overwritten from the Facebook placement's "ad_fullScreen" field.
     */
    public static String fullScreenType = "interstitial";
    public static String bannerFbId = "", nativeFbId = "", nativeFbId2 = "", nativeBannerFbId = "";

    /**
     * Lazily filled by pickMoreApp with the promoted apps whose adMarketing flag is 1. It is kept
     * for the life of the instance once it is non-empty.
     */
    public List<MoreApp> moreApps = new ArrayList<>();


    /**
     * The check and the assignment are not synchronized, so the first call is expected to happen
     * on one thread, typically the main thread.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }


    /**
     * Preloads interstitials, and the Facebook native ad when it is needed, so that
     * showInterstitialAd finds them ready. The ids are passed in, except AppNext's, which comes
     * from prefs.
     */
    public void initAds(Activity _context,
                        String AdmobInterstitial,
                        String fbInterstitial) {
        activity = _context;
        // The cached config is applied only while prefs is still unset. Once
        // initAppOpenAndFetchInfo has set prefs, the static fields already hold the parsed values.
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }

        // When offline or with ads turned off, nothing is loaded. The later show calls then find
        // null ad objects and move down the queue.
        if (!isOnline(activity)) return;

        if (adShowStatus == 0) return;

        if (admobStatus == 1) {
            if (!AdmobInterstitial.isEmpty()) {
                loadAdmobInterstitial(activity, AdmobInterstitial);
            }
        }

        if (fbStatus == 1) {
            if (!fbInterstitial.isEmpty()) {
                loadFbInterstitial(activity, fbInterstitial);
            }
            if (!fbNativeId.isEmpty()) {
                // The full-screen native ad is preloaded only when the config can call for it,
                // that is for "native" or "alternate".
                if (!fullScreenType.equals("interstitial")) {
                    loadFbNativeAd(activity, fbNativeId);
                }
            }
        }

        // The AppNext id is taken from prefs, where applyRemoteConfig or applyCachedConfig stored
        // "APPNEXT_I1", rather than from a parameter.
        String AppNextId = prefs.getString("APPNEXT_I1", "");
        if (appNextStatus == 1 && !AppNextId.isEmpty()) {
            loadAppNextInterstitial(activity, AppNextId);
        }
    }


    /**
     * Replaces admobInterstitial with a new ad object and starts loading it. The listener is
     * attached after loadAd, and it keeps the object reloading after each close.
     */
    public final void loadAdmobInterstitial(final Activity _context, String AdmobInterstitial) {
        //Create a new admob interstitial ad
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(_context);
        //Set ad unit id
        admobInterstitial.setAdUnitId(AdmobInterstitial);
        //Initialise a ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        //Load the ad with this ad request
        admobInterstitial.loadAd(adRequest);

        //Set the callbacks
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The ad is reloaded before the caller resumes, so the next show request has a
                // fresh ad on its way.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                clearCloseListener();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }

    /**
     * Call on any closing event for an ad
     */
    public void clearCloseListener() {
        // The field is nulled before onClosed runs, so a listener set from inside onClosed, for
        // example by starting another show, stays for that show. When nothing is pending this does
        // nothing.
        if (closeListener != null) {
            AdCloseListener listener = closeListener;
            closeListener = null;
            listener.onClosed();
        }
    }

    /**
     * Builds the AppNext interstitial with back-button closing, managed creative and automatic
     * orientation, and starts loading it.
     */
    public final void loadAppNextInterstitial(Activity _context, String AppNextInterstitial) {
        InterstitialConfig interstitialConfig = new InterstitialConfig();
        interstitialConfig.backButtonCanClose = Boolean.TRUE;
        interstitialConfig.creativeType = "managed";
        interstitialConfig.orientation = "automatic";
        appNextInterstitial = new Interstitial(_context, AppNextInterstitial, interstitialConfig);
        appNextInterstitial.loadAd();
        appNextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
            }
        });
        appNextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        });
        appNextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Reloads for the next show, then resumes the caller. The open, click and error
                // callbacks do nothing, so a failed load is discovered only at show time, through
                // isAdLoaded.
                appNextInterstitial.loadAd();
                clearCloseListener();
            }
        });
        appNextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
            }
        });
    }

    /**
     * Creates the Facebook interstitial and loads it with a listener. Only dismissal has an
     * effect: it reloads the ad and resumes the caller.
     */
    public final void loadFbInterstitial(Activity _context, String FbInterstitial) {
        fbInterstitial = new InterstitialAd(_context, FbInterstitial);
        AbstractAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // Reuses the same ad object. The later loadAd calls in showInterstitialAd likewise
                // take no config.
                fbInterstitial.loadAd();
                clearCloseListener();
            }
        };
        // Load a new interstitial.
        fbInterstitial.loadAd(
                fbInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Replaces fbNativeAd and starts loading it for the full-screen native dialog. The listener
     * only logs errors, and any exception thrown while building the request is swallowed.
     */
    public final void loadFbNativeAd(Activity _context, String NativeFbId) {
        try {
            if (!NativeFbId.isEmpty()) {
                fbNativeAd = new NativeAd(_context, NativeFbId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("eooeoeo", adError.getErrorMessage() + "");
                        // Native ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        if (fbNativeAd != null) {
                            if (fbNativeAd != ad) {
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                    }
                };

                // Request an ad
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            }
        } catch (Exception e) {

        }

    }


    /**
     * The startup entry point. It stores the caller's listener, may start an app-open ad from the
     * previous run's cached settings, records the launch type, and posts to the config endpoint.
     * Both the success and the failure paths go on to applyRemoteConfig, which finally decides
     * when the listener runs.
     */
    public void initAppOpenAndFetchInfo(Activity _context, AdCloseListener _closeListerner) {
        closeListener = _closeListerner;
        activity = _context;
        // A run in the same process starts its app-open ad afresh, not from the last run's flags.
        appOpenLoaded = false;
        pendingAppOpen = false;
        // prefs is set unconditionally here, unlike in the other entry points, so the settings
        // read below come from the file as it stands.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // Reads "app_needInternet" from the previous run's cached config. When it is 1 and the
        // device is offline, an alert that closes the activity is shown and startup stops here.
        if (!checkInternetRequired(activity)) return;
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // These values come from the last saved config. Starting the app-open load now lets the ad
        // be ready by the time the network reply arrives.
        boolean appOpenStatus = prefs.getBoolean("app_AppOpenAdStatus", false);
        String appOpenId = prefs.getString("AppOpenID", "");
        if (appOpenStatus) {
            if (!appOpenId.isEmpty()) {
                if (isOnline(activity)) {
                    loadAppOpenAd(activity, _closeListerner);
                }
            }
        }
        // The date is formatted as day, short month name and year. The string is only compared for
        // equality with the stored one, so what counts is a change of calendar day.
        Date todayDate = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String todayDateString = df.format(todayDate);
        // 1 = first launch, 2 = first launch of the day, 3 = launched again today
        int appDownload = 1;
        // A missing key reads as "true", so a fresh install is treated as a first launch. It then
        // writes "false" so that later launches take the date branch.
        String firsttime = prefs.getString("firsttime", "true");
        SharedPreferences.Editor editor = prefs.edit();

        if (firsttime.equals("true")) {
            appDownload = 1;
            editor.putString("date", todayDateString);
            editor.putString("firsttime", "false");
        } else {
            String beforeDate = prefs.getString("date", "");
            // A stored date that differs from today means the first launch of the day, and the
            // stored date is replaced. A match means the app has already been opened today.
            if (!todayDateString.equals(beforeDate)) {
                appDownload = 2;
                editor.putString("date", todayDateString);
            } else {
                appDownload = 3;
            }
        }
        // Committed synchronously, so the next launch sees the updated date and flag even if the
        // process ends soon after.
        editor.commit();
        try {
            // If decoding throws, adRequestUrl keeps its current value, and the query string below
            // is still appended to it.
            adRequestUrl = UrlDecoder.decode(activity, "7712E370A450338345D272D7BC538AE09BF0EBD4EB0BF25F37CDF029C0B57A8E15B0C3A67A02B9731FD568853FDEF02F420E561510263068FB09CC4677DC7768");
        } catch (Exception e) {
            e.printStackTrace();
        }

        adRequestUrl = adRequestUrl + "?packageName=" + activity.getPackageName();
        // The apikey parameter is the certificate hash from getSignatureHash. When that returns
        // null, the text "null" is what gets appended.
        adRequestUrl = adRequestUrl + "&apikey=" + getSignatureHash(activity);
        adRequestUrl = adRequestUrl + "&appDownload=" + appDownload;
        adRequestUrl = adRequestUrl + "&debug=false";
        // A Volley POST with no body; all inputs travel in the query string. The callbacks run
        // later on the main thread, after this method has returned.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, adRequestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The reply is cached only when STATUS is true. Otherwise, or if the JSON
                    // lacks STATUS, the earlier cached response stays in place.
                    if (response.getBoolean("STATUS")) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("response", response.toString());
                        editor.commit();
                    } else {
                        Log.e("statuss", "Pass Wrong Data");
                    }
                } catch (Exception e) {
                    Log.e("e", e.getMessage() + "");
                }
                // Runs whether or not the new reply was stored, so a rejected or malformed reply
                // falls back to the last good cached config.
                applyRemoteConfig();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure also continues startup with the cached config, so the caller
                // still gets its listener in that case.
                applyRemoteConfig();
                Log.e("Volley Fail : ", error.getMessage() + "");
            }
        });

        //Making the final request
        Volley.newRequestQueue(activity).add(jsonObjectRequest);
    }


    /**
     * Tries the Play Store app's market scheme first. If no activity can handle it, it falls back
     * to the web listing. A failure of the fallback is not caught.
     */
    public void openStoreListing(Activity _context, String targetPackageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + targetPackageName));
            _context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + targetPackageName));
            _context.startActivity(intent);
        }
    }


    /**
     * Builds a fresh list from the cached response's MORE_APP array each time it is called. If
     * there is no cached response, the list is empty.
     */
    public List<MoreApp> getMoreApps(Context _context) {
        List<MoreApp> moreAppsList = new ArrayList<>();
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        }
        String response = prefs.getString("response", "");
        if (!response.isEmpty()) {
            try {
                JSONObject jObj = new JSONObject(response);
                // Any missing field or wrong type throws out of the loop. The catch then logs it,
                // and the list keeps the apps parsed before the bad entry.
                JSONArray moreAppList = jObj.getJSONArray("MORE_APP");
                for (int i = 0; i < moreAppList.length(); i++) {
                    JSONObject appObject = moreAppList.getJSONObject(i);
                    String appName = appObject.getString("app_name");
                    String appLogo = appObject.getString("app_logo");
                    String appPkgName = appObject.getString("app_packageName");
                    String appBanner = appObject.getString("app_banner");
                    String appShortDecription = appObject.getString("app_shortDecription");
                    String appFullDecription = appObject.getString("app_fullDecription");
                    // "app_adMarketing" must be an integer. pickMoreApp later keeps only the
                    // entries where it equals 1.
                    int appAdMarketing = appObject.getInt("app_adMarketing");
                    MoreApp moreApp = new MoreApp();
                    moreApp.setName(appName);
                    moreApp.setLogo(appLogo);
                    moreApp.setPackageName(appPkgName);
                    moreApp.setBanner(appBanner);
                    moreApp.setShortDescription(appShortDecription);
                    moreApp.setFullDescription(appFullDecription);
                    moreApp.setAdMarketing(appAdMarketing);
                    moreAppsList.add(moreApp);
                }
            } catch (Exception e) {
                Log.e("moreapp", e.getMessage());
            }
        }

        return moreAppsList;
    }


    /**
     * Implemented by the caller to resume its flow. It is called once per show or startup attempt,
     * whether or not an ad was actually shown.
     */
    public interface AdCloseListener {
        void onClosed();
    }

    /**
     * Builds the network queue and tries the first entry. Each failure drops the head through
     * tryNextBanner. If every network fails, nothing reports it; an AdMob failure clears the
     * container, a Facebook one leaves it. Only this method advances bannerSequenceIndex.
     */
    public void loadBannerWithSequence(Activity _context, ViewGroup nativeContainer, String AdmobBannerId, String FbBannerId) {
        activity = _context;
        admobBannerId = AdmobBannerId;
        fbBannerId = FbBannerId;
        // The cached config is parsed only when prefs has not been set yet in this process.
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }
        // These two checks come before the index increment, so calls made offline or with ads off
        // do not advance the rotation.
        if (!isOnline(_context)) return;
        if (adShowStatus == 0) return;
        bannerSequenceIndex++;
        // "app_howShowAd" is 0 for the plain sequence and 1 for the rotation. Other values, or an
        // empty list, leave the queue empty, and then nothing loads.
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        bannerNetworkQueue = new ArrayList<>();
        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                bannerNetworkQueue.add(adPlatformsequenceList[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
            // Rotate the first network on each call, then fall back to the regular sequence
            String[] alernateAdShowList = alernateAdShow.split(",");
            // Adds the alternate entry at position index modulo the list length. With
            // "Admob,Facebookaudiencenetwork", index 0 puts Admob first and index 1 puts
            // Facebookaudiencenetwork first. The loop bound caps the usable positions at 0 through
            // 10.
            for (int i = 0; i <= 10; i++) {
                if (bannerSequenceIndex % alernateAdShowList.length == i) {
                    bannerNetworkQueue.add(alernateAdShowList[i]);
                }
            }
            // The regular sequence is appended after the rotated head, skipping entries equal to
            // the head. With head Facebookaudiencenetwork and sequence
            // "Admob,Facebookaudiencenetwork,StartApp", the queue becomes Facebookaudiencenetwork,
            // Admob, StartApp.
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                if (bannerNetworkQueue.size() != 0) {
                    if (!bannerNetworkQueue.get(0).equals(adPlatformsequenceList[i])) {
                        bannerNetworkQueue.add(adPlatformsequenceList[i]);
                    }
                }
            }
        }
        if (bannerNetworkQueue.size() != 0) {
            loadBannerNetwork(bannerNetworkQueue.get(0), nativeContainer);
        }
    }


    /**
     * Dispatches by exact name. An unknown name, or a network whose status flag is off, counts as
     * a failure and moves down the queue.
     */
    public void loadBannerNetwork(String networkType, ViewGroup nativeContainer) {
        if (networkType.equals(platformAdmob) && admobStatus == 1) {
            loadAdmobBanner(nativeContainer);
        } else if (networkType.equals("Facebookaudiencenetwork") && fbStatus == 1) {
            loadFbBanner(nativeContainer);
        } else {
            tryNextBanner(nativeContainer);
        }
    }

    /**
     * An empty unit id or a disabled AdMob is skipped at once. Otherwise a standard banner view is
     * loaded and placed only after it has loaded.
     */
    public final void loadAdmobBanner(ViewGroup nativeContainer) {
        if (!admobBannerId.isEmpty() && admobStatus != 0) {
            final AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(admobBannerId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    nativeContainer.removeAllViews();
                    tryNextBanner(nativeContainer);
                }

                @Override
                public void onAdLoaded() {
                    // The old content is removed only once a replacement is ready, so an earlier
                    // banner stays visible while the new one loads.
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                }



            });

        } else {
            tryNextBanner(nativeContainer);
        }
    }

    /**
     * Loads a 50-dp-high Facebook banner with the id saved by loadBannerWithSequence. The listener
     * swaps it into the container on load.
     */
    public final void loadFbBanner(ViewGroup nativeContainer) {
        if (!fbBannerId.isEmpty() && fbStatus != 0) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    tryNextBanner(nativeContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            // The listener is passed in the load config, so the callbacks are tied to this ad
            // view.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        } else {
            tryNextBanner(nativeContainer);
        }
    }

    /**
     * Drops the network that just failed and tries the new head. When the queue runs dry it stops
     * quietly, leaving the container as it is.
     */
    public final void tryNextBanner(ViewGroup nativeContainer) {
        if (bannerNetworkQueue.size() != 0) {
            bannerNetworkQueue.remove(0);
            if (bannerNetworkQueue.size() != 0) {
                loadBannerNetwork(bannerNetworkQueue.get(0), nativeContainer);
            }
        }
    }


    /**
     * Shows on every call, using the configured network order.
     */
    public void showInterstitial(Activity _context, AdCloseListener _closeListerner) {
        showInterstitialSequence(_context, _closeListerner, 0, "");
    }


    /**
     * Shows on every counter-th call, counting all calls that reach the counter check. A counter
     * of 0 shows every time.
     */
    public void showInterstitialWithCount(Activity _context, AdCloseListener _closeListerner, int counter) {
        showInterstitialSequence(_context, _closeListerner, counter, "");
    }

    /**
     * A non-empty adPlatformSequence replaces the configured order and forces plain-sequence mode
     * for this call.
     */
    public void showInterstitialWithId(Activity _context, AdCloseListener _closeListerner,
                                       int counter, String adPlatformSequence) {
        showInterstitialSequence(_context, _closeListerner, counter, adPlatformSequence);
    }

    /**
     * Loading and showing Interstitial ads according the sequence
     */
    public void showInterstitialSequence(Activity _context, AdCloseListener _closeListerner,
                                         int counter, String adPlatformSequence) {

        // Stored first so that every early exit below can resume the caller through
        // clearCloseListener.
        closeListener = _closeListerner;
        AdManager.getInstance();
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }
        // Incremented before the online and status checks, so offline calls still count toward the
        // every-counter-th rule.
        interstitialSequenceIndex++;
        if (!isOnline(_context)) {
            clearCloseListener();
            return;
        }
        if (adShowStatus == 0) {
            clearCloseListener();
            return;
        }
        // Only every counter-th call shows an ad
        if (counter != 0) {
            // The first call gets index 0 and so shows. With counter 3, calls with index 0, 3, 6
            // and so on continue, while indexes 1 and 2 resume the caller at once.
            if (!(interstitialSequenceIndex % counter == 0)) {
                clearCloseListener();
                return;
            }
        }
        // Advances only for calls that pass the checks above, so the interstitial rotation is
        // independent of skipped calls.
        alternateSequenceIndex++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence_ = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        // With an override the rotation list is ignored, even when the config says to alternate.
        if (!adPlatformSequence.isEmpty()) {
            howShowAd = 0;
            adPlatformSequence_ = adPlatformSequence;
        }
        interstitialQueue = new ArrayList<>();
        if (howShowAd == 0 && !adPlatformSequence_.isEmpty()) {
            String[] adPlatformsequenceList = adPlatformSequence_.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                interstitialQueue.add(adPlatformsequenceList[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
            String[] alernateAdShowList = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (alternateSequenceIndex % alernateAdShowList.length == i) {
                    interstitialQueue.add(alernateAdShowList[i]);
                }
            }
            String[] adPlatformsequenceList = adPlatformSequence_.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                if (interstitialQueue.size() != 0) {
                    if (!interstitialQueue.get(0).equals(adPlatformsequenceList[i])) {
                        interstitialQueue.add(adPlatformsequenceList[i]);
                    }
                }
            }
        } else {
            // With no usable sequence, the caller is resumed here. The queue is empty, so nothing
            // more happens.
            clearCloseListener();
        }
        if (interstitialQueue.size() != 0) {
            showInterstitialAd(interstitialQueue.get(0), _context);
        }
    }


    /**
     * Shows the interstitial for one network. If that network cannot show, it calls
     * tryNextInterstitial, which recurses back here with the next name. The caller is resumed
     * later by the ad's close or dismiss callback.
     */
    public final void showInterstitialAd(String networkType, Activity _context) {

        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }
        // When the config's "app_dialogBeforeAdShow" is 1, a countdown dialog runs for
        // timerSeconds before the AdMob or Facebook interstitial appears.
        int dialogBeforeAdShow = prefs.getInt("app_dialogBeforeAdShow", 0);


        // The dialog is built on every call, even when it is not shown. It cannot be cancelled, so
        // it stays until the countdown dismisses it.
        progressDialog = new Dialog(_context);
        final LayoutInflater inflater = LayoutInflater.from(_context);
        final View view = inflater.inflate(R.layout.ad_progress_dialog, null);
        progressDialog.setContentView(view);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // In "alternate" mode the parity of alternateCounter picks the type: an even count gives
        // interstitial, an odd count gives native.
        String fullScreenAdType = fullScreenType;
        if (fullScreenType.equals("alternate")) {
            if (alternateCounter % 2 == 0) {
                fullScreenAdType = "interstitial";
            } else {
                fullScreenAdType = "native";
            }
        }


        // When the AdMob object is null or AdMob is off, control falls through. "Admob" matches
        // none of the later branches, so it ends in tryNextInterstitial.
        if (networkType.equals(platformAdmob) && admobStatus == 1) {
            if (admobInterstitial != null) {
                if (admobInterstitial.isLoaded()) {
                    // The dialog is skipped while the activity is finishing, because a dialog
                    // cannot be shown for it.
                    if (dialogBeforeAdShow == 1 && !_context.isFinishing()) {
                        progressDialog.show();
                        final CircularProgressIndicator indicator = view.findViewById(R.id.circular_progress);
                        indicator.setProgress(0, 100);
                        // Ticks every 10 ms for timerSeconds seconds. The ad is shown in onFinish,
                        // after the dialog has been dismissed.
                        new CountDownTimer(timerSeconds * 1000, 10) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The long values are divided as integers before widening to
                                // double. With timerSeconds 2 and 1500 ms left, 1500 / 10 / 2 =
                                // 75, so the ring counts down from 100 toward 0.
                                double currentprogress = millisUntilFinished / 10 / timerSeconds;
                                indicator.setProgress(currentprogress, 100);
                            }

                            @Override
                            public void onFinish() {
                                progressDialog.dismiss();
                                admobInterstitial.show();
                            }
                        }.start();
                        // Returns without showing yet. onFinish shows the ad, and the ad
                        // listener's onAdClosed later resumes the caller.
                        return;
                    }
                    admobInterstitial.show();
                    return;
                }
                // The ad is not ready, so a reload starts for next time and the next network is
                // tried now.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                tryNextInterstitial(_context);
                return;
            }
        }
        // The interstitial branch also requires that the alternate choice, or the fixed type, is
        // "interstitial".
        if (networkType.equals("Facebookaudiencenetwork") && fbStatus == 1 && fbInterstitial != null && fullScreenAdType.equals("interstitial")) {
            // Counted before the loaded check, so a Facebook turn moves the alternation forward
            // even when no ad is shown.
            alternateCounter++;
            if (fbInterstitial.isAdLoaded()) {
                if (dialogBeforeAdShow == 1 && !_context.isFinishing()) {
                    progressDialog.show();
                    final CircularProgressIndicator indicator = view.findViewById(R.id.circular_progress);
                    indicator.setProgress(0, 100);
                    new CountDownTimer(timerSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            double currentprogress = millisUntilFinished / 10 / timerSeconds;
                            indicator.setProgress(currentprogress, 100);
                        }

                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            fbInterstitial.show();
                        }
                    }.start();
                } else {
                    fbInterstitial.show();
                }
            } else {
                // Starts a reload for a later show and falls back to the next network at once.
                fbInterstitial.loadAd();
                tryNextInterstitial(_context);
            }
        } else if (networkType.equals("Facebookaudiencenetwork") && fbStatus == 1 && fbNativeAd != null && fullScreenAdType.equals("native")) {
            // On a native turn the native dialog is preferred. If the native ad is not loaded, a
            // loaded interstitial is shown instead. Otherwise whichever is not loaded is reloaded
            // and the next network is tried.
            alternateCounter++;
            if (fbNativeAd.isAdLoaded() && !_context.isFinishing()) {
                showFbNativeDialog(_context);
            } else {
                if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    if (fbInterstitial != null && !fbInterstitial.isAdLoaded()) {
                        fbInterstitial.loadAd();
                    }
                    if (!fbNativeAd.isAdLoaded()) {
                        loadFbNativeAd(_context, fbNativeId);
                    }
                    tryNextInterstitial(_context);
                }
            }
        } else {
            // A null AppNext object, for example when initAds skipped AppNext, falls through. The
            // name then matches none of the later branches and leads to tryNextInterstitial.
            if (networkType.equals("AppNext") && appNextStatus == 1) {
                if (appNextInterstitial != null) {
                    if (appNextInterstitial.isAdLoaded()) {
                        appNextInterstitial.showAd();
                        return;
                    }
                    // Not loaded: a reload starts and the queue moves on.
                    appNextInterstitial.loadAd();
                    tryNextInterstitial(_context);
                    return;
                }
            }
            // The Softag interstitial is a dialog, so it is skipped while the activity is
            // finishing.
            if (networkType.equals(platformSoftag) && softagStatus == 1) {
                if (!_context.isFinishing()) {
                    showSoftagInterstitial(_context);
                } else {
                    tryNextInterstitial(_context);
                }
            } else if (networkType.equals("StartApp") && startAppStatus == 1) {

                // A new StartApp ad object is made on each call, and showAd is asked to display
                // it. Hiding resumes the caller, and a failure to display moves to the next
                // network.
                StartAppAd sdAd = new StartAppAd(_context);
                sdAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                        clearCloseListener();
                    }

                    @Override
                    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                        tryNextInterstitial(_context);
                    }
                });

            } else {
                // Unknown names and networks switched off in the config end up here.
                tryNextInterstitial(_context);
            }
        }
    }


    /**
     * Unlike the banner and native variants, this resumes the caller once the queue is exhausted,
     * so an interstitial request always ends in the listener.
     */
    public final void tryNextInterstitial(Activity _context) {
        if (interstitialQueue.size() != 0) {
            interstitialQueue.remove(0);
            if (interstitialQueue.size() != 0) {
                showInterstitialAd(interstitialQueue.get(0), _context);
            } else {
                clearCloseListener();
            }
        } else {
            clearCloseListener();
        }
    }


    /**
     * Dispatch for large natives. Besides AdMob and Facebook it accepts the Softag promoted-app
     * card.
     */
    public final void loadNativeNetwork(String networkType, ViewGroup nativeContainer) {
        if (networkType.equals(platformAdmob) && admobStatus == 1) {
            loadAdmobNative(nativeContainer);
        } else if (networkType.equals("Facebookaudiencenetwork") && fbStatus == 1) {
            loadFbNative(nativeContainer);
        } else if (networkType.equals(platformSoftag) && softagStatus == 1) {
            loadSoftagNative(nativeContainer);
        } else {
            tryNextNative(nativeContainer);
        }
    }

    /**
     * Shares nativeSequenceIndex with loadNativeWithShowMode, so using both advances one rotation.
     * The fbNativeId set here is also the id that later reloads of the full-screen native ad use.
     */
    public void loadNativeWithSequence(Activity _context, ViewGroup nativeContainer, String AdmobNativeId, String FbNativeId) {
        // Saves the ids for the per-network loaders, which read them from fields rather than from
        // parameters.
        activity = _context;
        admobNativeId = AdmobNativeId;
        fbNativeId = FbNativeId;
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }
        if (!isOnline(_context)) return;
        if (adShowStatus == 0) return;
        // Like the banner path, this counts only calls that are online and have ads enabled.
        nativeSequenceIndex++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeNetworkQueue = new ArrayList<>();
        // Queue building matches loadBannerWithSequence: the plain sequence, or the rotated head
        // followed by the sequence without that head.
        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                nativeNetworkQueue.add(adPlatformsequenceList[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
            String[] alernateAdShowList = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeSequenceIndex % alernateAdShowList.length == i) {
                    nativeNetworkQueue.add(alernateAdShowList[i]);
                }
            }
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                if (nativeNetworkQueue.size() != 0) {
                    if (!nativeNetworkQueue.get(0).equals(adPlatformsequenceList[i])) {
                        nativeNetworkQueue.add(adPlatformsequenceList[i]);
                    }
                }
            }
        }
        // Starts the chain. Later failures advance through tryNextNative.
        if (nativeNetworkQueue.size() != 0) {
            loadNativeNetwork(nativeNetworkQueue.get(0), nativeContainer);
        }
    }

    /**
     * Same as loadNativeWithSequence, but the show mode is passed in instead of read from the config
     */
    public void loadNativeWithShowMode(Activity _context, ViewGroup nativeContainer, String AdmobNativeId, String FbNativeId, int howShowAd) {
        // The config is still needed for the sequence and rotation lists, which are read from
        // prefs below.
        activity = _context;
        admobNativeId = AdmobNativeId;
        fbNativeId = FbNativeId;
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }
        if (!isOnline(_context)) return;
        if (adShowStatus == 0) return;
        // Uses the same counter as loadNativeWithSequence, so calls to either method move a single
        // rotation.
        nativeSequenceIndex++;
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeNetworkQueue = new ArrayList<>();
        // A howShowAd other than 0 or 1 leaves the queue empty, and no native loads.
        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                nativeNetworkQueue.add(adPlatformsequenceList[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
            String[] alernateAdShowList = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeSequenceIndex % alernateAdShowList.length == i) {
                    nativeNetworkQueue.add(alernateAdShowList[i]);
                }
            }
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                if (nativeNetworkQueue.size() != 0) {
                    if (!nativeNetworkQueue.get(0).equals(adPlatformsequenceList[i])) {
                        nativeNetworkQueue.add(adPlatformsequenceList[i]);
                    }
                }
            }
        }
        if (nativeNetworkQueue.size() != 0) {
            loadNativeNetwork(nativeNetworkQueue.get(0), nativeContainer);
        }
    }

    /**
     * Fills a small native slot. It has its own index and queue, separate from the large natives.
     */
    public void loadNativeBannerWithSequence(Activity _context, ViewGroup nativeContainer, String AdmobSmallBannerId, String FbNativeBannerId) {
        activity = _context;
        admobSmallBannerId = AdmobSmallBannerId;
        fbNativeBannerId = FbNativeBannerId;
        if (prefs == null) {
            prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
            String response = prefs.getString("response", "");
            if (!response.isEmpty()) {
                applyCachedConfig();
            }
        }
        if (!isOnline(_context)) return;
        if (adShowStatus == 0) return;
        // Advanced only after the online and status checks pass.
        nativeBannerSequenceIndex++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeBannerNetworkQueue = new ArrayList<>();
        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                nativeBannerNetworkQueue.add(adPlatformsequenceList[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
            String[] alernateAdShowList = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeBannerSequenceIndex % alernateAdShowList.length == i) {
                    nativeBannerNetworkQueue.add(alernateAdShowList[i]);
                }
            }
            String[] adPlatformsequenceList = adPlatformSequence.split(",");
            for (int i = 0; i < adPlatformsequenceList.length; i++) {
                if (nativeBannerNetworkQueue.size() != 0) {
                    if (!nativeBannerNetworkQueue.get(0).equals(adPlatformsequenceList[i])) {
                        nativeBannerNetworkQueue.add(adPlatformsequenceList[i]);
                    }
                }
            }
        }
        if (nativeBannerNetworkQueue.size() != 0) {
            loadNativeBannerNetwork(nativeBannerNetworkQueue.get(0), nativeContainer);
        }
    }


    /**
     * The Softag entry here uses the small promo layout, and its failures continue along the
     * native-banner queue.
     */
    public void loadNativeBannerNetwork(String networkType, ViewGroup nativeContainer) {
        if (networkType.equals(platformAdmob) && admobStatus == 1) {
            loadAdmobSmallBanner(nativeContainer);
        } else if (networkType.equals("Facebookaudiencenetwork") && fbStatus == 1) {
            loadFbNativeBanner(nativeContainer);
        } else if (networkType.equals(platformSoftag) && softagStatus == 1) {
            loadSoftagSmallNative(nativeContainer);
        } else {
            tryNextNativeBanner(nativeContainer);
        }
    }

    /**
     * Loads a standard AdMob banner from the small-banner id. On failure it falls back along the
     * native-banner queue rather than the banner queue.
     */
    public final void loadAdmobSmallBanner(ViewGroup nativeContainer) {
        if (!admobSmallBannerId.isEmpty() && admobStatus != 0) {
            final AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(admobSmallBannerId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    nativeContainer.removeAllViews();
                    tryNextNativeBanner(nativeContainer);
                }

                @Override
                public void onAdLoaded() {
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                }



            });
        } else {
            tryNextNativeBanner(nativeContainer);
        }
    }

    /**
     * Loads a Facebook native banner. On load it downloads the media and renders only after the
     * download finishes, so the container stays unchanged until then.
     */
    public final void loadFbNativeBanner(ViewGroup nativeContainer) {
        if (!fbNativeBannerId.isEmpty() && fbStatus != 0) {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, fbNativeBannerId);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    tryNextNativeBanner(nativeContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A callback for some other ad object is ignored.
                    if (nativeBannerAd != null) {
                        if (nativeBannerAd != ad) {
                            return;
                        }
                        nativeBannerAd.downloadMedia();
                    }
                }

                // The container is cleared and made visible before the ad view is added, because
                // showFbNativeBanner only appends.
                @Override
                public void onMediaDownloaded(Ad ad) {
                    nativeContainer.removeAllViews();
                    nativeContainer.setVisibility(View.VISIBLE);
                    showFbNativeBanner(nativeBannerAd, nativeContainer);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            }).build());
        } else {
            tryNextNativeBanner(nativeContainer);
        }
    }

    /**
     * Drops the failed network and tries the next. When the queue is empty it stops quietly.
     */
    public final void tryNextNativeBanner(ViewGroup nativeContainer) {
        if (nativeBannerNetworkQueue.size() != 0) {
            nativeBannerNetworkQueue.remove(0);
            if (nativeBannerNetworkQueue.size() != 0) {
                loadNativeBannerNetwork(nativeBannerNetworkQueue.get(0), nativeContainer);
            }
        }
    }


    /**
     * Each call makes its own NativeAd object, separate from fbNativeAd, and renders it into the
     * container once loaded.
     */
    public final void loadFbNative(ViewGroup nativeContainer) {
        if (!fbNativeId.isEmpty() && fbStatus != 0) {
            NativeAd nativeAd = new NativeAd(activity, fbNativeId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    tryNextNative(nativeContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Renders only if the callback belongs to this request's ad object.
                    if (nativeAd != null && (nativeAd == ad)) {
                        populateFbNative(nativeAd, nativeContainer);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            }).build());
        } else {
            tryNextNative(nativeContainer);
        }

    }

    /**
     * Renders a promoted app as a large native card. The card is added at once, while the images
     * load asynchronously. Tapping the button or the icon opens the app's store listing.
     */
    public final void loadSoftagNative(ViewGroup nativeContainer) {
        MoreApp moreApp = pickMoreApp(activity);
        if (moreApp != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with the container as parent but not attached, so the layout params resolve
            // and the card can be added below.
            View nativeBannerView = inflater.inflate(R.layout.crick_score_cust_large, nativeContainer, false);
            ImageView mediaView = nativeBannerView.findViewById(com.appnext.R.id.media_view);
            ImageView smallIconView = nativeBannerView.findViewById(com.appnext.core.R.id.icon);
            TextView nativeAdTitle = nativeBannerView.findViewById(R.id.primary);
            TextView nativeAdSubtitle = nativeBannerView.findViewById(R.id.body);
            nativeAdTitle.setText(moreApp.getName());
            nativeAdSubtitle.setText(moreApp.getDescription());
            nativeBannerView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreListing(activity, moreApp.getPackageName());
                }
            });

            // If the banner image fails to load, the card is removed and the next native network
            // is tried, even though the card was already shown.
            Glide.with(activity)
                    .load(moreApp.getBanner())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            nativeContainer.removeAllViews();
                            tryNextNative(nativeContainer);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide go on to set the image itself.
                            return false;
                        }
                    })
                    .into(mediaView);
            Glide.with(activity)
                    .load(moreApp.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(smallIconView);

            smallIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreListing(activity, moreApp.getPackageName());

                }
            });
            // Replaces whatever the container showed with the promo card.
            nativeContainer.removeAllViews();
            nativeContainer.addView(nativeBannerView);
            // Moves the promo rotation on, so the next Softag placement shows the next app.
            shownCount++;
        } else {
            tryNextNative(nativeContainer);
        }

    }

    /**
     * The small promo card. A failed logo load removes it and continues along the native-banner
     * queue.
     */
    public final void loadSoftagSmallNative(ViewGroup nativeContainer) {
        MoreApp moreApp = pickMoreApp(activity);
        if (moreApp != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View nativeBannerView = inflater.inflate(R.layout.crick_score_cust_small, nativeContainer, false);
            ImageView smallIconView = nativeBannerView.findViewById(com.appnext.core.R.id.icon);
            TextView nativeAdTitle = nativeBannerView.findViewById(R.id.primary);
            TextView nativeAdSubtitle = nativeBannerView.findViewById(R.id.secondary);
            Glide.with(activity)
                    .load(moreApp.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            nativeContainer.removeAllViews();
                            tryNextNativeBanner(nativeContainer);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(smallIconView);
            nativeAdTitle.setText(moreApp.getName());
            nativeAdSubtitle.setText(moreApp.getDescription());


            nativeBannerView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreListing(activity, moreApp.getPackageName());
                }
            });
            nativeContainer.removeAllViews();
            nativeContainer.addView(nativeBannerView);
            // Shares the rotation counter with the large card and the interstitial.
            shownCount++;
        } else {
            tryNextNativeBanner(nativeContainer);
        }

    }

    /**
     * Requests an AdMob unified native ad with video starting muted. It renders on load and falls
     * back along the native queue on failure.
     */
    public final void loadAdmobNative(ViewGroup nativeContainer) {
        if (!admobNativeId.isEmpty() && admobStatus != 0) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeId);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    populateAdmobNative(unifiedNativeAd, nativeContainer);
                }
            });

            // Video options go in through the native ad options, which are set on the builder
            // before the loader is built.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions);
            builder.withNativeAdOptions(adOptionsBuilder.build());
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    tryNextNative(nativeContainer);
                }
            });
            // The listener and options must be set on the builder before build, so loading comes
            // last.
            builder.build().loadAd(new AdRequest.Builder().build());
        } else {
            tryNextNative(nativeContainer);
        }
    }

    /**
     * Drops the failed network and tries the next one for the large slot. An empty queue ends
     * quietly.
     */
    public final void tryNextNative(ViewGroup nativeContainer) {
        if (nativeNetworkQueue.size() != 0) {
            nativeNetworkQueue.remove(0);
            if (nativeNetworkQueue.size() != 0) {
                loadNativeNetwork(nativeNetworkQueue.get(0), nativeContainer);
            }
        }
    }

    /**
     * Inflates the AdMob layout into the container, registers each asset view, fills in the ones
     * the ad provides, and finally binds the ad to the view.
     */
    public final void populateAdmobNative(UnifiedNativeAd unifiedNativeAd, ViewGroup nativeContainer) {
        nativeContainer.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated with no parent and then added, replacing the previous content of the container.
        View nativeAdLayout = layoutInflater.inflate(R.layout.ads_native_admob, null);
        nativeContainer.removeAllViews();
        nativeContainer.addView(nativeAdLayout);
        // The views are registered before they are filled, because the code below reads them back
        // through the getters.
        UnifiedNativeAdView uadview = nativeAdLayout.findViewById(R.id.uadview);
        uadview.setMediaView(uadview.findViewById(R.id.ad_media));
        uadview.setHeadlineView(uadview.findViewById(R.id.ad_headline));
        uadview.setBodyView(uadview.findViewById(R.id.ad_body));
        uadview.setCallToActionView(uadview.findViewById(R.id.ad_call_to_action));
        uadview.setIconView(uadview.findViewById(R.id.ad_app_icon));
        uadview.setPriceView(uadview.findViewById(R.id.ad_price));
        uadview.setStarRatingView(uadview.findViewById(R.id.ad_stars));
        uadview.setStoreView(uadview.findViewById(R.id.ad_store));
        uadview.setAdvertiserView(uadview.findViewById(R.id.ad_advertiser));

        ((TextView) uadview.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        uadview.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
        // Optional assets that are missing are hidden, so the layout does not show leftover text
        // from an earlier ad.
        if (unifiedNativeAd.getBody() == null) {
            uadview.getBodyView().setVisibility(View.GONE);
        } else {
            uadview.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) uadview.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            uadview.getCallToActionView().setVisibility(View.GONE);
        } else {
            uadview.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) uadview.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            uadview.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) uadview.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            uadview.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            uadview.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) uadview.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            uadview.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            uadview.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) uadview.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            uadview.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        uadview.setNativeAd(unifiedNativeAd);
        unifiedNativeAd.k();
    }

    /**
     * Renders a loaded Facebook native ad into the container, with the AdChoices control and five
     * views that take clicks.
     */
    public final void populateFbNative(NativeAd nativeAd, ViewGroup nativeContainer) {
        nativeContainer.setVisibility(View.VISIBLE);
        // Clears any earlier view binding of this ad before it is bound to the new layout.
        nativeAd.unregisterView();
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View nativeAdLayout = layoutInflater.inflate(R.layout.ads_native_fb, null);
        nativeContainer.removeAllViews();
        nativeContainer.addView(nativeAdLayout);
        NativeAdLayout nativeAdLayoutCustom = nativeAdLayout.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        // The AdChoices view is tied to the ad and its layout, and is inserted first in its
        // holder.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayoutCustom);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Setting the Text
        com.facebook.ads.MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        // registerViewForInteraction comes after the text is set and the click list is built. It
        // ties the media and icon views to the ad.
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Shows fbNativeAd in a full-screen dialog. If anything here throws, the next interstitial
     * network is tried instead. Closing the dialog resumes the caller.
     */
    public final void showFbNativeDialog(Activity _context) {
        try {
            // The theme makes the dialog cover the screen. The close image is the only control
            // that dismisses it.
            final Dialog dialog = new Dialog(_context, R.style.interstitial_full_screen_theme);
            dialog.setContentView(R.layout.interstitial_dialog);
            ImageView ImgClose = dialog.findViewById(R.id.ImgClose);
            NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.native_ad_container);
            populateFbNativeLayout(_context, nativeAdLayout);
            ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // On every dismissal the used native ad is destroyed and a fresh one is
                    // requested with fbNativeId. The caller then resumes.
                    fbNativeAd.destroy();
                    loadFbNativeAd(_context, fbNativeId);
                    clearCloseListener();
                }
            });

            dialog.show();
        } catch (Exception e) {
            // A failure while building or showing the dialog moves down the interstitial queue, so
            // the caller is still resumed.
            tryNextInterstitial(_context);
        }
    }

    /**
     * Fills the dialog's native layout from fbNativeAd. Only the title and the button take clicks
     * here. Exceptions are printed and swallowed, which can leave the dialog partly filled.
     */
    public void populateFbNativeLayout(Activity _context, NativeAdLayout nativeAdLayout) {
        try {
            nativeAdLayout.setVisibility(View.VISIBLE);
            // The binding from any earlier showing is cleared before the ad is bound to this new
            // layout.
            if (fbNativeAd != null) {
                fbNativeAd.unregisterView();
            }
            LayoutInflater layoutInflater = LayoutInflater.from(_context);
            LinearLayout adView = (LinearLayout) layoutInflater.inflate(R.layout.in_fb_netive_add_cusom, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // Any null fbNativeAd reaching this point throws and ends in the catch below.
            AdOptionsView adOptionsView = new AdOptionsView(_context, fbNativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(fbNativeAd.getAdBodyText());
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
            nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
            sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());
            // A smaller click set than populateFbNative, so the body and social text do not count
            // as ad clicks.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            fbNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Appends a native banner view to the container and binds the ad. The caller is expected to
     * clear the container first.
     */
    public final void showFbNativeBanner(NativeBannerAd nativeBannerAd, ViewGroup nativeContainer) {
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View adView = inflater.inflate(R.layout.ads_nb_fb, null);
        // Added before it is filled in, so the view is in the hierarchy when the ad binds to it.
        nativeContainer.addView(adView);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // Set the Text.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdBodyText());

        // Register the Title and the CTA button, so that clicking on them will trigger the ad click. Always call this method at last.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);
        // This overload takes a single icon view, the one passed as the second argument, rather
        // than a separate media view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }


    /**
     * Shows a dialog that cannot be cancelled, asking the user to update this app or to install
     * another. Nothing dismisses it, so it blocks the screen while the activity lives.
     */
    public void showUpdateDialog(final String targetPackageName) {
        Dialog dialog;
        TextView update;
        final TextView txt_title, txt_decription;
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        View view = activity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(view);
        update = view.findViewById(R.id.update);
        txt_title = view.findViewById(R.id.txt_title);
        txt_decription = view.findViewById(R.id.txt_decription);
        // The same package name means an update of this app. Any other value is treated as a new
        // app, and the description is kept.
        if (activity.getPackageName().equals(targetPackageName)) {
            update.setText("Update Now");
            txt_title.setText("Update our new app now and enjoy");
            txt_decription.setText("");
            txt_decription.setVisibility(View.GONE);
        } else {
            update.setText("Install Now");
            txt_title.setText("Install our new app now and enjoy");
            txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        }

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri;
                    // For this app a Play Store web link is built. For another app the stored
                    // value is parsed as the link itself, so it is expected to hold a full URI.
                    if (activity.getPackageName().equals(targetPackageName)) {
                        uri = Uri.parse("https://play.google.com/store/apps/details?id=" + targetPackageName);
                    } else {
                        // When nothing can open the URI, the exception is swallowed and the dialog
                        // stays.
                        uri = Uri.parse(targetPackageName);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {

                }
            }
        });
        // create is called before show so the window exists. The layout and background are set
        // after show, on the created window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Reports whether the installed version code appears in the config's comma list. This is
     * checked only while the update-dialog flag is 1.
     */
    public final boolean isAppVersionBlocked() {
        boolean appVersionChecker = false;
        int appUpdateStatus = prefs.getInt("app_updateAppDialogStatus", 0);
        if (appUpdateStatus == 1) {
            String vCode = prefs.getString("app_versionCode", "");
            // The entries are compared as exact strings. With "12,15" and version code 15 the
            // result is true, while a space after a comma would stop the match.
            String[] appVersions = vCode.split(",");
            PackageManager manager = activity.getPackageManager();
            int versionCode = 0;
            try {
                PackageInfo info = manager.getPackageInfo(
                        activity.getPackageName(), 0);
                versionCode = info.versionCode;
                List<String> vcodeList = Arrays.asList(appVersions);
                // The int is turned into a string so it can be matched against the split list.
                if (vcodeList.contains("" + versionCode)) {
                    appVersionChecker = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appVersionChecker;
    }


    /**
     * Returns false and shows the closing alert only when the config requires internet and the
     * device is offline. In every other case it returns true.
     */
    public final boolean checkInternetRequired(Activity activity) {
        boolean statusMsg = true;
        int internetNeed = prefs.getInt("app_needInternet", 0);
        if (internetNeed == 1) {
            if (isOnline(activity)) {
                statusMsg = true;
            } else {
                statusMsg = false;
                showInternetAlert(activity);
            }
        }
        return statusMsg;
    }

    /**
     * Show alert for internet not found
     *
     * @param activity - pass current activity
     */
    public static void showInternetAlert(final Activity activity) {
        // Built and shown directly from the given activity. The message is fixed text and the icon
        // is the launcher icon.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Internet Alert");
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage("You need to internet connection");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The only button finishes the activity, so the user cannot continue offline.
                activity.finish();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * @param context - Current application context
     * @return - Hash of the app's signing certificate
     */
    public final String getSignatureHash(Context context) {
        // Digests the first signing certificate found and returns it as Base64. On error it
        // returns null.
        try {
            // The package name is fixed here rather than taken from the context, so it hashes that
            // package's signature.
            PackageInfo info = context.getPackageManager().getPackageInfo("com.dream.live.score.pro.us", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" is the Java name for SHA-1. A new digest object is made for the
                // certificate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // The loop returns on its first pass, so only the first signature counts. The '+'
                // characters are replaced by '*' because a raw '+' in a query string decodes as a
                // space.
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        // Reached when the package is not found, when any other exception occurs, or when the
        // package has no signatures.
        return null;
    }


    /**
     * Uses the active network only: connected means online, while no active network or a
     * disconnected one means offline.
     */
    public boolean isOnline(Activity activity) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows the next promoted app as an interstitial dialog. Dismissing it resumes the caller.
     * With no promo app available, the next network is tried.
     */
    public final void showSoftagInterstitial(Activity _context) {
        MoreApp moreApp = pickMoreApp(_context);
        if (moreApp != null) {
            final Dialog dialog = new Dialog(_context, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.crick_score_cust_int);

            Glide.with(_context)
                    .load(moreApp.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) dialog.findViewById(R.id.native_ad_icon));
            Glide.with(_context)
                    .load(moreApp.getBanner())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView)dialog.findViewById(R.id.native_ad_media));

            ((TextView) dialog.findViewById(R.id.native_ad_title)).setText(moreApp.getName());
            ((TextView) dialog.findViewById(R.id.native_ad_social_context)).setText(moreApp.getDescription());

            // Closing by the close image, or any other dismissal, runs the pending listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    clearCloseListener();
                }
            });
            // Opening the store listing does not dismiss the dialog, so the caller resumes only
            // after the user closes it.
            dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreListing(_context, moreApp.getPackageName());
                }
            });

            dialog.findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The rotation is advanced before the dialog is shown, so the next promo placement
            // picks the following app.
            shownCount++;
            dialog.show();
        } else {
            tryNextInterstitial(_context);
        }
    }

    /**
     * Picks the next promoted app in turn, based on how many have been shown so far
     */
    public final MoreApp pickMoreApp(Context _context) {
        // The filtered list is built once and kept. If no app has adMarketing 1, it stays empty
        // and is rebuilt on the next call.
        if (moreApps.size() == 0) {
            List<MoreApp> moreAppsList = getMoreApps(_context);
            for (int position = 0; position < moreAppsList.size(); position++) {
                if (moreAppsList.get(position).getAdMarketing() == 1) {
                    moreApps.add(moreAppsList.get(position));
                }
            }
        }
        MoreApp moreApp = null;
        if (moreApps.size() != 0) {
            // This matches get(shownCount % size). With 3 apps and shownCount 5, 5 % 3 = 2 selects
            // the third app. The last pass, i == size, never matches, because the remainder is
            // smaller than size.
            for (int i = 0; i <= moreApps.size(); i++) {
                if (shownCount % moreApps.size() == i) {
                    moreApp = moreApps.get(i);
                }
            }
        }
        return moreApp;
    }

    /**
     * Applies the cached config after the fetch, then either shows the redirect or update dialog,
     * or starts the SDKs and settles the app-open ad and the pending listener.
     */
    public final void applyRemoteConfig() {
        // These are read before the config is parsed, to learn whether initAppOpenAndFetchInfo
        // already started an app-open load from the previous settings.
        boolean appOpenStatusOld = prefs.getBoolean("app_AppOpenAdStatus", false);
        String appOpenIdOld = prefs.getString("AppOpenID", "");

        String response = prefs.getString("response", "");
        SharedPreferences.Editor editor = prefs.edit();

        // An empty cache skips parsing. The dialog and app-open decisions below then use whatever
        // prefs holds.
        if (!response.isEmpty()) {
            try {
                JSONObject jObj = new JSONObject(response);
                JSONObject appData = jObj.getJSONObject("APP_SETTINGS");

                privacyPolicyLink = appData.getString("app_privacyPolicyLink");
                // The static fields are set as parsing goes. If a later key is missing, the fields
                // set so far keep their new values, but no prefs are written, because commit is
                // never reached.
                adShowStatus = appData.getInt("app_adShowStatus");
                mainClickCount = appData.getInt("app_mainClickCntSwAd");
                innerClickCount = appData.getInt("app_innerClickCntSwAd");
                extra1 = appData.getString("app_extra1");
                extra2 = appData.getString("app_extra2");
                boolean appOpenStatus = appData.getInt("app_AppOpenAdStatus") == 1;
                editor.putString("app_accountName", appData.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", appData.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", appData.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", appData.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", appData.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", appData.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", appData.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", appData.getInt("app_howShowAd"));
                editor.putString("app_adPlatformSequence", appData.getString("app_adPlatformSequence"));
                editor.putString("app_alernateAdShow", appData.getString("app_alernateAdShow"));
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.putBoolean("app_AppOpenAdStatus", appOpenStatus);
                editor.putString("app_gamezopId", appData.getString("app_gamezopId"));


                // The PLACEMENT object must contain Admob, Facebookaudiencenetwork, StartApp,
                // AppNext and Softag. If any is missing, parsing stops with the values applied up
                // to that point.
                JSONObject placementData = jObj.getJSONObject("PLACEMENT");

                JSONObject admobObj = placementData.getJSONObject("Admob");
                admobStatus = admobObj.getInt("ad_showAdStatus");
                admobAppId = admobObj.getString("AppID");
                admobBanner1 = admobObj.getString("Banner1");
                admobInterstitial1 = admobObj.getString("Interstitial1");
                admobInterstitial2 = admobObj.getString("Interstitial2");
                admobInterstitial3 = admobObj.getString("Interstitial3");
                admobInterstitial4 = admobObj.getString("Interstitial4");
                admobInterstitial5 = admobObj.getString("Interstitial5");

                admobNative1 = admobObj.getString("Native1");
                admobNative2 = admobObj.getString("Native2");
                admobObj.getString("RewardedVideo1");

                // Saved so the next launch's initAppOpenAndFetchInfo can start the app-open ad
                // before the fetch.
                editor.putString("AppOpenID", admobObj.getString("AppOpen"));


                JSONObject fbObj = placementData.getJSONObject("Facebookaudiencenetwork");
                fbStatus = fbObj.getInt("ad_showAdStatus");

                // This drives the interstitial-or-native choice in showInterstitialAd and the
                // native preload in initAds.
                fullScreenType = fbObj.getString("ad_fullScreen");
                bannerFbId = fbObj.getString("Banner1");
                nativeBannerFbId = fbObj.getString("NativeBanner1");
                fbInterstitial1 = fbObj.getString("Interstitial1");
                fbInterstitial2 = fbObj.getString("Interstitial2");
                fbInterstitial3 = fbObj.getString("Interstitial3");
                fbInterstitial4 = fbObj.getString("Interstitial4");
                fbInterstitial5 = fbObj.getString("Interstitial5");

                nativeFbId = fbObj.getString("Native1");
                // The full-screen native id follows the config, replacing any id set earlier by
                // loadNativeWithSequence.
                fbNativeId = nativeFbId;
                nativeFbId2 = fbObj.getString("Native2");
                fbObj.getString("RewardedVideo1");


                JSONObject startAppObj = placementData.getJSONObject("StartApp");
                startAppStatus = startAppObj.getInt("ad_showAdStatus");
                editor.putString("STARTAPP_ID", startAppObj.getString("AppID"));


                JSONObject appNextObj = placementData.getJSONObject("AppNext");
                appNextStatus = appNextObj.getInt("ad_showAdStatus");
                editor.putString("APPNEXT_I1", appNextObj.getString("Interstitial1"));
                softagStatus = placementData.getJSONObject("Softag").getInt("ad_showAdStatus");

                // All the prefs edits are written together and synchronously, so the checks below
                // read the new values.
                editor.commit();


            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }
        }

        // A redirect takes priority over everything else. In that case, and in the update case, no
        // SDK is initialized and the listener is not run.
        if (prefs.getInt("app_redirectOtherAppStatus", 0) == 1) {
            showUpdateDialog(prefs.getString("app_newPackageName", ""));
        } else if (prefs.getInt("app_updateAppDialogStatus", 0) == 1 && isAppVersionBlocked()) {
            // The update dialog appears only when the version list blocks this version code.
            showUpdateDialog(activity.getPackageName());
        } else {
            // SDKs are initialized only when no blocking dialog is shown.
            initAdSdks();
            boolean appOpenStatus = prefs.getBoolean("app_AppOpenAdStatus", false);
            String appOpenId = prefs.getString("AppOpenID", "");
            // An app-open ad started before the fetch is shown now, or as soon as it has loaded
            if (appOpenStatusOld && !appOpenIdOld.isEmpty() && isOnline(activity)) {
                // A load started at launch that has already reported back is shown now. Its
                // completion or error resumes the caller.
                if (appOpenLoaded) {
                    appOpenManager.showAd(new AppOpenManager.AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            clearCloseListener();
                        }

                        @Override
                        public void onError(String message) {
                            clearCloseListener();
                        }
                    });
                } else {
                    // Still loading: the flag makes loadAppOpenAd's callback show the ad when the
                    // load reports back.
                    pendingAppOpen = true;
                }
            } else if (appOpenStatus && !appOpenId.isEmpty() && isOnline(activity)) {
                // App-open ads are newly enabled by this config. The flag is set before the load,
                // so the callback shows the ad as soon as it is ready.
                pendingAppOpen = true;
                loadAppOpenAd(activity, closeListener);
            } else {
                // No app-open ad applies, so the caller resumes at once.
                clearCloseListener();
            }
        }
    }

    /**
     * Creates a new AppOpenManager and loads. The result is recorded in appOpenLoaded, and the ad
     * is shown right away if pendingAppOpen is set. The listener parameter is not used; the
     * callbacks resume the caller through the closeListener field.
     */
    public final void loadAppOpenAd(Activity activity, AdCloseListener _closeListerner) {
        appOpenManager = new AppOpenManager(activity);
        appOpenManager.loadAd(new AppOpenManager.AppOpenCallback() {
            @Override
            public void onComplete() {
                // Marks the load as finished, so applyRemoteConfig knows it can show the ad
                // without waiting.
                appOpenLoaded = true;
                if (pendingAppOpen) {
                    appOpenManager.showAd(new AppOpenManager.AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            clearCloseListener();
                        }

                        @Override
                        public void onError(String message) {
                            clearCloseListener();
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                // An error also marks the load as finished and still tries showAd. showAd's own
                // error callback then resumes the caller, so the caller does not hang.
                appOpenLoaded = true;
                if (pendingAppOpen) {
                    appOpenManager.showAd(new AppOpenManager.AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            clearCloseListener();
                        }

                        @Override
                        public void onError(String message) {
                            clearCloseListener();
                        }
                    });
                }
            }
        });
    }

    /**
     * Initializes each SDK that is enabled in the config, using the current activity field.
     * StartApp also needs a stored app id.
     */
    public final void initAdSdks() {
        if (admobStatus == 1) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            // The second AdMob initialize call passes the configured app id. Both calls run when
            // AdMob is enabled.
            MobileAds.initialize(activity, admobAppId);
        }

        if (fbStatus == 1) {
            AudienceNetworkAds.initialize(activity);
            //Facebook ads debug code
            AdSettings.addTestDevice("283b8901-e9d1-4310-9d3a-403c5caa2460");
        }

        if (appNextStatus == 1) {
            Appnext.init(activity);
        }

        // The StartApp id comes from prefs, where the config parsers stored it.
        String starAppId = prefs.getString("STARTAPP_ID", "");
        if (startAppStatus == 1 && !starAppId.isEmpty()) {
            StartAppSDK.init(activity, starAppId, false);
        }
    }

    /**
     * Parses the cached response into the same statics and prefs as applyRemoteConfig, then
     * initializes the SDKs. It shows no dialogs and does not touch the app-open ad or the
     * listener.
     */
    public final void applyCachedConfig() {
        String response = prefs.getString("response", "");
        SharedPreferences.Editor editor = prefs.edit();

        if (!response.isEmpty()) {
            try {
                JSONObject jObj = new JSONObject(response);
                JSONObject appData = jObj.getJSONObject("APP_SETTINGS");

                privacyPolicyLink = appData.getString("app_privacyPolicyLink");
                adShowStatus = appData.getInt("app_adShowStatus");
                mainClickCount = appData.getInt("app_mainClickCntSwAd");
                innerClickCount = appData.getInt("app_innerClickCntSwAd");
                extra1 = appData.getString("app_extra1");
                extra2 = appData.getString("app_extra2");
                boolean appOpenStatus = appData.getInt("app_AppOpenAdStatus") == 1;

                editor.putString("app_accountName", appData.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", appData.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", appData.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", appData.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", appData.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", appData.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", appData.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", appData.getInt("app_howShowAd"));
                editor.putString("app_adPlatformSequence", appData.getString("app_adPlatformSequence"));
                editor.putString("app_alernateAdShow", appData.getString("app_alernateAdShow"));
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.putBoolean("app_AppOpenAdStatus", appOpenStatus);
                editor.putString("app_gamezopId", appData.getString("app_gamezopId"));


                JSONObject placementData = jObj.getJSONObject("PLACEMENT");

                JSONObject admobObj = placementData.getJSONObject("Admob");
                admobStatus = admobObj.getInt("ad_showAdStatus");
                admobAppId = admobObj.getString("AppID");
                admobBanner1 = admobObj.getString("Banner1");
                admobInterstitial1 = admobObj.getString("Interstitial1");
                admobInterstitial2 = admobObj.getString("Interstitial2");
                admobInterstitial3 = admobObj.getString("Interstitial3");
                admobInterstitial4 = admobObj.getString("Interstitial4");
                admobInterstitial5 = admobObj.getString("Interstitial5");

                admobNative1 = admobObj.getString("Native1");
                admobNative2 = admobObj.getString("Native2");
                admobObj.getString("RewardedVideo1");

                editor.putString("AppOpenID", admobObj.getString("AppOpen"));


                JSONObject fbObj = placementData.getJSONObject("Facebookaudiencenetwork");
                fbStatus = fbObj.getInt("ad_showAdStatus");
                fullScreenType = fbObj.getString("ad_fullScreen");
                bannerFbId = fbObj.getString("Banner1");
                nativeBannerFbId = fbObj.getString("NativeBanner1");
                fbInterstitial1 = fbObj.getString("Interstitial1");
                fbInterstitial2 = fbObj.getString("Interstitial2");
                fbInterstitial3 = fbObj.getString("Interstitial3");
                fbInterstitial4 = fbObj.getString("Interstitial4");
                fbInterstitial5 = fbObj.getString("Interstitial5");
                nativeFbId = fbObj.getString("Native1");
                fbNativeId = nativeFbId;
                nativeFbId2 = fbObj.getString("Native2");
                fbObj.getString("RewardedVideo1");


                JSONObject startAppObj = placementData.getJSONObject("StartApp");
                startAppStatus = startAppObj.getInt("ad_showAdStatus");
                editor.putString("STARTAPP_ID", startAppObj.getString("AppID"));


                JSONObject appNextObj = placementData.getJSONObject("AppNext");
                appNextStatus = appNextObj.getInt("ad_showAdStatus");
                editor.putString("APPNEXT_I1", appNextObj.getString("Interstitial1"));

                softagStatus = placementData.getJSONObject("Softag").getInt("ad_showAdStatus");

                editor.commit();
                // Inside the try, so a parse failure leaves the SDKs uninitialized on this path.
                initAdSdks();
            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }
        }
    }



}
