/*
 * Application subclass that publishes itself through the static instance field. In onCreate it
 * also opens the package-named private preferences file that getPreferences returns.
 */
package com.dream.live.score.pro.us.LiveScore.utility;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class CrickScore_CricketExpert extends Application {
    public static CrickScore_CricketExpert instance;
    public SharedPreferences preferences;

    /**
     * Null until onCreate has assigned instance.
     */
    public static CrickScore_CricketExpert getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
