package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.CommentaryAdapter;
import commentary.BallWrapper;
import listeners.OnLoadMoreListener;
import model.CommentaryResponse;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;
import com.tordarel.livecrickethdapp.cricketscore.model.commantary.Inning;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentaryFragmentTest {

    /** Opens the match centre as the match lists do and waits for the commentary's innings tabs. */
    private static ActivityMatchSummary open(String matchId, String competitionId, boolean live) {
        ServerTestSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class)
                .putExtra("MatchId", matchId).putExtra("CompetitionId", competitionId).putExtra("title", "Match")
                .putExtra("series_name", "Series").putExtra("isLiveMatch", live);
        ActivityMatchSummary activity = Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup().get();
        ServerTestSupport.waitUntil(() -> ((TabLayout) activity.findViewById(R.id.tabs_comm)).getTabCount() > 0);
        return activity;
    }

    private static CommentaryFragment commentary(ActivityMatchSummary activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentaryFragment) return (CommentaryFragment) f;
        }
        throw new AssertionError("no Commentary tab");
    }

    private static Fragment tab(ActivityMatchSummary activity, int tab) {
        return commentary(activity).pagerAdapter.getItem(tab);
    }

    private static List<String> titles(ActivityMatchSummary activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs_comm);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    /** The innings tab's list of overs, once its first page shows. */
    private static RecyclerView list(ActivityMatchSummary activity, int tab) {
        RecyclerView list = tab(activity, tab).getView().findViewById(R.id.recyclerView_comments);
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
            s.append(" | ").append(text(ball, R.id.tv_balls_num)).append(' ').append(text(ball, R.id.tv_balls_run))
                    .append(' ').append(text(ball, R.id.tv_comm_text));
        }
        return s.toString();
    }

    private static List<String> headers(RecyclerView list) {
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) headers.add(text(list.getChildAt(i), R.id.tv_over_header));
        return headers;
    }

    /** Records each over number that the list's adapter asks the tab to load earlier overs from. */
    private static List<String> loads(RecyclerView list) throws ReflectiveOperationException {
        List<String> loads = new ArrayList<>();
        Field field = list.getAdapter().getClass().getField("listener");
        OnLoadMoreListener tab = (OnLoadMoreListener) field.get(list.getAdapter());
        field.set(list.getAdapter(), (OnLoadMoreListener) over -> {
            loads.add(over);
            tab.onLoadMore(over);
        });
        return loads;
    }

    /** Shows the list's last over, as a user scrolling down does. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        ServerTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** One tab per innings, titled with its batting side; each lists its overs newest first, ball by ball. */
    @Test
    public void inningsTabsListTheirOversBallByBall() {
        ActivityMatchSummary live = open("1101", "11", true);
        assertEquals(Arrays.asList("1st India", "2nd Australia"), titles(live));
        assertEquals("OVER 20 179-4 RUNS 10", headers(list(live, 0)).get(0));
        RecyclerView chase = list(live, 1);
        assertEquals("OVER 8 68-2 RUNS 7 | 7.3 4 Bhat to Barlow, FOUR | 7.2 1 Bhat to Carrow, 1 run"
                + " | 7.1 2 Bhat to Carrow, 2 runs", row(chase.getChildAt(0)));
        assertEquals("OVER 7 61-2 RUNS 3", headers(chase).get(1));
        assertEquals(5, chase.getAdapter().getItemCount());

        ActivityMatchSummary test = open("1001", "10", false);
        assertEquals(Arrays.asList("1st Australia", "2nd England", "3rd Australia", "4th England"), titles(test));
        assertEquals("OVER 86 326-10 RUNS 4", headers(list(test, 0)).get(0));
        assertEquals("OVER 60 252-10 RUNS 1", headers(list(test, 1)).get(0));
        assertEquals("OVER 101 409-6 RUNS 3", headers(list(test, 2)).get(0));
        RecyclerView last = list(test, 3);
        assertEquals("OVER 93 406-10 RUNS 7 | 92.5 W Fulton to Garside, OUT! run out (Strand)"
                + " | 92.4 2 Fulton to Garside, 2 runs | 92.3 1 Fulton to Sowerby, 1 run"
                + " | 92.2 4 Fulton to Sowerby, FOUR | 92.1 0 Fulton to Sowerby, no run", row(last.getChildAt(0)));
        assertEquals("OVER 92 399-9 RUNS 1", headers(last).get(1));
    }

    /** Showing the last over asks once for the overs before it and appends them. */
    @Test
    public void reachingTheEndAppendsTheEarlierOversOnce() throws Exception {
        ActivityMatchSummary test = open("1001", "10", false);
        RecyclerView fourth = list(test, 3);
        assertEquals(5, fourth.getAdapter().getItemCount());
        List<String> loads = loads(fourth);
        scrollToEnd(fourth);
        ServerTestSupport.waitUntil(() -> fourth.getAdapter().getItemCount() == 6);
        settle();
        assertEquals(Arrays.asList("89"), loads);
        assertEquals(6, fourth.getAdapter().getItemCount());
        fourth.scrollToPosition(5);
        ServerTestSupport.waitUntil(() -> headers(fourth).contains("OVER 88 388-8 RUNS 2"));

        ActivityMatchSummary live = open("1101", "11", true);
        RecyclerView chase = list(live, 1);
        loads = loads(chase);
        scrollToEnd(chase);
        ServerTestSupport.waitUntil(() -> chase.getAdapter().getItemCount() == 9);
        assertEquals(Arrays.asList("4"), loads);
        chase.scrollToPosition(5);
        ServerTestSupport.waitUntil(() -> headers(chase).contains("OVER 3 20-2 RUNS 2"));
        assertEquals("OVER 3 20-2 RUNS 2 | 2.6 2 Chauhan to Barlow, 2 runs | 2.5 W Chauhan to Dempsey, OUT! b Chauhan"
                + " | 2.4 0 Chauhan to Dempsey, no run | 2.3 0 Chauhan to Dempsey, no run"
                + " | 2.2 W Chauhan to Whitfield, OUT! st Pillai b Chauhan | 2.1 0 Chauhan to Whitfield, no run",
                row(chase.getChildAt(0)));
    }

    /** The activity's commentary handler reloads the tab of the innings being played, and only that. */
    @Test
    public void refreshReloadsTheCurrentInningsTab() {
        ActivityMatchSummary live = open("1101", "11", true);
        list(live, 0);
        RecyclerView chase = list(live, 1);
        CommentaryFragment2 first = (CommentaryFragment2) tab(live, 0);
        CommentsFragment2 current = (CommentsFragment2) tab(live, 1);
        Inning shown = current.inning;
        View spinner = current.getView().findViewById(R.id.progressBar_data_load);
        ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);

        live.commentaryHandler.onRefresh();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, first.getView().findViewById(R.id.progressBar_data_load).getVisibility());
        ServerTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
        assertNotSame(shown, current.inning);
        assertEquals("OVER 8 68-2 RUNS 7", headers(chase).get(0));
        assertEquals(5, chase.getAdapter().getItemCount());
    }

    /** Paging stops at the innings' start: at the over-0 text entry, or when no earlier overs come. */
    @Test
    public void noFurtherLoadOnceAllOversAreIn() throws Exception {
        ActivityMatchSummary live = open("1101", "11", true);
        RecyclerView chase = list(live, 1);
        List<String> loads = loads(chase);
        scrollToEnd(chase);
        ServerTestSupport.waitUntil(() -> chase.getAdapter().getItemCount() == 9);
        scrollToEnd(chase);
        ServerTestSupport.waitUntil(() -> headers(chase).contains("Innings break. Australia need 180 runs to win from 20 overs"));
        settle();
        View start = chase.getChildAt(chase.getChildCount() - 1);
        assertEquals(View.GONE, start.findViewById(R.id.recyclerView_balls).getVisibility());
        assertEquals(Arrays.asList("4"), loads);
        assertEquals(9, chase.getAdapter().getItemCount());

        ActivityMatchSummary test = open("1001", "10", false);
        RecyclerView fourth = list(test, 3);
        loads = loads(fourth);
        scrollToEnd(fourth);
        ServerTestSupport.waitUntil(() -> fourth.getAdapter().getItemCount() == 6);
        scrollToEnd(fourth);
        settle();
        assertEquals(Arrays.asList("89", "88"), loads);
        assertEquals(6, fourth.getAdapter().getItemCount());
    }

    /** A wicket shows W on its own background whatever its runs; fours, sixes and other runs each have theirs. */
    @Test
    public void ballShowsRunsOrWicketOnItsBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CommentaryAdapter adapter = new CommentaryAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        ArrayList<BallWrapper> balls = new Gson().fromJson("[{BallNumber:4,Runs:4,IsWicket:true},"
                + "{BallNumber:3,Runs:6,IsWicket:false},{BallNumber:2,Runs:4,IsWicket:false},{BallNumber:1,Runs:1,IsWicket:false}]",
                new TypeToken<ArrayList<BallWrapper>>() {}.getType());
        adapter.updateBalls(balls, 12);
        shadowOf(Looper.getMainLooper()).idle();

        int[] backgrounds = {R.drawable.ball_bg_wicket, R.drawable.ball_bg_runs_6, R.drawable.ball_bg_rauns_4, R.drawable.ball_bg_runs};
        String[] shown = {"11.4 W", "11.3 6", "11.2 4", "11.1 1"};
        for (int i = 0; i < 4; i++) {
            View ball = list.getChildAt(i);
            TextView runs = ball.findViewById(R.id.tv_balls_run);
            assertEquals(shown[i], text(ball, R.id.tv_balls_num) + " " + runs.getText());
            assertEquals(backgrounds[i], shadowOf(runs.getBackground()).getCreatedFromResId());
            assertEquals(i == 3 ? 0xFF16181C : 0xFFFFFFFF, runs.getCurrentTextColor());
        }
    }

    /** A tab is titled with the home or away side by the batting team's id, and with the ordinal alone for neither. */
    @Test
    public void tabLabelNamesTheBattingSide() {
        CommentaryResponse reply = new Gson().fromJson("{HomeTeam:{Id:3,Name:India},AwayTeam:{Id:1,Name:Australia},"
                + "Innings:[{BattingTeamId:3},{BattingTeamId:1},{BattingTeamId:5},{BattingTeamId:3}]}", CommentaryResponse.class);
        CommentaryFragment fragment = new CommentaryFragment();
        assertEquals(Arrays.asList("1st India", "2nd Australia", "3rd ", "4th India"),
                Arrays.asList(fragment.firstInningsLabel(reply), fragment.secondInningsLabel(reply),
                        fragment.thirdInningsLabel(reply), fragment.fourthInningsLabel(reply)));
    }
}
