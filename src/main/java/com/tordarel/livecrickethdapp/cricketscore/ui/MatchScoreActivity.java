/*
 * Hosts three swipeable tabs of fixtures, labelled Recent, Live and Upcoming, and fills them from
 * a single API request made once the pager is set up. Pages get their data two ways: through the
 * listener they register with the matching setter, which the response callback calls, and through
 * the public list fields, which the response replaces. The spinner methods check isDestroyed and
 * the activity field so a late callback does not touch a finished screen. A LiveUpdater, when one
 * is set, is started in onResume and cancelled in onPause.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import fixtures.FixturesResponse;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;
import com.pesonal.adsdk.AdManager;

import common.FixtureListener;
import helpers.LiveUpdater;
import common.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.innings.ui.TitledFragmentPagerAdapter;

import app.commentary.FixturesFragment;
import app.commentary.HomeFragment;
import app.commentary.ResultsFragment;

public class MatchScoreActivity extends AppCompatActivity {

    private Activity activity;
    public TitledFragmentPagerAdapter pagerAdapter;

    /**
     * Each list starts empty and is replaced as a whole, never appended to, when a response
     * arrives; a page reading before then sees an empty list.
     */
    public ArrayList<CompletedFixture> recentFixtures = new ArrayList<>();
    public ArrayList<CompletedFixture> liveFixtures = new ArrayList<>();
    public ArrayList<CompletedFixture> upcomingFixtures = new ArrayList<>();

    /**
     * Each stays null until a page registers through its setter; null listeners are skipped when
     * data arrives.
     */
    public FixtureListener recentListener;
    public FixtureListener liveListener;
    public FixtureListener upcomingListener;

    public LiveUpdater liveUpdater;

    LinearLayout backButton;

    ImageView loadingSpinner;

    TextView matchTitle;

    TabLayout tabs;

    ViewPager viewPager;

    public ApiInterface apiService;

    /**
     * Holds the most recent request; each loadFixtures call overwrites it.
     */
    public Call<FixturesResponse> fixturesCall;

    /**
     * Must follow tabs.setupWithViewPager, which creates one tab per page; before that
     * getTabAt(0..2) would return null and setCustomView would throw.
     */
    private void setupTabTitles(){
        TextView firstTab = (TextView) View.inflate(this, R.layout.col_typeface, null);
        firstTab.setText("Recent");
        tabs.getTabAt(0).setCustomView(firstTab);

        TextView secondTab = (TextView) View.inflate(this, R.layout.col_typeface, null);
        secondTab.setText("Live");
        tabs.getTabAt(1).setCustomView(secondTab);

        TextView thirdTab = (TextView) View.inflate(this, R.layout.col_typeface, null);
        thirdTab.setText("Upcoming");
        tabs.getTabAt(2).setCustomView(thirdTab);
    }

    private void goBack(View v){
        onBackPressed();
    }

    /**
     * The order of addFragment calls fixes the tab index, so it must match the indices and texts
     * used in setupTabTitles.
     */
    private void setupViewPager(){
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new FixturesFragment(), "Recent");
        pagerAdapter.addFragment(new ResultsFragment(), "Live");
        pagerAdapter.addFragment(new HomeFragment(), "Upcoming");
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so no page is destroyed and
        // recreated while swiping between tabs.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);

        setupTabTitles();
        loadFixtures();
    }

    public void loadFixtures() {
        try{
            showLoading();
            // The same string value is sent for all three request parameters.
            fixturesCall = apiService.getFixturesList("30",
                    "30",
                    "30");

            fixturesCall.enqueue(new Callback<FixturesResponse>() {
                @Override
                public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response) {
                    // Drops the result if the activity was destroyed while the request was in
                    // flight, so no listener or field is updated for a dead screen.
                    if(response.body() != null && !isDestroyed()) {
                       upcomingFixtures =  response.body().getUpcomingFixtures();
                        recentFixtures = response.body().getRecentFixtures();
                        liveFixtures = response.body().getLiveFixtures();

                        // hand the lists to whichever tabs have registered so far
                        if (recentListener != null)
                            recentListener.onRecentFixtures(recentFixtures);

                        // A listener registered after this response arrives gets nothing here; its
                        // tab takes the list from these fields when it creates its view.
                        if (liveListener != null)
                            liveListener.onLiveFixtures(liveFixtures);

                        if (upcomingListener != null)
                            upcomingListener.onUpcomingFixtures(upcomingFixtures);
                    }
                    // Runs even for a null body, so an error response still clears the spinner.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<FixturesResponse> call, Throwable t) {
                    hideLoading();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public void hideLoading() {
        // Both checks must pass; activity is only null before onCreate has assigned it.
        if(!isDestroyed() && activity != null)
        loadingSpinner.setVisibility(View.GONE);
    }

    /**
     * Each setter keeps one listener per kind; a later call replaces the earlier one, and passing
     * null stops delivery.
     */
    public void setRecentListener(FixtureListener listener) {
        this.recentListener = listener;
    }

    public void setLiveListener(FixtureListener listener) {
        this.liveListener = listener;
    }

    public void setUpcomingListener(FixtureListener listener) {
        this.upcomingListener = listener;
    }



    public void showLoading() {
        // Same guard as hideLoading, so a callback racing with destruction never starts a Glide
        // load on a destroyed activity.
        if(!isDestroyed() && activity != null) {
            loadingSpinner.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(loadingSpinner);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_score);
        activity = this;

        AdManager.getInstance(this).showBanner((ViewGroup)findViewById(R.id.banner_ad), AdManager.bannerIds[0],AdManager.bannerTypes[0],AdManager.bannerPositions[0]);

        // A failure here is printed and leaves apiService null rather than stopping onCreate.
        try {
            apiService = RetrofitClient.getClient().create(ApiInterface.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        backButton = findViewById(R.id.btn_back);
        loadingSpinner = findViewById(R.id.img_loading_spinner);
        matchTitle = findViewById(R.id.match_title);
        tabs = findViewById(R.id.tabs_home);
        viewPager = findViewById(R.id.viewPager);

        backButton.setOnClickListener(this::goBack);
        // Called last because it triggers loadFixtures, which needs apiService and the spinner
        // view bound above.
        setupViewPager();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the cancel in onPause so updates run only while the screen is in the
        // foreground.
        if(liveUpdater != null){
            liveUpdater.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(liveUpdater != null){
            liveUpdater.cancel();
        }
    }
}
