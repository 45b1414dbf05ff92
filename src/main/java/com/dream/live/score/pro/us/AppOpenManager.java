/*
 * Loads an app-open ad into appOpenAd and later shows it on the Activity given at construction.
 * loadAd must finish with onComplete before showAd has anything to show, and showAd uses up the
 * stored ad, so each successful load allows at most one show.
 */
package com.dream.live.score.pro.us;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;


/**
 * Loads and shows the app-open ad for the id stored under AppOpenID, reporting each outcome to
 * the AppOpenCallback it is given.
 */
public class AppOpenManager {
    public Activity activity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    public interface AppOpenCallback {
        void onComplete();

        void onError(String message);
    }

    public void loadAd(final AppOpenCallback callback) {
        // The id is read from the preferences file named after the package, which is the same file
        // CrickScore_CricketExpert opens.
        String appOpenId = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString("AppOpenID", "");
        AppOpenAd.load(activity, appOpenId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad is stored before onComplete runs, so the callback can call showAd
                // straight away.
                appOpenAd = ad;
                callback.onComplete();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                callback.onError("App open ad failed to load: " + errorCode);
            }
        });
    }

    /**
     * A loaded ad is shown once; onComplete follows when it is closed.
     */
    public void showAd(final AppOpenCallback callback) {
        if (appOpenAd == null) {
            callback.onError("App open ad is not loaded");
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The field is cleared before showing, so a second showAd reports an error instead of
        // reusing the ad.
        appOpenAd = null;
        ad.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onComplete();
            }
        });
    }
}
