/*
 * Follows the match summary's squad link into the squads screen and checks its two team tabs. The
 * summary for live fixture 1101 is opened, and the click's intent is caught from Robolectric
 * instead of being run. A SquadsActivity is then built from that same intent, so the squads screen
 * reads the extras the summary sent. Each tab's label and its player rows are read back in order.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import static com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummaryTest.open;
import static com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummaryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets all eleven player rows of each squad lay out; players() reads only laid-out
 * children, so a short screen would cut the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SquadsActivityTest {

    private static String tab(SquadsActivity squads, int index) {
        // Each tab's label is its custom view, which is a TextView.
        return ((TextView) ((TabLayout) squads.findViewById(R.id.tabs_home)).getTabAt(index).getCustomView()).getText().toString();
    }

    /** The player names that a squad tab lists. */
    private static List<String> players(SquadsActivity squads, int index) {
        // The pager adapter's fragment at index holds the squad list, and child i is the ith row
        // shown, so the order matches the screen.
        ViewGroup list = squads.pagerAdapter.getItem(index).getView().findViewById(R.id.recyclerview_squad);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_player_nm)).getText().toString());
        }
        return names;
    }

    /** The summary's squad link opens the squads, after the ad step, with a tab of players for each side. */
    @Test
    public void squadLinkOpensEachTeamsPlayers() {
        ServerTestSupport.start();
        ActivityMatchSummary activity = open("1101", true).get();
        // Waits until the summary has loaded its squad text before the link is clicked.
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_home_squad).length() > 0);

        activity.findViewById(R.id.layout_home_team_squad).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SquadsActivity.class.getName(), intent.getComponent().getClassName());
        SquadsActivity squads = Robolectric.buildActivity(SquadsActivity.class, intent).setup().get();
        // Idling lets the squads screen finish loading its players before the tabs are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("IND", tab(squads, 0));
        assertEquals(Arrays.asList("Arjun Mehra", "Rohan Desai", "Vikram Nair", "Karan Joshi", "Sanjay Pillai",
                "Aditya Rao", "Nikhil Bhat", "Pranav Iyer", "Deepak Sethi", "Manish Kulkarni", "Yash Chauhan"), players(squads, 0));
        assertEquals("AUS", tab(squads, 1));
        assertEquals(Arrays.asList("Sam Whitfield", "Josh Carrow", "Liam Dempsey", "Ned Barlow", "Cody Strand",
                "Tim Hollis", "Ryan Maddox", "Pete Kendrick", "Alex Moran", "Dan Fulton", "Zac Ingram"), players(squads, 1));
    }
}
