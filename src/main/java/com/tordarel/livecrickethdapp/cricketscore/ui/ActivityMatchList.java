/*
 * Shows one series either as tabbed tour pages or as a single fixture list, choosing by the IsTour
 * extra read in onCreate. onCreate binds the views, builds the Retrofit API and copies the intent
 * extras into fields. It then calls setupViews, which needs all of them. In list mode setupViews
 * creates the ScheduleAdapter and calls loadFixtures, which shows the spinner, fetches fixtures
 * asynchronously and fills the adapter in the callback. In tour mode up to three fragments are
 * built from tourList, each given its competition id through its arguments.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.model.series.TourCompetition;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.innings.ui.ScheduleAdapter;
import app.innings.ui.TitledFragmentPagerAdapter;

import app.commentary.SeriesTourFragment;
import app.commentary.SeriesTourFragment2;
import app.commentary.SeriesTourListFragment;

import fixtures.FixturesResponse;
import common.RetrofitClient;

public class ActivityMatchList extends AppCompatActivity {

    /**
     * Static, so these three values are shared by every instance in the process and are
     * overwritten by each onCreate.
     */
    public static boolean isTour = false;
    public static String competitionId = "";
    public static String seriesName = "";
    LinearLayout btnBack;
    AppCompatImageView imgLoadingSpinner;
    RelativeLayout layoutMatches;
    RecyclerView recyclerViewMatches;
    TextView seriesTitle;
    LinearLayout layoutTour;
    TabLayout tabsHome;
    ViewPager viewPagerTour;
    public TitledFragmentPagerAdapter tourPagerAdapter;
    public ScheduleAdapter matchesAdapter;
    public ApiInterface apiInterface = null;
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();
    public ArrayList<TourCompetition> tourList = new ArrayList<>();
    private Activity activity;

    /**
     * Wraps the id in the fragment's arguments under TourCompetitionsID. putInt unboxes the
     * Integer, so a null id throws NullPointerException.
     */
    public static Fragment createSeriesTourFragment(Integer id) {
        Fragment fragment = new SeriesTourFragment();
        Bundle args = new Bundle();
        args.putInt("TourCompetitionsID", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same argument packing as above, for SeriesTourFragment2.
     */
    public static Fragment createSeriesTourFragment2(Integer id) {
        Fragment fragment = new SeriesTourFragment2();
        Bundle args = new Bundle();
        args.putInt("TourCompetitionsID", id);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment createSeriesTourListFragment(Integer id) {
        Fragment fragment = new SeriesTourListFragment();
        Bundle args = new Bundle();
        args.putInt("TourCompetitionsID", id);
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void setupViews() {
        btnBack.setOnClickListener(view -> onBackButtonClick(view));

        seriesTitle.setText(seriesName);

        if (isTour) {
            layoutMatches.setVisibility(View.GONE);
            layoutTour.setVisibility(View.VISIBLE);
            tourPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
            // Page layout follows the list size. Entry 0 always gets the list fragment, entry 1 a
            // SeriesTourFragment and entry 2 a SeriesTourFragment2. With any other size no page is
            // added, and the tab titles are just the indices.
            if (tourList.size() == 1) {
                tourPagerAdapter.addFragment(createSeriesTourListFragment(tourList.get(0).getId()), "0");
            } else if (tourList.size() == 2) {
                tourPagerAdapter.addFragment(createSeriesTourListFragment(tourList.get(0).getId()), "0");
                tourPagerAdapter.addFragment(createSeriesTourFragment(tourList.get(1).getId()), "1");
            } else if (tourList.size() == 3) {
                tourPagerAdapter.addFragment(createSeriesTourListFragment(tourList.get(0).getId()), "0");
                tourPagerAdapter.addFragment(createSeriesTourFragment(tourList.get(1).getId()), "1");
                tourPagerAdapter.addFragment(createSeriesTourFragment2(tourList.get(2).getId()), "2");
            }
            // A limit equal to the page count keeps every page alive while swiping; for example, 3
            // entries keep all 3 fragments built.
            viewPagerTour.setOffscreenPageLimit(tourList.size());
            viewPagerTour.setAdapter(tourPagerAdapter);
            // Must come after setAdapter, because setupWithViewPager creates the tabs from the
            // adapter's pages and titles.
            tabsHome.setupWithViewPager(viewPagerTour);
        } else {
            layoutMatches.setVisibility(View.VISIBLE);
            layoutTour.setVisibility(View.GONE);
            recyclerViewMatches.setItemAnimator(new DefaultItemAnimator());
            recyclerViewMatches.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            recyclerViewMatches.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            matchesAdapter = new ScheduleAdapter(this);
            recyclerViewMatches.setAdapter(matchesAdapter);
            // Runs after the adapter is attached, since the response callback hands its list to
            // matchesAdapter.
            loadFixtures();
        }
    }

    public void loadFixtures() {
        showLoading();
        // The request runs asynchronously, and the spinner stays shown until one of the two
        // callbacks hides it.
        apiInterface.getFixturesList(competitionId, "80", "80", "80").enqueue(new Callback<FixturesResponse>() {
            @Override
            public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response) {
                if (response.body() != null) {
                    // The order here sets display order: recent fixtures first, then live, then
                    // upcoming.
                    fixtures.addAll(response.body().getRecentFixtures());
                    fixtures.addAll(response.body().getLiveFixtures());
                    fixtures.addAll(response.body().getUpcomingFixtures());
                }
                // Reached even when the body is null, so the adapter still gets the current,
                // possibly empty, list and the spinner is hidden.
                matchesAdapter.setFixtures(fixtures);
                hideLoading();
            }

            @Override
            public void onFailure(Call<FixturesResponse> call, Throwable t) {
                // On failure nothing is shown beyond hiding the spinner, and the list stays as it
                // was.
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        imgLoadingSpinner.setVisibility(View.GONE);
    }

    public void showLoading() {
        imgLoadingSpinner.setVisibility(View.VISIBLE);
        // Loads the spinner drawable as an animated GIF with Glide, caching it on disk, each time
        // loading starts.
        com.bumptech.glide.Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(imgLoadingSpinner);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list);
        activity = this;
        // Uses the first banner id, type and position.
        AdManager.getInstance(activity).showBanner((ViewGroup) findViewById(R.id.banner_ad), AdManager.bannerIds[0], AdManager.bannerTypes[0], AdManager.bannerPositions[0]);
        btnBack = (LinearLayout) findViewById(R.id.btn_back);
        imgLoadingSpinner = (AppCompatImageView) findViewById(R.id.img_loading_spinner);
        layoutMatches = (RelativeLayout) findViewById(R.id.layout_matches);
        layoutTour = (LinearLayout) findViewById(R.id.layout_tour);
        recyclerViewMatches = (RecyclerView) findViewById(R.id.recycler_view_matches);
        seriesTitle = (TextView) findViewById(R.id.series_title);
        tabsHome = (TabLayout) findViewById(R.id.tabs_home);
        viewPagerTour = (ViewPager) findViewById(R.id.viewPager_tour);

        // Built before setupViews, because list mode calls loadFixtures from there and it uses
        // apiInterface.
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        seriesName = getIntent().getStringExtra("series_name");
        // getIntExtra falls back to 0, so a missing CompetitionId becomes the string "0"; 1234
        // becomes "1234".
        competitionId = String.valueOf(getIntent().getIntExtra("CompetitionId", 0));
        isTour = getIntent().getBooleanExtra("IsTour", false);
        // All extras are read before setupViews, which uses seriesName, isTour and tourList.
        tourList = (ArrayList<TourCompetition>) getIntent().getSerializableExtra("tourList");
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
