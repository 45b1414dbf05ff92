/*
 * Shows a live cricket score screen that polls a score service about once a second and writes each
 * reply into its views. onCreateView inflates the layout and binds the views through bindViews.
 * startScoreUpdates then starts a single-thread scheduler. Each tick posts refreshFromScheduler to
 * the UI thread, and that calls loadLiveScore. loadLiveScore enqueues a Retrofit request for the
 * current match id, parses the first item's match and rate JSON with Gson, and fills the views;
 * lastCommentary, commentaryChanged and refreshCount carry state from one poll to the next.
 * onPause and onDestroy stop the scheduler and shut down speech, onResume restarts both, and a
 * swipe calls loadLiveScore directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dream.live.score.pro.us.LiveScore.activities.CrickScore_HomeActivity;
import com.dream.live.score.pro.us.LiveScore.utility.CrickScore_CricketExpert;
import com.dream.live.score.pro.us.R;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers such as getApi, getBaseUrl, getImageBaseUrl, isNetworkAvailable, showMessage, showError,
 * showNotice and stopRefreshing are not defined in this class. They come from BaseFragment or a
 * class above it.
 */
public class LiveScoreFragment extends BaseFragment {

    /**
     * Only onSpeakerToggled changes this, copying the speaker checkbox. While it is false,
     * speakBallResult returns without speaking.
     */
    public boolean              speakEnabled = false;
    /**
     * Counts only scheduler ticks, not swipe refreshes, and nothing shown resets it. When a reply
     * arrives, the notice check compares it with the notice delay, so a notice appears only for a
     * reply that lands while the count equals that delay.
     */
    public int                  refreshCount = 0;
    /**
     * This is non-null exactly while polling is set up. startScoreUpdates creates a scheduler only
     * when this is null, and stopScheduler sets it back to null.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Handle to the repeating one-second tick. stopScheduler cancels it before it shuts down the
     * executor.
     */
    public ScheduledFuture<?>   scheduledTask;
    /**
     * A new engine is assigned in each onResume, and onPause and onDestroy shut it down.
     * speakBallResult uses whichever instance the field holds at the time.
     */
    public TextToSpeech         speech;
    /**
     * bindViews sets this to the hosting activity. The reply handler passes it to Glide and
     * showError.
     */
    public Context              context;
    /**
     * Loaded in bindViews. updateScoreViews blinks and speaks only when this is non-null.
     */
    public Animation            blinkAnimation;
    public LinearLayout         cardLayout;
    public NestedScrollView     scrollContainer;
    public TextView             commentary;
    public TextView             scoreA;
    public TextView             scoreB;
    public TextView             firstBallScore;
    public TextView             secondBallScore;
    public TextView             thirdBallScore;
    public TextView             fourthBallScore;
    public TextView             fifthBallScore;
    public TextView             sixthBallScore;
    public TextView             primaryRate;
    public TextView             secondaryRate;
    public TextView             sessionRunsX;
    public TextView             sessionBallsX;
    /**
     * Recomputed on every reply that gets past parsing, and read later in the same reply by
     * updateScoreViews.
     */
    public boolean              commentaryChanged;
    public SwipeRefreshLayout   refreshLayout;
    public TextView             testTeamA;
    public TextView             testTeamB;
    public TextView             testTeamARate1;
    public TextView             testTeamARate2;
    public TextView             testTeamBRate1;
    public TextView             testTeamBRate2;
    public TextView             drawRateA;
    public TextView             drawRateB;
    public CardView             sixBallsCard;
    public TextView             strikerBalls;
    public TextView             strikerRuns;
    public TextView             nonStrikerBalls;
    public TextView             nonStrikerRuns;
    public TextView             nonStrikerFours;
    public TextView             nonStrikerSix;
    public TextView             strikerFours;
    public TextView             strikerSix;
    public TextView             nonStrikerName;
    public TextView             bowlerStatus;
    public TextView             srStriker;
    public TextView             srOther;
    public CheckBox             speakerCheck;
    public TextView             contentText;
    public LinearLayout         testLayout;
    public LinearLayout         odiLayout;
    public TextView             requiredRate;
    /**
     * Last image path loaded for team A. Glide is called again only when a reply carries a
     * different non-empty path, so repeated polls don't refetch the same image.
     */
    public String               teamAImageUrl = "";
    /**
     * Same role as teamAImageUrl, for the team B image.
     */
    public String               teamBImageUrl = "";
    public ImageView            teamAImage;
    public ImageView            teamBImage;
    public TextView             summary;
    public SharedPreferences    preferences;
    /**
     * Holds the latest commentary only on polls after the first one; otherwise it keeps its last
     * value.
     */
    public String               currentCommentary = "";
    /**
     * Commentary of the last reply that counted as a change. The next reply is compared against
     * it, ignoring case.
     */
    public String               lastCommentary    = "";
    public TextView             teamA;
    public TextView             teamB;
    public TextView             oversText;
    public TextView             ccRate;
    public TextView             liveText;
    public TextView             strikerName;
    public TextView             sessionLabel;
    public TextView             sessionB;
    public TextView             sessionOver;
    public TextView             favText;
    public View                 rootView;
    public TextView             runRateTitle;
    public TextView             targetText;

