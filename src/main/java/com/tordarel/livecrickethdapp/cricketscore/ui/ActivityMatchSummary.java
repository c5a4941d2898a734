/*
 * Shows one match in three tabs, Summary, Scorecard and Commentary, and keeps them refreshed while
 * the match is live. onCreate stores the match extras in ApiConstants static fields and sets
 * isLiveMatch before setupViews builds the pages. Each page refreshes through a CommentaryCallback
 * set via the three setters. The refresh button and the 30-second LiveUpdater both call every
 * handler that is set. The timer restarts itself after each run and is paused and resumed with the
 * activity.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.pesonal.adsdk.AdManager;

import helpers.ApiConstants;
import helpers.CommentaryCallback;
import helpers.LiveUpdater;

import app.innings.ui.TitledFragmentPagerAdapter;

import app.commentary.CommentaryFragment;
import app.commentary.MatchSummaryFragment;
import app.commentary.ScorecardFragment;

public class ActivityMatchSummary extends AppCompatActivity {

    /**
     * Static, so it is shared across instances and reset from the intent in each onCreate.
     */
    public static boolean isLiveMatch = false;
    LinearLayout btnBack;

    LinearLayout btnRefresh;

    TextView matchTitle;

    TabLayout tabsHome;

    ViewPager viewPagerSummary;
    TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Stay null until set through the setters. Every caller checks for null, so a page that never
     * registers is just skipped.
     */
    public CommentaryCallback summaryHandler;
    public CommentaryCallback scorecardHandler;
    public CommentaryCallback commentaryHandler;
    public LiveUpdater refreshTimer = null;
    private Activity activity;

    /**
     * Relies on exactly three tabs existing, which holds only after setupWithViewPager ran with
     * the three pages; getTabAt returns null for a missing index.
     */
    private void addTabTitles() {
        TextView tabOne = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabOne.setText("Summary");
        tabsHome.getTabAt(0).setCustomView(tabOne);
        TextView tabTwo = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabTwo.setText("Scorecard");
        tabsHome.getTabAt(1).setCustomView(tabTwo);
        TextView tabThree = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabThree.setText("Commentary");
        tabsHome.getTabAt(2).setCustomView(tabThree);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Each tab refreshes through the handler it registered; restarting the timer then makes the
     * next auto refresh 30 s after this click.
     */
    private void onRefreshButtonClick(View view) {
        if (summaryHandler != null) {
            summaryHandler.onRefresh();
        }
        if (scorecardHandler != null) {
            scorecardHandler.onRefresh();
        }
        if (commentaryHandler != null) {
            commentaryHandler.onRefresh();
        }
        startLiveRefresh();
    }

    private void setupViews() {
        btnBack.setOnClickListener(view -> onBackButtonClick(view));

        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new MatchSummaryFragment(), "Summary");
        pagerAdapter.addFragment(new ScorecardFragment(), "Scorecard");
        pagerAdapter.addFragment(new CommentaryFragment(), "Commentary");

        // A limit of 3 with three pages keeps every fragment alive, so none is torn down while
        // another tab is shown.
        viewPagerSummary.setOffscreenPageLimit(3);
        viewPagerSummary.setAdapter(pagerAdapter);
        tabsHome.setupWithViewPager(viewPagerSummary);
        // Must follow setupWithViewPager, which creates the tabs this method customizes.
        addTabTitles();

        btnRefresh.setOnClickListener(view -> onRefreshButtonClick(view));

        viewPagerSummary.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // Starts the first timer; for a match that is not live it returns at once.
        startLiveRefresh();
    }

    public void setSummaryHandler(CommentaryCallback handler) {
        this.summaryHandler = handler;
    }

    public void setScorecardHandler(CommentaryCallback handler) {
        this.scorecardHandler = handler;
    }

    public void setCommentaryHandler(CommentaryCallback handler) {
        this.commentaryHandler = handler;
    }

    public void startLiveRefresh() {
        // Non-live matches never get a timer, so refreshTimer stays null and onPause and onResume
        // skip it.
        if (!isLiveMatch) return;
        // Cancelling the old timer first keeps only one timer running, so a manual refresh does
        // not add a second chain of refreshes.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Refreshes every 30 seconds and then schedules the next refresh
        refreshTimer = new LiveUpdater(30000L, 1000L, true) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (summaryHandler != null) {
                    summaryHandler.onRefresh();
                }
                if (scorecardHandler != null) {
                    scorecardHandler.onRefresh();
                }
                if (commentaryHandler != null) {
                    commentaryHandler.onRefresh();
                }
                // Each finish builds and starts a fresh timer, so refreshes repeat for as long as
                // isLiveMatch stays true.
                startLiveRefresh();
            }
        };
        refreshTimer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_summary);
        activity = this;
        AdManager.getInstance(activity).showBanner((ViewGroup) findViewById(R.id.banner_ad), AdManager.bannerIds[0], AdManager.bannerTypes[0], AdManager.bannerPositions[0]);
        btnBack = (LinearLayout) findViewById(R.id.btn_back);
        btnRefresh = (LinearLayout) findViewById(R.id.btn_refresh);
        matchTitle = (TextView) findViewById(R.id.match_title);
        tabsHome = (TabLayout) findViewById(R.id.tabs_home);
        viewPagerSummary = (ViewPager) findViewById(R.id.viewPager_summary);
        // Stored in static ApiConstants fields before setupViews creates the fragments. The values
        // stay until the next summary screen overwrites them.
        ApiConstants.matchId = getIntent().getStringExtra("MatchId");
        ApiConstants.competitionId = getIntent().getStringExtra("CompetitionId");
        ApiConstants.title = getIntent().getStringExtra("title");
        ApiConstants.seriesName = getIntent().getStringExtra("series_name");
        matchTitle.setText(ApiConstants.title);
        // Must be read before setupViews, since startLiveRefresh there checks it.
        isLiveMatch = getIntent().getBooleanExtra("isLiveMatch", false);
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is paused here and resumed in onResume; both calls are skipped when no timer
        // was made.
        if (this.refreshTimer != null)
            this.refreshTimer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.refreshTimer != null)
            this.refreshTimer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
