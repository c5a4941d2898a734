/*
 * Drives the home screen, with its three fixture tabs, against the test server, and also drives
 * the row adapters directly. Each test that uses the screen starts it through start(), which waits
 * until every tab's list has laid out rows. The checks then read texts from row views by view id
 * and inspect the intents that taps start. The default time zone is fixed for each test and
 * restored afterwards, so start times render the same on any machine. The last test skips the
 * screen and hosts each adapter in a bare RecyclerView fed with fixtures parsed from inline JSON.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.TimeZone;

import app.innings.ui.CurrentMatchAdapter;
import app.innings.ui.CurrentMatchAdapter2;
import app.innings.ui.ScheduleAdapter;
import app.innings.ui.UpcomingMatchAdapter;

/**
 * The tall screen lets each list lay out all its rows; row() finds only laid-out view holders, so
 * on a short screen lower rows would give null and fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MatchScoreActivityTest {

    /**
     * Read when the test instance is built, before setUp changes the default, so tearDown can put
     * it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        ServerTestSupport.start();
        // Upcoming start times are shown in the device zone, so fixing the zone makes the expected
        // time text hold on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        // The default zone is process-wide, and restoring it keeps the change from leaking into
        // other tests.
        TimeZone.setDefault(zone);
    }

    static RecyclerView list(androidx.fragment.app.Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    /**
     * Gives null, and so a NullPointerException, for a position that has not been laid out.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts the screen and waits until its three tabs have laid out their rows. */
    private MatchScoreActivity start() {
        MatchScoreActivity activity = Robolectric.buildActivity(MatchScoreActivity.class).setup().get();
        ServerTestSupport.waitUntil(() -> {
            for (int i = 0; i < 3; i++) {
                // A list with no children yet means that tab has not loaded, and the wait goes on.
                if (list(activity.pagerAdapter.getItem(i), R.id.recyclerView_home).getChildCount() == 0) return false;
            }
            return true;
        });
        return activity;
    }

    @Test
    public void eachTabListsItsOwnFixtures() {
        MatchScoreActivity activity = start();
        RecyclerView recent = list(activity.pagerAdapter.getItem(0), R.id.recyclerView_home);
        RecyclerView live = list(activity.pagerAdapter.getItem(1), R.id.recyclerView_home);
        RecyclerView upcoming = list(activity.pagerAdapter.getItem(2), R.id.recyclerView_home);

        assertEquals(View.GONE, activity.findViewById(R.id.img_loading_spinner).getVisibility());
        // Four recent, two live and six upcoming fixtures come back from the test server's feeds.
        assertEquals(4, recent.getAdapter().getItemCount());
        assertEquals(2, live.getAdapter().getItemCount());
        assertEquals(6, upcoming.getAdapter().getItemCount());

        // Recent, newest first: runs before wickets, a team's innings joined, a declaration marked.
        View test = row(recent, 2);
        assertEquals("Pakistan tour of New Zealand: Tests", text(test, R.id.MT_Series_name_tv));
        assertEquals("Test", text(test, R.id.MT_type));
        assertEquals("Draw", text(test, R.id.MT_result_tv));
        assertEquals("New Zealand", text(test, R.id.MT_T1_name));
        assertEquals("401d-8 & 120-2", text(test, R.id.MT_T1_score));
        assertEquals("(132 & 38)", text(test, R.id.MT_T1_ovs));
        assertEquals("Pakistan", text(test, R.id.MT_T2_name));
        assertEquals("355-10", text(test, R.id.MT_T2_score));
        assertEquals("Match drawn", text(test, R.id.MT_won_tv));

        // Live: wickets before runs.
        View t20 = row(live, 0);
        assertEquals("In Progress", text(t20, R.id.MT_result_tv));
        assertEquals("India", text(t20, R.id.MT_T1_name));
        assertEquals("4-179", text(t20, R.id.MT_T1_score));
        assertEquals("Australia", text(t20, R.id.MT_T2_name));
        assertEquals("2-68", text(t20, R.id.MT_T2_score));
        assertEquals("(7.3)", text(t20, R.id.MT_T2_ovs));

        // Upcoming, soonest first, with the start time in the device's zone.
        View next = row(upcoming, 0);
        assertEquals("15 Dec 2026  11:30AM", text(next, R.id.tv_result_text));
        assertEquals("NZ", text(next, R.id.tv_home_team_nm));
        assertEquals("IND", text(next, R.id.tv_away_team_nm));
        assertEquals("Tri-Nation T20 Cup", text(next, R.id.tv_series_name));
        assertEquals("T20", text(next, R.id.MT_type));
        assertEquals("Match 4 \u2022 Basin Park", text(next, R.id.tv_match_place));
    }

    @Test
    public void tapOnFixtureOpensMatchCentre() {
        MatchScoreActivity activity = start();

        // getNextStartedActivity hands back and removes the oldest started intent, so each tap is
        // checked against its own intent.
        row(list(activity.pagerAdapter.getItem(0), R.id.recyclerView_home), 0).performClick();
        assertOpens(shadowOf(activity).getNextStartedActivity(), "1102", "11", "New Zealand vs South Africa", "Tri-Nation T20 Cup", false);

        row(list(activity.pagerAdapter.getItem(1), R.id.recyclerView_home), 1).performClick();
        // Only the live tab's row sends isLiveMatch as true; the recent and upcoming rows send
        // false.
        assertOpens(shadowOf(activity).getNextStartedActivity(), "2102", "21", "New Zealand vs Pakistan", "Pakistan tour of New Zealand: Tests", true);

        row(list(activity.pagerAdapter.getItem(2), R.id.recyclerView_home), 1).performClick();
        assertOpens(shadowOf(activity).getNextStartedActivity(), "1002", "10", "Australia vs England", "Southern Test Series", false);
    }

    static void assertOpens(Intent intent, String matchId, String competitionId, String title, String series, boolean live) {
        assertEquals(ActivityMatchSummary.class.getName(), intent.getComponent().getClassName());
        assertEquals(matchId, intent.getStringExtra("MatchId"));
        assertEquals(competitionId, intent.getStringExtra("CompetitionId"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(series, intent.getStringExtra("series_name"));
        // The default is the opposite of the expected value, so a missing extra fails instead of
        // passing by default.
        assertEquals(live, intent.getBooleanExtra("isLiveMatch", !live));
    }

    @Test
    public void unreachableFeedHidesSpinner() {
        // The app is pointed at a port where nothing listens, so every feed request fails.
        ServerTestSupport.pointAtFreePort();
        try {
            MatchScoreActivity activity = Robolectric.buildActivity(MatchScoreActivity.class).setup().get();
            View spinner = activity.findViewById(R.id.img_loading_spinner);
            // The spinner must hide on failure as well as on success.
            ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
        } finally {
            // Restarts the test server in finally, so later tests find it even if the wait fails.
            ServerTestSupport.start();
        }
    }

    /**
     * A competition without formats shows the fixture's game type (none in the live list) and
     * a missing team its side, in every fixture list; a reused row drops the type it showed.
     */
    @Test
    public void fixtureWithoutFormatsOrTeamFallsBackInEachList() {
        // A plain activity hosts a bare RecyclerView, so each adapter is tested without the
        // screen's tabs or network.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Gson's lenient parsing accepts the unquoted names and values. The first fixture is
        // upcoming with an empty Formats list, the second is completed with no AwayTeam, and the
        // third is in progress with a T20 format.
        ArrayList<CompletedFixture> fixtures = new Gson().fromJson("[{Name:'1st ODI',GameType:ODI,IsCompleted:false,IsInProgress:false,"
                + "StartDateTime:'2026-12-20T01:00:00Z',HomeTeam:{Name:'New Zealand'},AwayTeam:{Name:Pakistan},Competition:{Name:ODIs,Formats:[]}},"
                + "{Name:'1st Test',GameType:Test,IsCompleted:true,IsInProgress:false,HomeTeam:{Name:'New Zealand'},Competition:{Name:Tests,Formats:[]}},"
                + "{Name:'Only T20I',GameType:T20I,IsCompleted:false,IsInProgress:true,Competition:{Name:T20I,Formats:[{AssociatedMatchType:T20}]}}]",
                new TypeToken<ArrayList<CompletedFixture>>() {}.getType());

        ScheduleAdapter schedule = new ScheduleAdapter(activity);
        // Each adapter gets its own copy of a sublist rather than a view into the parsed list.
        schedule.setFixtures(new ArrayList<>(fixtures.subList(0, 2)));
        list.setAdapter(schedule);
        // Idling the main looper lets the list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The schedule adapter gives the upcoming fixture a layout with MT_type_upcoming and the
        // completed one a layout with MT_type, and both fall back to GameType.
        assertEquals("ODI", text(row(list, 0), R.id.MT_type_upcoming));
        assertEquals("Test", text(row(list, 1), R.id.MT_type));
        // With no AwayTeam, the away name falls back to "Away".
        assertEquals("Away", text(row(list, 1), R.id.MT_T2_name));

        UpcomingMatchAdapter upcoming = new UpcomingMatchAdapter(activity);
        upcoming.setFixtures(new ArrayList<>(fixtures.subList(0, 1)));
        list.setAdapter(upcoming);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ODI", text(row(list, 0), R.id.MT_type));

        CurrentMatchAdapter live = new CurrentMatchAdapter(activity);
        live.setFixtures(new ArrayList<>(fixtures.subList(1, 2)));
        list.setAdapter(live);
        shadowOf(Looper.getMainLooper()).idle();
        // The live adapter shows no type, even though GameType is set.
        assertEquals("", text(row(list, 0), R.id.MT_type));

        CurrentMatchAdapter2 recent = new CurrentMatchAdapter2(activity);
        recent.setFixtures(new ArrayList<>(fixtures.subList(2, 3)));
        list.setAdapter(recent);
        shadowOf(Looper.getMainLooper()).idle();
        View shown = row(list, 0);
        // With formats present, the type comes from the format's match type, T20, not from the
        // GameType T20I.
        assertEquals("T20", text(shown, R.id.MT_type));
        // Swapping in the Test fixture rebinds the same row view, as assertSame confirms, so its
        // text must change from T20 to Test rather than keep the old value.
        recent.setFixtures(new ArrayList<>(fixtures.subList(1, 2)));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, row(list, 0));
        assertEquals("Test", text(shown, R.id.MT_type));
    }
}
