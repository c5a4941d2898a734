/*
 * Shows one match's two squads as two tabs titled with the team names. onCreate reads the names,
 * team ids and player list from the launching intent, then builds each page through a static
 * factory that packs those values into fragment arguments. The ids and player list live in static
 * fields, so they are shared by every instance and the most recent onCreate decides what later
 * factory calls pass. The extras must be read before the factories are called.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.summary.Player;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

import app.innings.ui.TitledFragmentPagerAdapter;

import app.commentary.AwaySquadFragment;
import app.commentary.HomeSquadFragment;

public class SquadsActivity extends AppCompatActivity {

    // static so the fragment factories below can read them
    public static int homeId = 0;
    /**
     * Also 0 when the launching intent carries no AwayId; the same applies to homeId.
     */
    public static int awayId = 0;
    private Activity activity;
    public TitledFragmentPagerAdapter pagerAdapter;

    /**
     * Overwritten in onCreate by the intent's list, which becomes null when the PlayerList extra
     * is absent.
     */
    public static ArrayList<Player> playerList = new ArrayList<>();

    public String homeName;
    public String awayName;

    LinearLayout backButton;

    TextView matchTitle;

    TabLayout tabs;

    ViewPager viewPager;

    /**
     * Must follow setupWithViewPager, which creates the two tabs; a missing team-name extra leaves
     * the tab text empty.
     */
    private void setupTabTitles(){
        TextView firstTab = (TextView) View.inflate(this, R.layout.col_typeface, null);
        firstTab.setText(homeName);
        tabs.getTabAt(0).setCustomView(firstTab);

        TextView secondTab = (TextView) View.inflate(this, R.layout.col_typeface, null);
        secondTab.setText(awayName);
        tabs.getTabAt(1).setCustomView(secondTab);
    }

    /**
     * Reads the static fields at call time, so it must run after onCreate assigns them; both pages
     * receive the same full player list and differ only in the team id they get.
     */
    public static Fragment createHomeSquadFragment(){
        Fragment fragment = new HomeSquadFragment();
        Bundle args = new Bundle();
        args.putInt("homeId", homeId);
        args.putSerializable("playerList", playerList);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment createAwaySquadFragment(){
        Fragment fragment = new AwaySquadFragment();
        Bundle args = new Bundle();
        args.putInt("awayId", awayId);
        args.putSerializable("playerList", playerList);
        fragment.setArguments(args);
        return fragment;
    }

    private void goBack(View v){
        onBackPressed();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squads);
        activity = this;

        AdManager.getInstance(this).showBanner((ViewGroup)findViewById(R.id.banner_ad), AdManager.bannerIds[0],AdManager.bannerTypes[0],AdManager.bannerPositions[0]);

        backButton = findViewById(R.id.btn_back);
        matchTitle = findViewById(R.id.match_title);
        tabs = findViewById(R.id.tabs_home);
        viewPager = findViewById(R.id.viewPager_summary);

        homeName = getIntent().getStringExtra("HomeName");
        awayName = getIntent().getStringExtra("AwayName");
        homeId = getIntent().getIntExtra("HomeId", 0);
        awayId = getIntent().getIntExtra("AwayId", 0);
        // getSerializableExtra returns null when the extra is missing, and that null is then
        // passed to both fragments.
        playerList = (ArrayList<Player>) getIntent().getSerializableExtra("PlayerList");


        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(createHomeSquadFragment(), homeName);
        pagerAdapter.addFragment(createAwaySquadFragment(), awayName);
        // With only two pages, a limit of 2 keeps both alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewPager);


        backButton.setOnClickListener(this::goBack);
        setupTabTitles();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
