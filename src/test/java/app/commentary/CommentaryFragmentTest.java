/*
 * Robolectric tests of the match centre's commentary: opening ActivityMatchSummary against the
 * test server, they check the innings tab titles, the overs list with each ball's row, refreshing
 * the current innings, paging back to earlier overs and where paging stops. Other tests drive
 * CommentaryAdapter alone for ball backgrounds and reused rows, serve a one-innings reply from a
 * local HttpServer to check that the later innings tabs stay empty, and check the 3rd and 4th tab
 * labels from a parsed reply. Recorded requests let the paging tests assert which over numbers
 * were asked for.
 */
package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.CommentaryAdapter;
import base.BaseFragment;
import commentary.BallWrapper;
import helpers.ApiConstants;
import listeners.OnLoadMoreListener;
import model.CommentaryResponse;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;
import com.tordarel.livecrickethdapp.cricketscore.model.commantary.Inning;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The runner supplies the Android framework, so activities and views run on the JVM with the main
 * looper under the test's control.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentaryFragmentTest {

    /**
     * Opens the match centre as the match lists do, recording the requests sent from now on, and
     * waits for the commentary's innings tabs.
     */
    private static ActivityMatchSummary open(String matchId, String competitionId, boolean live) {
        // Must come before the activity is built, or loads() would miss its first requests.
        ServerTestSupport.recordRequests();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class)
                .putExtra("MatchId", matchId).putExtra("CompetitionId", competitionId).putExtra("title", "Match")
                .putExtra("series_name", "Series").putExtra("isLiveMatch", live);
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are created and their first loads begin.
        ActivityMatchSummary activity = Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup().get();
        // Waiting on the tab count means the commentary reply has been handled before any tab is
        // read.
        ServerTestSupport.waitUntil(() -> ((TabLayout) activity.findViewById(R.id.tabs_comm)).getTabCount() > 0);
        return activity;
    }

    private static CommentaryFragment commentary(ActivityMatchSummary activity) {
        // The first CommentaryFragment among the activity's fragments is taken; none fails the
        // test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentaryFragment) return (CommentaryFragment) f;
        }
        throw new AssertionError("no Commentary tab");
    }

    private static Fragment tab(ActivityMatchSummary activity, int tab) {
        // Tab indices are 0-based: tab 1 holds the 2nd innings.
        return commentary(activity).pagerAdapter.getItem(tab);
    }

    private static List<String> titles(ActivityMatchSummary activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs_comm);
        List<String> titles = new ArrayList<>();
        // Reads each tab's text in order, giving e.g. "1st India".
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    /** The innings tab's list of overs, once its first page shows. */
    private static RecyclerView list(ActivityMatchSummary activity, int tab) {
        RecyclerView list = tab(activity, tab).getView().findViewById(R.id.recyclerView_comments);
        // A list with children means its first page of overs has been laid out; callers then read
        // rows by child index.
        ServerTestSupport.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** An over row as shown: its header, then each ball as number, runs or W, and text. */
    private static String row(View row) {
        StringBuilder s = new StringBuilder(text(row, R.id.tv_over_header));
        ViewGroup balls = row.findViewById(R.id.recyclerView_balls);
        for (int b = 0; b < balls.getChildCount(); b++) {
            View ball = balls.getChildAt(b);
            // Ball number, runs and comment text joined by spaces, giving e.g. "7.3 4 Bhat to
            // Barlow, FOUR".
            s.append(" | ").append(text(ball, R.id.tv_balls_num)).append(' ').append(text(ball, R.id.tv_balls_run))
                    .append(' ').append(text(ball, R.id.tv_comm_text));
        }
        return s.toString();
    }

    /**
     * Child indices follow the laid-out rows, so this and row() see only the rows on screen, not
     * every adapter item.
     */
    private static List<String> headers(RecyclerView list) {
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) headers.add(text(list.getChildAt(i), R.id.tv_over_header));
        return headers;
    }

    /** Each over number that the server was asked for the overs before, in one innings of the match. */
    private static List<String> loads(String matchId, int innings) {
        // Paging requests carry OverNumber last, so the text after this prefix is the over number
        // alone, e.g. "4".
        String asked = "/feed/comments?FixtureId=" + matchId + "&InningNumber=" + innings + "&OverNumber=";
        List<String> loads = new ArrayList<>();
        // Iterated under the list's own lock, so additions made under that lock cannot interleave
        // with the read.
        synchronized (ServerTestSupport.requests) {
            for (String request : ServerTestSupport.requests) {
                if (request.startsWith(asked)) loads.add(request.substring(asked.length()));
            }
        }
        return loads;
    }

    private static View spinner(ActivityMatchSummary activity, int tab) {
        return tab(activity, tab).getView().findViewById(R.id.progressBar_data_load);
    }

    /** Shows the list's last over, as a user scrolling down does. */
    private static void scrollToEnd(RecyclerView list) {
        // Showing the last adapter position binds the last row, which is what sets off the load of
        // earlier overs.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** How the list's adapter reports its rows changing from now on, as "inserted 5+4" or "changed 8+9". */
    private static List<String> changes(RecyclerView list) {
        List<String> changes = new ArrayList<>();
        // Only inserts and changes are recorded, and only those notified after registration;
        // removals and full reloads are not.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                changes.add("changed " + start + "+" + count);
            }
        });
        return changes;
    }

    /** One tab per innings, titled with its batting side; each lists its overs newest first, ball by ball. */
    @Test
    public void inningsTabsListTheirOversBallByBall() {
        // The test server's live two-innings match.
        ActivityMatchSummary live = open("1101", "11", true);
        assertEquals(Arrays.asList("1st India", "2nd Australia"), titles(live));
        // Newest first, so the 1st innings' top row is its last over, the 20th.
        assertEquals("OVER 20 179-4 RUNS 10", headers(list(live, 0)).get(0));
        RecyclerView chase = list(live, 1);
        // Balls are newest first too, and over 8's balls show as 7.x, the count of completed overs
        // before the dot; the header gives over, score-wickets and the over's runs.
        assertEquals("OVER 8 68-2 RUNS 7 | 7.3 4 Bhat to Barlow, FOUR | 7.2 1 Bhat to Carrow, 1 run"
                + " | 7.1 2 Bhat to Carrow, 2 runs", row(chase.getChildAt(0)));
        assertEquals("OVER 7 61-2 RUNS 3", headers(chase).get(1));
        // The first page holds five overs.
        assertEquals(5, chase.getAdapter().getItemCount());

        // A completed four-innings match, opened as not live.
        ActivityMatchSummary test = open("1001", "10", false);
        assertEquals(Arrays.asList("1st Australia", "2nd England", "3rd Australia", "4th England"), titles(test));
        assertEquals("OVER 101 409-6 RUNS 3", headers(list(test, 2)).get(0));
        RecyclerView last = list(test, 3);
        // A wicket shows W in place of its runs; 406-10 in the header is the score after the tenth
        // wicket.
        assertEquals("OVER 93 406-10 RUNS 7 | 92.5 W Fulton to Garside, OUT! run out (Strand)"
                + " | 92.4 2 Fulton to Garside, 2 runs | 92.3 1 Fulton to Sowerby, 1 run"
                + " | 92.2 4 Fulton to Sowerby, FOUR | 92.1 0 Fulton to Sowerby, no run", row(last.getChildAt(0)));
        assertEquals("OVER 92 399-9 RUNS 1", headers(last).get(1));
    }

    /** The activity's refresh button reloads the commentary tab of the innings being played, and only that. */
    @Test
    public void refreshReloadsTheCurrentInningsTab() {
        ActivityMatchSummary live = open("1101", "11", true);
        list(live, 0);
        RecyclerView chase = list(live, 1);
        // The 1st and 2nd innings tabs are different fragment classes.
        CommentaryFragment2 first = (CommentaryFragment2) tab(live, 0);
        CommentsFragment2 current = (CommentsFragment2) tab(live, 1);
        // Kept to prove below that the refresh replaced the innings.
        Inning shown = current.inning;
        View spinner = current.getView().findViewById(R.id.progressBar_data_load);
        // Waiting for the first load to finish makes the spinner seen after the click come from
        // the refresh.
        ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);

        live.findViewById(R.id.btn_refresh).performClick();
        // The spinner shows at once, before the reply, and only on the current innings tab; the
        // 1st innings tab stays idle.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, first.getView().findViewById(R.id.progressBar_data_load).getVisibility());
        ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
        // assertNotSame checks identity: a new Inning was parsed even though the same data came
        // back.
        assertNotSame(shown, current.inning);
        assertEquals("OVER 8 68-2 RUNS 7", headers(chase).get(0));
        assertEquals(5, chase.getAdapter().getItemCount());
    }

    /**
     * Showing the last over asks once for the overs before it and appends them; paging stops at
     * the over-0 text entry that opens the innings.
     */
    @Test
    public void pagingAppendsEarlierOversOnceAndStopsAtTheInningsStartEntry() {
        ActivityMatchSummary live = open("1101", "11", true);
        RecyclerView chase = list(live, 1);
        View spinner = spinner(live, 1);
        List<String> changes = changes(chase);
        scrollToEnd(chase);
        // The first page had 5 overs; one load adds 4, bringing the count to 9.
        ServerTestSupport.waitUntil(() -> chase.getAdapter().getItemCount() == 9);
        // Asked for the overs before over 4, the last row of the first page (overs 8 down to 4).
        assertEquals(Arrays.asList("4"), loads("1101", 2));
        // One insert of four rows at position 5, right after the existing five, rather than a full
        // reload.
        assertEquals(Arrays.asList("inserted 5+4"), changes);
        // Position 5 is over 3, the first inserted row; scrolling back lays it out so it can be
        // read as the first child.
        chase.scrollToPosition(5);
        ServerTestSupport.waitUntil(() -> headers(chase).contains("OVER 3 20-2 RUNS 2"));
        // Over 3 held two wickets, each shown as W with its dismissal text.
        assertEquals("OVER 3 20-2 RUNS 2 | 2.6 2 Chauhan to Barlow, 2 runs | 2.5 W Chauhan to Dempsey, OUT! b Chauhan"
                + " | 2.4 0 Chauhan to Dempsey, no run | 2.3 0 Chauhan to Dempsey, no run"
                + " | 2.2 W Chauhan to Whitfield, OUT! st Pillai b Chauhan | 2.1 0 Chauhan to Whitfield, no run",
                row(chase.getChildAt(0)));

        scrollToEnd(chase);
        // The over-0 entry's header is its text, not an OVER line.
        ServerTestSupport.waitUntil(() -> headers(chase).contains("Innings break. Australia need 180 runs to win from 20 overs")
                && spinner.getVisibility() == View.GONE);
        // Runs pending main-thread work, so a load set off by showing the last row would already
        // have started before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        View start = chase.getChildAt(chase.getChildCount() - 1);
        // The over-0 entry has no ball list.
        assertEquals(View.GONE, start.findViewById(R.id.recyclerView_balls).getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        // Still one request: reaching over 0 asks for nothing earlier.
        assertEquals(Arrays.asList("4"), loads("1101", 2));
        assertEquals(9, chase.getAdapter().getItemCount());
    }

    /** Paging also stops when the server sends no earlier overs: the last over is asked for once, and no more. */
    @Test
    public void pagingStopsWhenNoEarlierOversCome() {
        ActivityMatchSummary test = open("1001", "10", false);
        RecyclerView fourth = list(test, 3);
        View spinner = spinner(test, 3);
        assertEquals(5, fourth.getAdapter().getItemCount());
        List<String> changes = changes(fourth);
        scrollToEnd(fourth);
        // Only one over came back, so the list grows from 5 to 6.
        ServerTestSupport.waitUntil(() -> fourth.getAdapter().getItemCount() == 6 && spinner.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        // Asked for the overs before 89, the last row of the first page.
        assertEquals(Arrays.asList("89"), loads("1001", 4));
        assertEquals(6, fourth.getAdapter().getItemCount());
        assertEquals(Arrays.asList("inserted 5+1"), changes);

        // The new last row is over 88, so showing it asks once more, with 88.
        scrollToEnd(fourth);
        ServerTestSupport.waitUntil(() -> headers(fourth).contains("OVER 88 388-8 RUNS 2")
                && loads("1001", 4).contains("88") && spinner.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, spinner.getVisibility());
        // That reply brought no overs: the count stays 6 and no third request follows.
        assertEquals(Arrays.asList("89", "88"), loads("1001", 4));
        assertEquals(6, fourth.getAdapter().getItemCount());
    }

    /** A plain activity showing a list of one over's balls, as an over's row holds it. */
    private static RecyclerView ballList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter runs alone, with no fragment or server, so tests feed it balls directly.
        list.setAdapter(new CommentaryAdapter(activity));
        activity.setContentView(list);
        return list;
    }

    /** Shows the balls, written as JSON, in the list as the balls of the over. */
    private static void show(RecyclerView list, String balls, int over) {
        ((CommentaryAdapter) list.getAdapter()).updateBalls(new Gson().fromJson(balls, new TypeToken<ArrayList<BallWrapper>>() {}.getType()), over);
        // The over number is passed with the balls, so over 12's balls read 11.x; idling the main
        // looper lets the list lay out the rows before the test reads its children.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A wicket shows W on its own background whatever its runs; fours, sixes and other runs each have theirs. */
    @Test
    public void ballShowsRunsOrWicketOnItsBackground() {
        RecyclerView list = ballList();
        // The 4-run wicket must show W and the wicket background, not its runs.
        show(list, "[{BallNumber:4,Runs:4,IsWicket:true},"
                + "{BallNumber:3,Runs:6,IsWicket:false},{BallNumber:2,Runs:4,IsWicket:false},{BallNumber:1,Runs:1,IsWicket:false}]", 12);

        // Expected background per row, in the order the balls were given.
        int[] backgrounds = {R.drawable.ball_bg_wicket, R.drawable.ball_bg_runs_6, R.drawable.ball_bg_rauns_4, R.drawable.ball_bg_runs};
        String[] shown = {"11.4 W", "11.3 6", "11.2 4", "11.1 1"};
        for (int i = 0; i < 4; i++) {
            View ball = list.getChildAt(i);
            TextView runs = ball.findViewById(R.id.tv_balls_run);
            assertEquals(shown[i], text(ball, R.id.tv_balls_num) + " " + runs.getText());
            assertEquals(backgrounds[i], shadowOf(runs.getBackground()).getCreatedFromResId());
            // Only the plain-runs ball, the last row, uses the dark text 0xFF16181C; the other
            // backgrounds take white.
            assertEquals(i == 3 ? 0xFF16181C : Color.WHITE, runs.getCurrentTextColor());
        }
    }

    /** A ball's row shows the over's end and a comment only when that ball has them, also when the row held another ball's. */
    @Test
    public void ballRowShowsOnlyItsOwnOverEndAndComment() {
        RecyclerView list = ballList();
        // The 6th ball of over 12 carries both a comment and an EndOfOver text; the EndOfOver text
        // goes in the header and the comment in the comment line.
        show(list, "[{BallNumber:6,Runs:1,IsWicket:false,Comments:[{Type:Comment,Text:'Bhat to Carrow, 1 run'},"
                + "{Type:EndOfOver,Text:'End of over 12: 8 runs, 96/3'}]}]", 12);
        View ball = list.getChildAt(0);
        assertEquals("End of over 12: 8 runs, 96/3 | Bhat to Carrow, 1 run", text(ball, R.id.tv_over_header) + " | " + text(ball, R.id.tv_comm_text));
        assertEquals(View.VISIBLE, ball.findViewById(R.id.view_partition_endover).getVisibility());

        // Rebinding with one plain ball, so anything left over from the previous ball would still
        // show.
        show(list, "[{BallNumber:1,Runs:0,IsWicket:false}]", 13);
        // Confirms the row view was reused, not recreated, which gives the checks below their
        // point.
        assertEquals(ball, list.getChildAt(0));
        assertEquals(View.GONE, ball.findViewById(R.id.tv_over_header).getVisibility());
        assertEquals(View.GONE, ball.findViewById(R.id.view_partition_endover).getVisibility());
        assertEquals("", text(ball, R.id.tv_comm_text));
    }

    /** Adds the innings tab, lets its first load and then the load of an over end, and finds its list empty. */
    private static void showsNothing(AppCompatActivity activity, BaseFragment tab, OnLoadMoreListener overs) {
        // commitNow attaches the tab synchronously, so its view exists before the spinner is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View spinner = tab.getView().findViewById(R.id.progressBar_data_load);
        ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
        // Calls the listener directly with over 2, as the list would when its last row is shown.
        overs.onLoadMore("2");
        assertEquals(View.VISIBLE, spinner.getVisibility());
        ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
        // Zero items: the tab found no innings of its own in the reply.
        assertEquals(0, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView_comments)).getAdapter().getItemCount());
    }

    /**
     * The tabs of the 2nd to 4th innings show nothing, and stop loading, when the reply holds fewer
     * innings, on their first load and on loading an over.
     */
    @Test
    public void inningsTabsShowNothingWhenTheReplyLacksTheirInnings() throws IOException {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer feed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        feed.createContext("/feed/comments", exchange -> {
            // One innings only, holding an over-0 toss entry; written with single quotes and
            // turned into double quotes for JSON.
            byte[] reply = ("{'HomeTeam':{'Id':3,'Name':'India'},'AwayTeam':{'Id':1,'Name':'Australia'},'Innings':[{'BattingTeamId':3,"
                    + "'Overs':[{'OverNumber':0,'Balls':[{'Comments':[{'Type':'Comment','Text':'India won the toss and elected to bat'}]}]}]}]}")
                    .replace('\'', '"').getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        feed.start();
        // Points every address at this server, so the tabs' requests reach it.
        ApiConstants.setServer("http://127.0.0.1:" + feed.getAddress().getPort() + "/");
        // The tabs take the match id from ApiConstants, not from arguments.
        ApiConstants.matchId = "1105";
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // The 1st innings' tab lists the reply's one entry.
            CommentaryFragment2 first = new CommentaryFragment2();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
            // The 1st innings tab shows the one entry, proving the reply was read before the other
            // tabs are tested.
            ServerTestSupport.waitUntil(() -> first.adapter.getItemCount() == 1);
            CommentsFragment2 second = new CommentsFragment2();
            CommentsFragment3 third = new CommentsFragment3();
            CommentsFragment4 fourth = new CommentsFragment4();
            showsNothing(activity, second, second.loadMoreListener);
            showsNothing(activity, third, third.loadMoreListener);
            showsNothing(activity, fourth, fourth.loadMoreListener);
        } finally {
            // Stops the server at once and starts the shared test server again, whatever the
            // outcome, so later tests reach it.
            feed.stop(0);
            ServerTestSupport.start();
        }
    }

    /** A batting team's id that matches neither side titles the tab with the ordinal alone; the 4th innings takes the side's name too. */
    @Test
    public void tabLabelNamesTheBattingSide() {
        // Parsed directly, without a server; the 3rd innings' team id 5 matches neither side.
        CommentaryResponse reply = new Gson().fromJson("{HomeTeam:{Id:3,Name:India},AwayTeam:{Id:1,Name:Australia},"
                + "Innings:[{BattingTeamId:3},{BattingTeamId:1},{BattingTeamId:5},{BattingTeamId:3}]}", CommentaryResponse.class);
        CommentaryFragment fragment = new CommentaryFragment();
        // Expected: the ordinal with a trailing space and no name for the 3rd, and India, id 3,
        // for the 4th.
        assertEquals(Arrays.asList("3rd ", "4th India"),
                Arrays.asList(fragment.thirdInningsLabel(reply), fragment.fourthInningsLabel(reply)));
    }
}