    /**
     * Empty here. onCreateView schedules it one second after the view is inflated.
     */
    public void onInitialLoad() {
    }

    @Override
    public void onResume() {
        // Restarts polling and speech, since onPause stops both. A new speech engine is created on
        // every call.
        startScoreUpdates();
        speech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                onSpeechInit(status);
            }
        });
        super.onResume();
    }

    public void onSpeechInit(int status) {
        // The UK locale is set only after a successful init.
        if (status != TextToSpeech.ERROR) {
            speech.setLanguage(Locale.UK);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here means no ticks post UI work while the fragment is in the background.
        // onResume builds a fresh scheduler because this one is nulled.
        stopScheduler();
        // The field still points at the shut-down engine until onResume replaces it. A speak call
        // in between goes to that engine.
        if (speech != null) {
            speech.shutdown();
        }

    }

    @Override
    public void onDestroyView() {
        // Adds nothing to the superclass. Polling is stopped by onPause and onDestroy, not here.
        super.onDestroyView();
    }

    public void refreshFromScheduler() {
        // Runs on the UI thread through postRefresh. Any exception is swallowed so that a failing
        // load can't crash the UI thread; the next tick simply tries again.
        try {
            refreshCount++;
            loadLiveScore();
        } catch (Exception ignored) {
        }

    }

    public void postRefresh() {
        if (getActivity() != null) {
            // The tick runs on the executor thread. The refresh is posted to the UI thread because
            // it touches views, and it is dropped when getActivity() returns null.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    refreshFromScheduler();
                }
            });
        }
    }

    public final void stopScheduler() {
        // When no scheduler exists this does nothing, so onPause followed by onDestroy stops
        // polling only once.
        if (scheduler != null) {
            // cancel(true) may interrupt a tick that is running. shutdownNow then drops any
            // pending ticks.
            scheduledTask.cancel(true);
            scheduler.shutdownNow();
            // Clearing the field is required. A shut-down executor accepts no new tasks, and
            // startScoreUpdates only builds a new one when it sees null.
            scheduler = null;
        }
    }


    @Override
    public void onDestroy() {
        // Also stops the scheduler here, in case onPause did not run first.
        stopScheduler();
        if (speech != null) {
            speech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.crick_score_fragment_live_line_fever, viewGroup, false);
        // saveStringIfChanged skips writing when this is null.
        preferences = CrickScore_CricketExpert.getInstance().getPreferences();
        // Must run before the first tick's reply can arrive, because the reply handler writes
        // straight into these fields.
        bindViews(rootView);
        // Ad placements go into two containers defined in the inflated layout.
        AdManager.getInstance().loadNativeBannerWithSequence(getActivity(), (ViewGroup) rootView.findViewById(R.id.nativeBanner_container), AdManager.admobBanner1, AdManager.nativeBannerFbId);
        AdManager.getInstance().loadNativeWithSequence(getActivity(), (ViewGroup) rootView.findViewById(R.id.native_adplaceholder), AdManager.admobNative1, AdManager.nativeFbId);
        // Sets up the interstitial that the break check in loadLiveScore may show.
        AdManager.getInstance().initAds(getActivity(), AdManager.admobInterstitial2, AdManager.fbInterstitial3);
        // onResume calls this again right after, but that call finds the scheduler already set and
        // does not create a second executor.
        startScoreUpdates();
        // A Handler built without a Looper binds to the current thread's looper, the main thread
        // here, so onInitialLoad runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                onInitialLoad();
            }
        }, 1000);
        return rootView;
    }

    // Polls the live score once a second while the scheduler is running.
    public final synchronized void startScoreUpdates() {
        // Without an activity or network, this only shows a message and creates no scheduler.
        // Polling then starts on a later onResume.
        if (getActivity() != null && isNetworkAvailable()) {
            if (scheduler == null) {
                // Logged once each time a new executor is created.
                Log.e("mScheduler ", " CALLED ");
                scheduler = Executors.newSingleThreadScheduledExecutor();
                // Initial delay 0 gives an immediate first tick, then one tick per second. Each
                // tick enqueues a new request whether or not the previous reply has arrived.
                scheduledTask = scheduler.scheduleAtFixedRate(new Runnable() {
                    public final void run() {
                        postRefresh();
                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        } else {
            showMessage("No internet! Please try again");
        }
    }

    /**
     * Starts one asynchronous request and returns. All view updates happen in the callback below,
     * and the outer catch swallows any error from building the request.
     */
    public void loadLiveScore() {
        try {
            if (getActivity() != null && isNetworkAvailable()) {
                HashMap<String, String> fields = new HashMap<>();
                // The match id is read from a static field on the home activity when each request
                // is built. The empty-string concatenation turns it into a String.
                fields.put("MatchId", "" + CrickScore_HomeActivity.matchId);
                getApi(getBaseUrl()).getLiveLine(fields).enqueue(new Callback<ArrayList<LiveLineItem>>() {
                    public void onResponse(Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response) {
                        try {
                            // Any status other than 200 shows an error and stops the swipe
                            // spinner, leaving every view unchanged.
                            if (response.code() != HttpURLConnection.HTTP_OK) {
                                showError(context, getString(R.string.api_error));
                                stopRefreshing(refreshLayout);
                                return;
                            }
                            // Only the first item of the list is used. Its match data is itself a
                            // JSON string, parsed here into MatchResponse. An empty list throws,
                            // and the catch at the end only stops the spinner.
                            MatchResponse matchResponse = new Gson().fromJson(response.body().get(0).getMatchData(), MatchResponse.class);
                            // The parsed number is not kept. A missing or non-numeric id throws
                            // and sends control to the catch below, so such a reply updates
                            // nothing.
                            Integer.parseInt(matchResponse.getMatch().getMatchId());
                            // Returns before any view is touched when the rate data is absent.
                            if (response.body().get(0).getMatchData() == null || response.body().get(0).getRateData() == null) {
                                return;
                            }
                            MatchInfo match = matchResponse.getMatch();
                            // Rate data is a second JSON string in the same item, parsed
                            // separately.
                            RateInfo rates = new Gson().fromJson(response.body().get(0).getRateData(), RateResponse.class).getRate();
                            // Fours and sixes are written for every match type, before the
                            // Test/other split.
                            strikerFours.setText(match.getStrikerFours());
                            nonStrikerFours.setText(match.getNonStrikerFours());
                            strikerSix.setText(match.getStrikerSixes());
                            nonStrikerSix.setText(match.getNonStrikerSixes());
                            // Test matches show the two-team and draw rates and hide the one-day
                            // layout. Any other type string does the reverse.
                            if (match.getMatchType().equalsIgnoreCase("Test")) {
                                odiLayout.setVisibility(View.GONE);
                                testLayout.setVisibility(View.VISIBLE);
                                testTeamA.setText(match.getTestTeamA());
                                testTeamB.setText(match.getTestTeamB());
                                testTeamARate1.setText(match.getTestTeamARate1());
                                testTeamARate2.setText(match.getTestTeamARate2());
                                testTeamBRate1.setText(match.getTestTeamBRate1());
                                testTeamBRate2.setText(match.getTestTeamBRate2());
                                drawRateA.setText(match.getDrawRateA());
                                drawRateB.setText(match.getDrawRateB());
                            } else {
                                testLayout.setVisibility(View.GONE);
                                odiLayout.setVisibility(View.VISIBLE);
                            }
                            // An empty lastCommentary means no commentary has been seen yet. The first
                            // commentary counts as a change, so it blinks and is spoken. If
                            // commentary arrives empty, lastCommentary stays empty and the next poll
                            // is treated as the first again.
                            if (lastCommentary.equalsIgnoreCase("")) {
                                commentaryChanged = true;
                                lastCommentary = match.getCommentary();
                            } else {
                                currentCommentary = match.getCommentary();
                                if (!currentCommentary.equalsIgnoreCase(lastCommentary)) {
                                    commentaryChanged = true;
                                    lastCommentary = match.getCommentary();
                                } else {
                                    commentaryChanged = false;
                                }
                            }
                            // Empty or null extra content hides the view rather than showing an
                            // empty box.
                            if (!TextUtils.isEmpty(match.getExtraContent())) {
                                contentText.setVisibility(View.VISIBLE);
                                contentText.setText(match.getExtraContent());
                            } else {
                                contentText.setVisibility(View.GONE);
                            }
                            // The checks on "break" and "time" are case-sensitive. This runs on
                            // every reply, so while all three conditions hold, each poll asks
                            // AdManager to show the interstitial.
                            if ((match.getCommentary().contains("break") || match.getCommentary().contains("time")) && !match.getLastBalls().equalsIgnoreCase("------") && match.getTotalBalls().equalsIgnoreCase("00")) {
                                AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCloseListener() {
                                    @Override
                                    public void onClosed() {

                                    }
                                });
                            }
                            // When the commentary is empty, the scores, overs, team names and last
                            // balls keep the values from an earlier reply.
                            if (commentary.getText() != null && match.getCommentary().length() > 0) {
                                scoreA.setText(match.getScoreA());
                                scoreB.setText(match.getScoreB());
                                oversText.setText("Overs (" + match.getOvers().trim() + ")");
                                updateScoreViews(match);
                            }
                            if (!(getActivity() == null || TextUtils.isEmpty(match.getTeamAImage()) || match.getTeamAImage().equals(teamAImageUrl))) {
                                teamAImageUrl = match.getTeamAImage();
                                Glide.with(context).load(getImageBaseUrl() + match.getTeamAImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(teamAImage);
                            }
                            if (!(getActivity() == null || TextUtils.isEmpty(match.getTeamBImage()) || match.getTeamBImage().equals(teamBImageUrl))) {
                                teamBImageUrl = match.getTeamBImage();
                                Glide.with(context).load(getImageBaseUrl() + match.getTeamBImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(teamBImage);
                            }
                            // Rates arrive as "<text>C.RR: <current> R.RR: <required>|..."
                            if (match.getRunRates().substring(0, match.getRunRates().indexOf("|")).contains("C.RR")) {
                                String[] rateParts = match.getRunRates().substring(0, match.getRunRates().indexOf("|")).split("C.RR");
                                // Drops the last character before C.RR, such as the ":" in
                                // "Title:".
                                runRateTitle.setText(rateParts[0].substring(0, rateParts[0].length() - 1));
                                String[] runRateParts = rateParts[1].split("R.RR");
                                String currentRate;
                                String requiredRateValue;
                                // requiredRateValue starts as a fallback: the current-rate text
                                // with commas kept when there is a colon, otherwise "0.0". It is
                                // displayed only when an R.RR part exists but has no colon of its
                                // own.
                                if (runRateParts[0].contains(":")) {
                                    currentRate = runRateParts[0].replace(":", "");
                                    if (currentRate.contains(",")) {
                                        String withoutComma = currentRate.replace(",", "");
                                        requiredRateValue = currentRate;
                                        currentRate = withoutComma;
                                    } else {
                                        requiredRateValue = currentRate;
                                    }
                                } else {
                                    currentRate = runRateParts[0];
                                    requiredRateValue = "0.0";
                                }
                                try {
                                    // The R.RR part has its colon and commas stripped before
                                    // display. Without a colon, the fallback chosen above is
                                    // shown.
                                    if (runRateParts.length >= 2 && runRateParts[1] != null) {
                                        if (runRateParts[1].contains(":")) {
                                            requiredRateValue = runRateParts[1].replace(":", "");
                                            try {
                                                if (requiredRateValue.contains(",")) {
                                                    requiredRateValue = requiredRateValue.replace(",", "");
                                                }
                                            } catch (Exception e) {
                                                Log.d("", "");
                                            }
                                        }
                                        ccRate.setText("C.RR(" + currentRate.trim() + ")");
                                        requiredRate.setText("RR(" + requiredRateValue.trim() + ")");
                                    }
                                } catch (Exception e) {
                                    Log.d("", "");
                                }
                                // Set again outside the try, so the current rate appears even when
                                // there is no R.RR part.
                                ccRate.setText("C.RR(" + currentRate.trim() + ")");
                                // With no R.RR part, the required rate shows a fixed zero.
                                if (runRateParts.length < 2) {
                                    requiredRate.setText("RR(0.0)");
                                }
                            } else {
                                // Without C.RR, the whole segment before "|" becomes the title,
                                // and the two rate views keep their old text.
                                runRateTitle.setText(match.getRunRates().substring(0, match.getRunRates().indexOf("|")));
                            }
                            // Batsmen arrive as "<striker>|<non-striker>". The part before the bar
                            // goes to the striker name and the rest to the non-striker name.
                            strikerName.setText(match.getBatsmen().substring(0, match.getBatsmen().indexOf("|")));
                            nonStrikerName.setText(match.getBatsmen().substring(match.getBatsmen().indexOf("|") + 1));
                            // Runs and balls arrive as "<runs,runs>|<balls,balls>", with the first
                            // value of each pair going to the non-striker. Example: "12,30|10,25"
                            // gives the non-striker 12 off 10 and the striker 30 off 25. Each half
                            // needs both comma values, or indexing throws and handling of this
                            // reply ends.
                            String runs = match.getRunsBalls().substring(0, match.getRunsBalls().indexOf("|"));
                            if (runs != null && runs.length() > 0) {
                                String[] runParts = runs.split(",");
                                if (runParts.length > 0) {
                                    if (runParts[0] != null) {
                                        nonStrikerRuns.setText(runParts[0]);
                                    }
                                    if (runParts[1] != null) {
                                        strikerRuns.setText(runParts[1]);
                                    }
                                    cardLayout.setVisibility(View.VISIBLE);
                                } else {
                                    cardLayout.setVisibility(View.GONE);
                                }
                            }
                            // The text after the bar holds the balls faced, in the same
                            // non-striker, striker order as the runs.
                            String balls = match.getRunsBalls().substring(match.getRunsBalls().indexOf("|") + 1);
                            if (!(balls == null || balls.length() <= 0 || balls.split(",").length <= 0)) {
                                if (balls.split(",")[0] != null) {
                                    nonStrikerBalls.setText(balls.split(",")[0]);
                                }
                                if (balls.split(",")[1] != null) {
                                    strikerBalls.setText(balls.split(",")[1]);
                                }
                            }
                            // Strike rates are read back from the views just set, so a value the
                            // reply skipped leaves the previous one in use. The rate is truncated
                            // to a whole number and shown as a double: 30 runs off 25 balls gives
                            // "120.0", and 7 off 3 gives "233.0". Non-numeric text sets both views
                            // to "0.0".
                            try {
                                if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                    double strikerRunCount = Integer.parseInt(strikerRuns.getText().toString().trim());
                                    double strikerBallCount = Integer.parseInt(strikerBalls.getText().toString().trim());
                                    double strikeRate = (int) ((strikerRunCount / strikerBallCount) * 100.0d);
                                    Log.e(" Srike rate ", "" + strikeRate);
                                    srStriker.setText(strikeRate + "");
                                }
                                if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                    double otherRunCount = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                    double otherBallCount = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                    srOther.setText(((double) ((int) ((otherRunCount / otherBallCount) * 100.0d))) + "");
                                }
                            } catch (Exception e) {
                                srOther.setText("0.0");
                                srStriker.setText("0.0");
                            }
                            // A bowler of "0" leaves the previous bowler text in place. Further
                            // down, the same value hides the six-ball card.
                            if (match.getBowler() != null && !match.getBowler().equals("0")) {
                                bowlerStatus.setText(match.getBowler());
                            }
                            // The target line is hidden for a null, empty or "0" ball count. For
                            // "00" its visibility is left unchanged.
                            if (match.getTotalBalls() == null) {
                                targetText.setVisibility(View.GONE);
                            } else if (match.getTotalBalls().equalsIgnoreCase("")) {
                                targetText.setVisibility(View.GONE);
                            } else if (match.getTotalBalls().equalsIgnoreCase("0")) {
                                targetText.setVisibility(View.GONE);
                            } else if (!match.getTotalBalls().equalsIgnoreCase("00")) {
                                targetText.setVisibility(View.VISIBLE);
                                // Example: scoreB "150/4", scoreA "120/3", total balls "120" and
                                // overs "15.2" give "needs 31 runs in 28 balls", that is 150-120+1
                                // runs and 120-15*6-2 balls. Any parse failure keeps the old text,
                                // and the view is already visible.
                                try {
                                    int scoreBRuns = Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/")));
                                    int scoreARuns = Integer.parseInt(scoreA.getText().toString().substring(0, scoreA.getText().toString().indexOf("/")));
                                    int totalBalls = Integer.parseInt(match.getTotalBalls());
                                    int completedOvers = Integer.parseInt(match.getOvers().substring(0, match.getOvers().indexOf(".")));
                                    int ballsInOver = Integer.parseInt(match.getOvers().substring(match.getOvers().indexOf(".") + 1));
                                    targetText.setText(match.getTeamA() + " needs " + ((scoreBRuns - scoreARuns) + 1) + " runs in " + ((totalBalls - (completedOvers * 6)) - ballsInOver) + " balls to win");
                                } catch (Exception e) {
                                    Log.d("", "");
                                }
                            }
                            // Rate fields are written for every match type. A null summary throws
                            // at trim and skips everything after it.
                            secondaryRate.setText(rates.getRate2());
                            primaryRate.setText(rates.getRate());
                            sessionLabel.setText(rates.getSession());
                            sessionB.setText(rates.getSessionB());
                            sessionOver.setText(rates.getSessionOver());
                            favText.setText(rates.getFavourite());
                            summary.setText(rates.getSummary().trim());
                            sessionRunsX.setText(rates.getSessionRunX());
                            sessionBallsX.setText(rates.getSessionBallX());
                            // A bowler of "0" hides both the last-six-balls card and the live
                            // label; any other value shows them.
                            if (match.getBowler().equalsIgnoreCase("0")) {
                                sixBallsCard.setVisibility(View.GONE);
                                liveText.setVisibility(View.GONE);
                            } else {
                                sixBallsCard.setVisibility(View.VISIBLE);
                                liveText.setVisibility(View.VISIBLE);
                            }
                            // The delay is parsed only when the flag matches Constants.ONE,
                            // because of short-circuit evaluation. A non-numeric delay then throws
                            // and ends handling of this reply.
                            if (match.getNoticeFlag() != null && match.getNoticeFlag().trim().equals(Constants.ONE) && refreshCount == Integer.parseInt(match.getNoticeDelay().trim())) {
                                // The notice needs a title and a message that are both non-null
                                // and non-empty. Both are trimmed before display.
                                if (!(match.getNoticeMessage() == null || match.getNoticeMessage().isEmpty() || match.getNoticeTitle() == null)) {
                                    if (!match.getNoticeTitle().isEmpty()) {
                                        showNotice(match.getNoticeTitle().trim(), match.getNoticeMessage().trim());
                                    }
                                }
                            }
                            // Footer values go to shared preferences under fixed keys. Empty
                            // values are never written, so a footer saved earlier stays in place.
                            if (!TextUtils.isEmpty(match.getFooter())) {
                                saveStringIfChanged("starMainfooter", match.getFooter());
                            }
                            if (!TextUtils.isEmpty(match.getFooterUrl())) {
                                saveStringIfChanged("starMainfooterurl", match.getFooterUrl());
                            }
                            if (!TextUtils.isEmpty(match.getFooterRedirect())) {
                                saveStringIfChanged("starMainfooterredirect", match.getFooterRedirect());
                            }
                            // The spinner is stopped both here and in the catch, so a swipe
                            // refresh finishes on success and on parse errors.
                            stopRefreshing(refreshLayout);
                        } catch (Exception e) {
                            stopRefreshing(refreshLayout);
                        }
                    }

                    // A network failure only logs the message and stops the spinner. The scheduler
                    // keeps ticking, so the next poll retries.
                    public void onFailure(Call<ArrayList<LiveLineItem>> call, Throwable throwable) {
                        stopRefreshing(refreshLayout);
                        Log.e("onFailure ", "" + throwable.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Writes only when the stored value is empty or differs from the new one, so an identical
     * footer causes no write. apply() saves asynchronously.
     */
    public void saveStringIfChanged(String key, String value) {
        if (preferences != null) {
            if (TextUtils.isEmpty(preferences.getString(key, ""))) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(key, value);
                edit.apply();
            } else if (!preferences.getString(key, "").equals(value)) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    /**
     * Called only when the reply's commentary is non-empty. It fills the commentary, team names
     * and last balls, then blinks and speaks if the commentary changed.
     */
    public void updateScoreViews(MatchInfo match) {
        commentary.setText(match.getCommentary());
        teamA.setText(match.getTeamA());
        teamB.setText(match.getTeamB());
        // Because TextUtils.isEmpty treats null as empty, this skips null and lets through any
        // non-null string, including an empty one.
        if (match.getLastBalls() != null || !TextUtils.isEmpty(match.getLastBalls())) {
            // Example: "1-4-w-0-2-6" fills all six views as lowercase. split drops trailing empty
            // strings, so "1-4----" sets only two views and "------" sets none. Views not reached
            // keep their old text.
            String[] ballResults = match.getLastBalls().split("-");
            if (ballResults.length > 0) {
                firstBallScore.setText(ballResults[0].toLowerCase());
                if (ballResults.length > 1) {
                    secondBallScore.setText(ballResults[1].toLowerCase());
                }
                if (ballResults.length > 2) {
                    thirdBallScore.setText(ballResults[2].toLowerCase());
                }
                if (ballResults.length > 3) {
                    fourthBallScore.setText(ballResults[3].toLowerCase());
                }
                if (ballResults.length > 4) {
                    fifthBallScore.setText(ballResults[4].toLowerCase());
                }
                if (ballResults.length > 5) {
                    sixthBallScore.setText(ballResults[5].toLowerCase());
                }
            }
        }
        // Only a changed commentary restarts the blink and speaks the new commentary. An unchanged
        // one clears any blink still running.
        if (commentaryChanged) {
            if (blinkAnimation != null) {
                // The interpolator is set again before each start, and the blink is applied to the
                // commentary view.
                blinkAnimation.setInterpolator(new SpringInterpolator(0.1d, 15.0d));
                commentary.startAnimation(blinkAnimation);
                speakBallResult(match.getCommentary());
            }
        } else if (blinkAnimation != null) {
            commentary.clearAnimation();
        }
    }

    /**
     * "4-4-4" and "6-6-6" become "4 run" and "6 run". A bare "0" to "6", or Constants.ONE, is
     * spoken with " run" added. Anything else is spoken as it is. Any exception is swallowed.
     */
    public final void speakBallResult(String text) {
        try {
            if (speakEnabled) {
                String spoken;
                if (text.equalsIgnoreCase("4-4-4")) {
                    spoken = "4 run";
                } else if (text.equalsIgnoreCase("6-6-6")) {
                    spoken = "6 run";
                } else {
                    spoken = text;
                }
                if (!text.equalsIgnoreCase("0") && !text.equalsIgnoreCase(Constants.ONE) && !text.equalsIgnoreCase("2") && !text.equalsIgnoreCase("3") && !text.equalsIgnoreCase("4") && !text.equalsIgnoreCase("5") && !text.equalsIgnoreCase("6")) {
                    // A new ball interrupts any utterance still playing. A null engine throws into the catch below, so
                    // nothing is spoken.
                    speech.speak(spoken, TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    speech.speak(spoken + " run", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * While the commentary view is touched, the parents are told not to intercept, so the text
     * scrolls inside its own box instead of moving the page. Android passes the request up through
     * every ancestor.
     */
    public boolean onCommentaryTouch(View view, MotionEvent motionEvent) {
        commentary.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false lets the TextView handle the touch itself, which its scrolling needs.
        return false;
    }

    /**
     * A touch on the outer scroll container lets the parents intercept again, so the page scrolls
     * normally after a commentary drag.
     */
    public boolean onScrollTouch(View view, MotionEvent motionEvent) {
        commentary.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }

    /**
     * Runs on each click, so the flag always matches the checkbox state right after the click.
     */
    public void onSpeakerToggled(View view) {
        if (speakerCheck.isChecked()) {
            speakEnabled = true;
        } else {
            speakEnabled = false;
        }
    }

    /**
     * Must run against the view inflated in onCreateView, because loadLiveScore writes into every
     * field set here.
     */
    public final void bindViews(View view) {
        testLayout        = (LinearLayout) view.findViewById(R.id.llTest);
        odiLayout         = (LinearLayout) view.findViewById(R.id.llODI);
        testTeamA         = (TextView) view.findViewById(R.id.TestTeamA);
        testTeamB         = (TextView) view.findViewById(R.id.TestTeamB);
        testTeamARate1    = (TextView) view.findViewById(R.id.TestTeamARate1);
        testTeamARate2    = (TextView) view.findViewById(R.id.TestTeamARate2);
        testTeamBRate1    = (TextView) view.findViewById(R.id.TestTeamBRate1);
        testTeamBRate2    = (TextView) view.findViewById(R.id.TestTeamBRate2);
        drawRateA         = (TextView) view.findViewById(R.id.drawRateA);
        drawRateB         = (TextView) view.findViewById(R.id.drawRateB);
        strikerFours      = (TextView) view.findViewById(R.id.striker4s);
        nonStrikerFours   = (TextView) view.findViewById(R.id.nonstriker4s);
        strikerSix        = (TextView) view.findViewById(R.id.strikerSix);
        nonStrikerSix     = (TextView) view.findViewById(R.id.nonstrikerSix);
        // context is the activity at bind time. It is null if the fragment is not attached.
        context           = getActivity();
        speakerCheck      = (CheckBox) view.findViewById(R.id.Speaker);
        requiredRate      = (TextView) view.findViewById(R.id.RRR);
        scrollContainer   = (NestedScrollView) view.findViewById(R.id.scrollView);
        summary           = (TextView) view.findViewById(R.id.summary);
        srStriker         = (TextView) view.findViewById(R.id.srStriker);
        srOther           = (TextView) view.findViewById(R.id.srOther);
        contentText       = (TextView) view.findViewById(R.id.addContent);
        teamA             = (TextView) view.findViewById(R.id.teama);
        teamB             = (TextView) view.findViewById(R.id.teamb);
        oversText         = (TextView) view.findViewById(R.id.overs);
        ccRate            = (TextView) view.findViewById(R.id.ccRR);
        scoreA            = (TextView) view.findViewById(R.id.score);
        scoreB            = (TextView) view.findViewById(R.id.scoreb);
        liveText          = (TextView) view.findViewById(R.id.liveTxt);
        primaryRate       = (TextView) view.findViewById(R.id.rate);
        secondaryRate     = (TextView) view.findViewById(R.id.rate2);
        favText           = (TextView) view.findViewById(R.id.fav);
        sessionOver       = (TextView) view.findViewById(R.id.sessionover);
        sessionLabel      = (TextView) view.findViewById(R.id.session);
        sessionB          = (TextView) view.findViewById(R.id.sessionb);
        sessionRunsX      = (TextView) view.findViewById(R.id.sessionrunx);
        sessionBallsX     = (TextView) view.findViewById(R.id.sessionballx);
        // This id is resolved through a different R class than the other views, so it must exist
        // in the inflated layout under that id.
        runRateTitle      = (TextView) view.findViewById(com.appnext.core.R.id.title);
        bowlerStatus      = (TextView) view.findViewById(R.id.bowlerstatus);
        strikerName       = (TextView) view.findViewById(R.id.strikerbatsman);
        nonStrikerName    = (TextView) view.findViewById(R.id.batsman);
        strikerRuns       = (TextView) view.findViewById(R.id.strikerruns);
        strikerBalls      = (TextView) view.findViewById(R.id.strikerballs);
        nonStrikerRuns    = (TextView) view.findViewById(R.id.nonstrikerruns);
        nonStrikerBalls   = (TextView) view.findViewById(R.id.nonstrikerballs);
        sixBallsCard      = (CardView) view.findViewById(R.id.layout6Balls);
        targetText        = (TextView) view.findViewById(R.id.target);
        refreshLayout     = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        firstBallScore    = (TextView) view.findViewById(R.id.textFirstballScore);
        secondBallScore   = (TextView) view.findViewById(R.id.textSecondballScore);
        thirdBallScore    = (TextView) view.findViewById(R.id.textThirdballScore);
        fourthBallScore   = (TextView) view.findViewById(R.id.textFourthballScore);
        fifthBallScore    = (TextView) view.findViewById(R.id.textFifthballScore);
        sixthBallScore    = (TextView) view.findViewById(R.id.textSixthballScore);
        teamAImage        = (ImageView) view.findViewById(R.id.img_teamA);
        teamBImage        = (ImageView) view.findViewById(R.id.img_teamB);
        cardLayout        = (LinearLayout) view.findViewById(R.id.card_view2222);
        commentary        = (TextView) view.findViewById(R.id.textView99);
        // Lets the commentary scroll within its bounds. It works together with the touch handlers
        // wired below.
        commentary.setMovementMethod(new ScrollingMovementMethod());

        speakerCheck.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onSpeakerToggled(view);
            }
        });
        scrollContainer.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return onScrollTouch(view, motionEvent);
            }
        });
        commentary.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return onCommentaryTouch(view, motionEvent);
            }
        });
        AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        // Needed before updateScoreViews can blink or speak, since both are skipped while this is
        // null.
        blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        // A swipe loads once, outside the scheduler, so it does not increment refreshCount.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public final void onRefresh() {
                loadLiveScore();
            }
        });
        // The spinner cycles through these colours until stopRefreshing is called in the reply
        // handlers.
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);
    }
}
