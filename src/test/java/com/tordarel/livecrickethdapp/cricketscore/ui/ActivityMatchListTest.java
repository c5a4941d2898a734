/*
 * Checks ActivityMatchList against the local server's fixtures, opened with the intents that
 * tapping rows in ActivitySeriesList actually starts. A plain series shows a single list of rows.
 * A tour hides that list and gives each competition a tab whose fragment loads its own fixtures.
 * The last test hosts each of the three tour-fragment factories in a bare FragmentActivity to
 * check that a tab, made again after detach and attach, lists only its own competition's fixtures,
 * and only once. Times are checked in Asia/Kolkata, which is set before each test and restored
 * after it.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import static com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivityTest.assertOpens;
import static com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivityTest.list;
import static com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivityTest.row;
import static com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.function.Function;

/**
 * The tall screen qualifier lets the RecyclerView lay out every row, so getChildCount equals the
 * number of fixtures the tests wait for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActivityMatchListTest {

    /**
     * Captured at construction, before setUp changes the default, so tearDown can restore the JVM
     * default that other tests rely on.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        ServerTestSupport.start();
        // Expected times such as "11:30AM" assume this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void seriesListsItsFixturesAndTapOpensMatchCentre() {
        // tapSeries(1) runs the series list and returns the intent its second row starts, so this
        // activity receives exactly the extras a real tap sends.
        ActivityMatchList activity = Robolectric.buildActivity(ActivityMatchList.class, ActivitySeriesListTest.tapSeries(1)).setup().get();
        RecyclerView matches = activity.findViewById(R.id.recycler_view_matches);
        ServerTestSupport.waitUntil(() -> matches.getChildCount() == 5);

        assertEquals("Tri-Nation T20 Cup", text(activity.getWindow().getDecorView(), R.id.series_title));
        // layout_tour stays hidden for a plain series; the tour test checks the reverse case with
        // layout_matches.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_tour).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_loading_spinner).getVisibility());
        // Completed (newest first), then live, then upcoming.
        View completed = row(matches, 0);
        assertEquals(View.GONE, completed.findViewById(R.id.ly_upcoming_mt).getVisibility());
        assertEquals("New Zealand", text(completed, R.id.MT_T1_name));
        assertEquals("7-162", text(completed, R.id.MT_T1_score));
        assertEquals("4-163", text(completed, R.id.MT_T2_score));
        assertEquals("South Africa won by 6 wickets", text(completed, R.id.MT_won_tv));
        assertEquals("India", text(row(matches, 2), R.id.MT_T1_name));
        View upcoming = row(matches, 3);
        assertEquals(View.GONE, upcoming.findViewById(R.id.ly_current_mt).getVisibility());
        // The two spaces between date and time are part of the text the row shows.
        assertEquals("15 Dec 2026  11:30AM", text(upcoming, R.id.tv_result_text));
        assertEquals("New Zealand", text(upcoming, R.id.tv_home_team_nm));
        assertEquals("T20", text(upcoming, R.id.MT_type_upcoming));
        assertEquals("Match 4 \u2022 Basin Park", text(upcoming, R.id.tv_match_place));

        row(matches, 2).performClick();
        // The ids, title, series and true follow the order of the extras that
        // ActivityMatchSummaryTest.open puts in its intent; row 2 is the live match.
        assertOpens(shadowOf(activity).getNextStartedActivity(), "1101", "11", "India vs Australia", "Tri-Nation T20 Cup", true);
    }

    @Test
    public void tourShowsEachCompetitionInATabAndTapOpensMatchCentre() {
        ActivityMatchList activity = Robolectric.buildActivity(ActivityMatchList.class, ActivitySeriesListTest.tapSeries(2)).setup().get();
        RecyclerView[] tabs = new RecyclerView[3];
        // A tab's RecyclerView exists only once its fragment's view is made, so the lookup is
        // repeated inside the wait, and any empty tab keeps it waiting.
        ServerTestSupport.waitUntil(() -> {
            for (int i = 0; i < 3; i++) {
                tabs[i] = list(activity.tourPagerAdapter.getItem(i), R.id.recycler_view_matches);
                if (tabs[i].getChildCount() == 0) return false;
            }
            return true;
        });

        assertEquals(View.GONE, activity.findViewById(R.id.layout_matches).getVisibility());
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabs_home)).getTabCount());
        // The Tests: live first, then completed; with a declaration marked and innings joined.
        assertEquals(2, tabs[0].getAdapter().getItemCount());
        assertEquals("3-97", text(row(tabs[0], 0), R.id.MT_T1_score));
        // "8d" marks a declared innings, and " & " joins a side's two innings.
        assertEquals("8d-401 & 2-120", text(row(tabs[0], 1), R.id.MT_T1_score));
        assertEquals(2, tabs[1].getAdapter().getItemCount());
        assertEquals("20 Dec 2026  06:30AM", text(row(tabs[1], 0), R.id.tv_result_text));
        assertEquals(1, tabs[2].getAdapter().getItemCount());
        assertEquals("Only T20I \u2022 Hillside Oval", text(row(tabs[2], 0), R.id.tv_match_place));

        row(tabs[1], 1).performClick();
        // This ODI row is not live, so the last expected value is false.
        assertOpens(shadowOf(activity).getNextStartedActivity(), "2202", "22", "New Zealand vs Pakistan", "Pakistan tour of New Zealand: ODIs", false);
    }

    /**
     * Each kind of tour tab, beside another of its kind, lists its own competition's fixtures
     * once when its view is made again.
     */
    @Test
    public void tourTabRebuiltBesideAnotherListsItsOwnFixturesOnce() {
        // The three factories go through the same checks, each in a fresh host activity.
        for (Function<Integer, Fragment> create : Arrays.<Function<Integer, Fragment>>asList(ActivityMatchList::createSeriesTourFragment,
                ActivityMatchList::createSeriesTourFragment2, ActivityMatchList::createSeriesTourListFragment)) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment tests = create.apply(21);
            // Two fragments of one kind, made for 21 and 22, share the host's content view, so a
            // mix-up between siblings would show.
            Fragment odis = create.apply(22);
            // commitNow runs the transaction at once, so both fragment views exist before the wait
            // starts.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tests).add(android.R.id.content, odis).commitNow();
            ServerTestSupport.waitUntil(() -> list(tests, R.id.recycler_view_matches).getChildCount() == 2
                    && list(odis, R.id.recycler_view_matches).getChildCount() == 2);

            // Detaching and reattaching destroys and rebuilds the fragment's view while keeping
            // the fragment itself, which is the rebuild this test is about.
            host.getSupportFragmentManager().beginTransaction().detach(tests).commitNow();
            host.getSupportFragmentManager().beginTransaction().attach(tests).commitNow();
            RecyclerView matches = list(tests, R.id.recycler_view_matches);
            ServerTestSupport.waitUntil(() -> matches.getChildCount() > 0);
            // Exactly two items means the rebuilt list neither added a second load on top of the
            // first nor took the sibling's fixtures.
            assertEquals(2, matches.getAdapter().getItemCount());
            for (int i = 0; i < 2; i++) {
                // Every row names the Tests competition, so none of the rows came from the ODI
                // sibling.
                assertEquals("Pakistan tour of New Zealand: Tests", text(row(matches, i), R.id.MT_Series_name_tv));
            }
        }
    }
}
