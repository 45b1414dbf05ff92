package com.dream.live.score.pro.us.LiveScore.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.AdManager;
import unnamed.LiveScoreFragment;

/**
 * Launcher: keeps the match id it is started with, fetches the ad config and shows the live score
 * once the ad manager is done.
 */
public class CrickScore_HomeActivity extends FragmentActivity {
    public static String matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = getIntent().getStringExtra("matchId");
        AdManager.getInstance().initAppOpenAndFetchInfo(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new LiveScoreFragment()).commitAllowingStateLoss();
            }
        });
    }
}
