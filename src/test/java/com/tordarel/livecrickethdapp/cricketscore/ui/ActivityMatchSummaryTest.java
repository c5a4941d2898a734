package com.tordarel.livecrickethdapp.cricketscore.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMatchSummaryTest {

    private static String text(ActivityMatchSummary activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The Summary tab shows the opened match, a live T20 in its second innings, from the feed. */
    @Test
    public void summaryTabShowsTheOpenedMatch() {
        ServerTestSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class)
                .putExtra("MatchId", "1101").putExtra("CompetitionId", "11").putExtra("title", "Match 3")
                .putExtra("series_name", "Tri-Nation T20 Cup").putExtra("isLiveMatch", true);
        ActivityMatchSummary activity = Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup().get();
        // The batsmen rows are filled last, by a background task.
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_2).length() > 0);

        assertEquals("Match 3", text(activity, R.id.match_title));
        assertEquals("Tri-Nation T20 Cup", text(activity, R.id.MT_Series_name_tv));
        assertEquals("In Progress", text(activity, R.id.MT_result_tv));
        assertEquals("T20", text(activity, R.id.MT_type));
        assertEquals("IND 4-179 (20)", text(activity, R.id.MT_T1_name) + " " + text(activity, R.id.MT_T1_score)
                + " " + text(activity, R.id.MT_T1_ovs));
        assertEquals("AUS 2-68 (7.3)", text(activity, R.id.MT_T2_name) + " " + text(activity, R.id.MT_T2_score)
                + " " + text(activity, R.id.MT_T2_ovs));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_away_team_play).getVisibility());
        assertEquals("Josh Carrow 39 (21)", text(activity, R.id.tv_bats_men_1) + " " + text(activity, R.id.tv_bats_r_1)
                + " (" + text(activity, R.id.tv_bats_b_1) + ")");
        assertEquals("Ned Barlow* 16 (11)", text(activity, R.id.tv_bats_men_2) + " " + text(activity, R.id.tv_bats_r_2)
                + " (" + text(activity, R.id.tv_bats_b_2) + ")");
        assertEquals("49 Runs, 28 balls, RR: 10.5", text(activity, R.id.tv_partnship_1));
        assertEquals("( Josh Carrow 33, Ned Barlow 16 )", text(activity, R.id.tv_partnship_2));
        assertEquals("Nikhil Bhat 0.3-0-7-0", text(activity, R.id.tv_bowls_nm_1) + " " + text(activity, R.id.tv_bowls_o_1)
                + "-" + text(activity, R.id.tv_bowls_m_1) + "-" + text(activity, R.id.tv_bowls_r_1)
                + "-" + text(activity, R.id.tv_bowls_w_1));
        assertEquals("Venue: Eastern Stadium", text(activity, R.id.tv_match_vanue));
        assertEquals("Toss: India won the toss and elected to bat", text(activity, R.id.tv_match_toss));
        assertEquals("Anil Raman, Paul Brenner", text(activity, R.id.tv_match_umpire));
        assertEquals("Kevin Hale", text(activity, R.id.tv_match_tv_umpire));
        assertEquals("Joe Stanton", text(activity, R.id.tv_match_referee));
    }
}
