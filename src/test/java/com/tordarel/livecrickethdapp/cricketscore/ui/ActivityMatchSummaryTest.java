/*
 * Opens ActivityMatchSummary with the extras the score and series lists send, then checks what its
 * Summary tab binds from the local server's data for a live T20, a completed Test and an upcoming
 * match. Two tests then rebind edited copies of the loaded summary. bind turns the static
 * MatchSummaryFragment.matchSummary into JSON with Gson, lets a lambda change its Fixture object,
 * parses the result back into that static field and calls bindMatchSummary on the first pager
 * fragment. Dates are checked in UTC, which is set before each test and restored after it.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import java.util.TimeZone;
import java.util.function.Consumer;

import app.commentary.MatchSummaryFragment;
import app.cricket.dto.MatchSummary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityMatchSummaryTest {

    /**
     * Taken at construction, before startInUtc changes the default, so restoreZone can put it
     * back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Opens the match centre as the score and series lists do. */
    static ActivityController<ActivityMatchSummary> open(String matchId, boolean live) {
        // CompetitionId, title and series_name are fixed, so only the match id and the live flag
        // vary between tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class)
                .putExtra("MatchId", matchId).putExtra("CompetitionId", "11").putExtra("title", "Match 3")
                .putExtra("series_name", "Tri-Nation T20 Cup").putExtra("isLiveMatch", live);
        // setup() takes the activity to the resumed state, so its loads have already started when
        // callers begin waiting.
        return Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup();
    }

    static String text(ActivityMatchSummary activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Dates are shown in the device's zone.
    @Before
    public void startInUtc() {
        ServerTestSupport.start();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The Summary tab shows the opened match, a live T20 in its second innings, from the feed. */
    @Test
    public void summaryTabShowsTheOpenedMatch() {
        ActivityMatchSummary activity = open("1101", true).get();
        // The batsmen rows are filled last, by a background task.
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_2).length() > 0);

        assertEquals("Match 3", text(activity, R.id.match_title));
        assertEquals("Tri-Nation T20 Cup", text(activity, R.id.MT_Series_name_tv));
        assertEquals("In Progress", text(activity, R.id.MT_result_tv));
        assertEquals("T20", text(activity, R.id.MT_type));
        assertEquals("India v Australia", text(activity, R.id.tv_home_team_full_nm) + " v " + text(activity, R.id.tv_away_team_full_nm));
        assertEquals("IND 4-179 (20)", text(activity, R.id.MT_T1_name) + " " + text(activity, R.id.MT_T1_score)
                + " " + text(activity, R.id.MT_T1_ovs));
        assertEquals("AUS 2-68 (7.3)", text(activity, R.id.MT_T2_name) + " " + text(activity, R.id.MT_T2_score)
                + " " + text(activity, R.id.MT_T2_ovs));
        // The away side's batting marker is visible because Australia is batting the second
        // innings.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_away_team_play).getVisibility());
        assertEquals("Josh Carrow 39 (21)", text(activity, R.id.tv_bats_men_1) + " " + text(activity, R.id.tv_bats_r_1)
                + " (" + text(activity, R.id.tv_bats_b_1) + ")");
        assertEquals("Ned Barlow* 16 (11)", text(activity, R.id.tv_bats_men_2) + " " + text(activity, R.id.tv_bats_r_2)
                + " (" + text(activity, R.id.tv_bats_b_2) + ")");
        // RR 10.5 is 49 runs from 28 balls scaled to six-ball overs: 49 / 28 × 6 = 10.5.
        assertEquals("49 Runs, 28 balls, RR: 10.5", text(activity, R.id.tv_partnship_1));
        assertEquals("( Josh Carrow 33, Ned Barlow 16 )", text(activity, R.id.tv_partnship_2));
        assertEquals("Nikhil Bhat 0.3-0-7-0", text(activity, R.id.tv_bowls_nm_1) + " " + text(activity, R.id.tv_bowls_o_1)
                + "-" + text(activity, R.id.tv_bowls_m_1) + "-" + text(activity, R.id.tv_bowls_r_1)
                + "-" + text(activity, R.id.tv_bowls_w_1));
        // Both times are shown in UTC, the zone set in startInUtc.
        assertEquals("Date: Sat 12 Dec 2026 01:30PM - Sat 12 Dec 2026 05:00PM", text(activity, R.id.tv_match_date));
        assertEquals("Venue: Eastern Stadium", text(activity, R.id.tv_match_vanue));
        assertEquals("Toss: India won the toss and elected to bat", text(activity, R.id.tv_match_toss));
        assertEquals("Anil Raman, Paul Brenner", text(activity, R.id.tv_match_umpire));
        assertEquals("Kevin Hale", text(activity, R.id.tv_match_tv_umpire));
        assertEquals("Joe Stanton", text(activity, R.id.tv_match_referee));
    }

    /** The summary as loaded, changed by {@code change}, bound as a reply is. */
    private static void bind(ActivityMatchSummary activity, MatchSummary loaded, Consumer<JsonObject> change) {
        // Going through JSON gives a fresh object on each call, so an edit never changes the
        // loaded summary that later binds start from.
        JsonObject reply = new Gson().toJsonTree(loaded).getAsJsonObject();
        change.accept(reply.getAsJsonObject("Fixture"));
        MatchSummaryFragment.matchSummary = new Gson().fromJson(reply, MatchSummary.class);
        ((MatchSummaryFragment) activity.pagerAdapter.getItem(0)).bindMatchSummary();
    }

    /** Each load finds its own batsmen: after the first innings was in progress, the second innings' pair shows. */
    @Test
    public void eachLoadFindsTheBatsmenOfItsCurrentInnings() {
        ActivityMatchSummary activity = open("1101", true).get();
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_2).length() > 0);
        // Kept so each bind below starts from the unedited summary as it was loaded.
        MatchSummary loaded = MatchSummaryFragment.matchSummary;

        // Removing the second innings makes the first innings the current one, whose batsman is
        // Karan Joshi.
        bind(activity, loaded, fixture -> fixture.getAsJsonArray("Innings").remove(1));
        // The batsmen rows are filled by a background task, so the new name is waited for rather
        // than asserted at once.
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_1).equals("Karan Joshi*"));
        // An empty change rebinds the unedited summary, so the second innings' pair has to come
        // back instead of staying from the previous bind.
        bind(activity, loaded, fixture -> { });
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_1).equals("Josh Carrow"));
        assertEquals("Ned Barlow* 16 (11)", text(activity, R.id.tv_bats_men_2) + " " + text(activity, R.id.tv_bats_r_2)
                + " (" + text(activity, R.id.tv_bats_b_2) + ")");
    }

    /** Without the away team, or with a series of no formats, the summary shows the fallbacks. */
    @Test
    public void missingAwayTeamAndFormatsShowTheFallbacks() {
        ActivityMatchSummary activity = open("1101", true).get();
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_2).length() > 0);

        // The away team and the formats are removed in a single bind, so both fallbacks are
        // checked against the same binding.
        bind(activity, MatchSummaryFragment.matchSummary, fixture -> {
            fixture.remove("AwayTeam");
            fixture.getAsJsonObject("Competition").add("Formats", new JsonArray());
        });
        // The three away fields show fallback text rather than staying empty.
        assertEquals("Away Right Side View Away", text(activity, R.id.tv_away_team_short_nm) + " "
                + text(activity, R.id.tv_away_team_full_nm) + " " + text(activity, R.id.MT_T2_name));
        // With an empty Formats array, the type still reads T20.
        assertEquals("T20", text(activity, R.id.MT_type));
    }

    /** A side's two innings are joined with " & ", a declared one marked "d"; the result replaces the start. */
    @Test
    public void completedTestJoinsEachSidesInningsAndMarksTheDeclaredOne() {
        // 1001 is opened as not live, and the wait is on a score, since scores are what this case
        // checks.
        ActivityMatchSummary activity = open("1001", false).get();
        ServerTestSupport.waitUntil(() -> text(activity, R.id.MT_T1_score).length() > 0);

        // Each side's two innings are joined with " & " in both the score and the overs, and "6d"
        // marks the declared second innings.
        assertEquals("AUS 10-326 & 6d-409 (85.4 & 100.5)", text(activity, R.id.MT_T1_name) + " "
                + text(activity, R.id.MT_T1_score) + " " + text(activity, R.id.MT_T1_ovs));
        assertEquals("ENG 10-252 & 10-406 (59.3 & 92.5)", text(activity, R.id.MT_T2_name) + " "
                + text(activity, R.id.MT_T2_score) + " " + text(activity, R.id.MT_T2_ovs));
        assertEquals("Australia won by 77 runs", text(activity, R.id.MT_won_tv));
        // England batted last.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_home_team_play).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_away_team_play).getVisibility());
    }

    /** A match not yet begun shows its start instead of a result, no scores, and no batsmen or bowler. */
    @Test
    public void upcomingMatchShowsItsStartAndHidesThePlayers() {
        ActivityMatchSummary activity = open("1002", false).get();
        // The wait is on the result text, since an upcoming match has no batsmen rows to wait for.
        ServerTestSupport.waitUntil(() -> text(activity, R.id.MT_result_tv).length() > 0);

        assertEquals("Upcoming", text(activity, R.id.MT_result_tv));
        // The start time takes the place of the result line and is shown in UTC here.
        assertEquals("17 Dec 2026  11:30PM", text(activity, R.id.MT_won_tv));
        // Joining both scores checks in one assertion that each of them is empty.
        assertEquals("", text(activity, R.id.MT_T1_score) + text(activity, R.id.MT_T2_score));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_player_info).getVisibility());
    }
}
