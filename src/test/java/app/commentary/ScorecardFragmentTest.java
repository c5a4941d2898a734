/*
 * Opens the match centre activity under Robolectric against a local feed, selects the Scorecard
 * tab and checks what its innings pager shows. It covers one page per innings with totals, extras
 * and batting, bowling and fall-of-wicket rows, and refresh after a normal load, after a failed
 * load, and for a match with no innings. Each screen test opens the activity through
 * openScorecard, then polls with waitUntil until shown reports every page built and laid out. It
 * reads what is displayed through rows and texts. The last two tests bind BatterAdapter and
 * BowlerAdapter rows directly, with PLAYERS as the id-to-name lookup.
 */
package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Batsman;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.innings.ui.BatterAdapter;
import app.innings.ui.BowlerAdapter;
import cricket.model.BowlingFigures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScorecardFragmentTest {

    /**
     * Shared id-to-name lookup for the adapter tests, holding ids 1 to 3 only. An id outside it,
     * such as 9 in the bowler test, gets no name. The single-quoted JSON parses because Gson reads
     * leniently by default.
     */
    private static final ArrayList<Player> PLAYERS = gson("[{'Id':1,'DisplayName':'Amir Khan'},"
            + "{'Id':2,'DisplayName':'Ben Cole'},{'Id':3,'DisplayName':'Cal Dunn'}]", Player.class);

    private static <T> ArrayList<T> gson(String json, Class<T> type) {
        // TypeToken.getParameterized builds the runtime type ArrayList<type>, so Gson creates
        // elements of the given class instead of generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    @Before
    public void setUp() {
        // Started before every test so that the load the activity makes during openScorecard has a
        // feed to reach.
        ServerTestSupport.start();
    }

    /** Opens the match centre as the match lists do, and goes to the Scorecard tab. */
    private static ScorecardFragment openScorecard(String matchId, String competitionId, String title, boolean live) {
        // MatchId and CompetitionId pick the feed's match; isLiveMatch is true only for match
        // 1101, which the refresh tests use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class)
                .putExtra("MatchId", matchId).putExtra("CompetitionId", competitionId).putExtra("title", title)
                .putExtra("series_name", "Series").putExtra("isLiveMatch", live);
        // setup() takes the activity through create, start and resume, so the tab bar exists
        // before tab index 1, the Scorecard, is selected.
        ActivityMatchSummary activity = Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs_home)).getTabAt(1).select();
        // The fragment is found by type among those the manager holds. If none is present the test
        // fails here instead of receiving null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScorecardFragment) return (ScorecardFragment) f;
        }
        throw new AssertionError("no Scorecard tab");
    }

    private static View page(ScorecardFragment scorecard, int i) {
        // A page's view stays null until the pager has built that page, which is why shown checks
        // for null.
        return scorecard.adapter.getItem(i).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A row's texts in layout order, space-separated. */
    private static String texts(View v) {
        // Leaf case. Any view that is not a TextView is cast to ViewGroup, so rows may hold only
        // text views and groups.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            // Depth-first join. A space is added only once the text so far is non-empty, so a
            // leading empty name adds nothing, but an empty text after other text leaves a
            // trailing space.
            s.append(s.length() > 0 ? " " : "").append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    private static List<String> rows(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // The count comes from the adapter, not from the laid-out children, so every data row gets
        // an entry.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewByPosition returns null for a row that is not laid out. That row is recorded
            // as null so shown can keep waiting.
            View row = list.getLayoutManager().findViewByPosition(i);
            rows.add(row == null ? null : texts(row));
        }
        return rows;
    }

    private static boolean shown(ScorecardFragment scorecard, int pages) {
        // The page count must match exactly, and a missing adapter means the scorecard has not
        // loaded yet.
        if (scorecard.adapter == null || scorecard.adapter.getCount() != pages) return false;
        for (int i = 0; i < pages; i++) {
            View page = page(scorecard, i);
            // A page counts as shown only once its view exists, its total is filled in and every
            // fall-of-wicket row is laid out.
            if (page == null || text(page, R.id.tv_inning_runs).isEmpty()
                    || rows(page, R.id.recyclerView_fall_wickets).contains(null)) return false;
        }
        return true;
    }

    /** One page per innings of a completed Test, titled with the batting team, with its whole card. */
    @Test
    public void showsOnePagePerInningsWithItsCard() {
        // Match 1001 is a finished match whose feed has four innings.
        ScorecardFragment scorecard = openScorecard("1001", "10", "1st Test", false);
        ServerTestSupport.waitUntil(() -> shown(scorecard, 4));

        // Each row holds the tab title, the total, the extras, then the counts of batting, bowling
        // and fall-of-wicket rows. For example, the third innings ends at 6 down, giving 8 batsmen
        // and 6 wickets.
        String[][] expected = {
                {"1st Australia", "326/10 (85.4 overs)", "10 (6w, 0nb, 3b, 1 lb) ", "11 4 10"},
                {"2nd England", "252/10 (59.3 overs)", "16 (11w, 2nb, 2b, 1 lb) ", "11 5 10"},
                {"3rd Australia", "409/6 (100.5 overs)", "12 (7w, 2nb, 0b, 3 lb) ", "8 5 6"},
                {"4th England", "406/10 (92.5 overs)", "17 (11w, 2nb, 1b, 3 lb) ", "11 5 10"}};
        TabLayout tabs = scorecard.getView().findViewById(R.id.tabs_inning);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            View page = page(scorecard, i);
            assertEquals(Arrays.asList(expected[i]), Arrays.asList(tabs.getTabAt(i).getText().toString(),
                    text(page, R.id.tv_inning_runs), text(page, R.id.tv_inning_extra_total),
                    rows(page, R.id.recyclerView_player_bats).size() + " " + rows(page, R.id.recyclerView_player_bowls).size()
                            + " " + rows(page, R.id.recyclerView_fall_wickets).size()));
        }
        // Batsman: name, runs, balls, 4s, 6s, strike rate, then how he was out.
        List<String> batsmen = rows(page(scorecard, 0), R.id.recyclerView_player_bats);
        // The strike rate matches runs * 100 / balls: 144 * 100 / 223 ≈ 64.57.
        assertEquals("Sam Whitfield 144 223 12 2 64.57 c Pike b Garside", batsmen.get(0));
        assertEquals("Zac Ingram 16 21 3 0 76.19 not out", batsmen.get(10));
        // Bowler: name, overs, maidens, runs, wickets, economy.
        assertEquals("Ed Garside 27.0 5 91 4 3.37", rows(page(scorecard, 0), R.id.recyclerView_player_bowls).get(0));
        // Fall of wickets: the batsman, runs-wicket, and the ball; two wickets fell at 291.
        assertEquals(Arrays.asList("Pete Kendrick 291-8 76.4", "Alex Moran 291-9 77.1"),
                rows(page(scorecard, 0), R.id.recyclerView_fall_wickets).subList(7, 9));
        // Overs 26.5 are 161 balls, so the economy is 128 * 6 / 161 ≈ 4.77. The first innings' 91
        // runs over 27.0 overs likewise gives 3.37.
        assertEquals("Ed Garside 26.5 2 128 3 4.77", rows(page(scorecard, 2), R.id.recyclerView_player_bowls).get(0));
        assertEquals("Ed Garside 2 9 0 0 22.22 run out (Strand)", rows(page(scorecard, 3), R.id.recyclerView_player_bats).get(10));
        // The spinner is hidden once the load has finished.
        assertEquals(View.GONE, scorecard.getView().findViewById(R.id.progressBar).getVisibility());
    }

    /** The activity's refresh button reloads the scorecard and hands the newest innings to the last page only. */
    @Test
    public void refreshUpdatesTheLastInningsPage() {
        // Match 1101 is live, and its feed has two innings.
        ScorecardFragment scorecard = openScorecard("1101", "11", "Match 3", true);
        ServerTestSupport.waitUntil(() -> shown(scorecard, 2));
        // The total and extras on both pages are blanked, so text seen after the refresh must have
        // been written by it.
        for (int i = 0; i < 2; i++) {
            ((TextView) page(scorecard, i).findViewById(R.id.tv_inning_runs)).setText("");
            ((TextView) page(scorecard, i).findViewById(R.id.tv_inning_extra_total)).setText("");
        }

        // The refresh button belongs to the activity's layout, not to the fragment's.
        scorecard.getActivity().findViewById(R.id.btn_refresh).performClick();
        // Waiting on the last page only, since page 0 is expected to stay blank.
        ServerTestSupport.waitUntil(() -> text(page(scorecard, 1), R.id.tv_inning_runs).length() > 0);

        View last = page(scorecard, 1);
        assertEquals("68/2 (7.3 overs)", text(last, R.id.tv_inning_runs));
        assertEquals("3 (1w, 0nb, 0b, 2 lb) ", text(last, R.id.tv_inning_extra_total));
        assertEquals(Arrays.asList("Sam Whitfield 10 10 0 1 100.0 st Pillai b Chauhan", "Josh Carrow 39 21 5 1 185.71 not out",
                "Liam Dempsey 0 3 0 0 0.0 b Chauhan", "Ned Barlow* 16 11 2 0 145.45 not out"),
                rows(last, R.id.recyclerView_player_bats));
        // Half an over of 3 balls for 7 runs gives an economy of 7 * 6 / 3 = 14.0, and the star
        // marks the bowler on strike.
        assertEquals("Nikhil Bhat* 0.3 0 7 0 14.0", rows(last, R.id.recyclerView_player_bowls).get(2));
        // The first page keeps the blanks, so the refresh rewrote only the newest innings.
        assertEquals("", text(page(scorecard, 0), R.id.tv_inning_runs));
        assertEquals("", text(page(scorecard, 0), R.id.tv_inning_extra_total));
    }

    /** A refresh after a first load that failed, the feed being unreachable, builds the innings pages. */
    @Test
    public void refreshAfterAFailedFirstLoadBuildsThePages() throws IOException {
        // Nothing listens on the returned port until the feed is started on it below, so the load
        // made on opening fails.
        int port = ServerTestSupport.pointAtFreePort();
        ScorecardFragment scorecard = openScorecard("1101", "11", "Match 3", true);
        View progress = scorecard.getView().findViewById(R.id.progressBar);
        // A hidden spinner marks that the failed load has ended.
        ServerTestSupport.waitUntil(() -> progress.getVisibility() == View.GONE);

        // The feed comes up on that same port, so the refresh reaches it.
        StubServer feed = StubServer.start(port);
        try {
            scorecard.getActivity().findViewById(R.id.btn_refresh).performClick();
            ServerTestSupport.waitUntil(() -> shown(scorecard, 2));
            assertEquals("68/2 (7.3 overs)", text(page(scorecard, 1), R.id.tv_inning_runs));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            feed.stop();
        }
    }

    /** A match not yet started has no innings: no pages, the spinner goes, and a refresh by the button changes nothing. */
    @Test
    public void upcomingMatchHasNoInningsPages() {
        // Match 1002 has not started, so its feed has no innings.
        ScorecardFragment scorecard = openScorecard("1002", "10", "2nd Test", false);
        View progress = scorecard.getView().findViewById(R.id.progressBar);
        ServerTestSupport.waitUntil(() -> progress.getVisibility() == View.GONE);
        scorecard.getActivity().findViewById(R.id.btn_refresh).performClick();
        // The spinner shows at once on the click, before the reload ends.
        assertEquals(View.VISIBLE, progress.getVisibility());
        ServerTestSupport.waitUntil(() -> progress.getVisibility() == View.GONE);

        // The page adapter exists with zero pages, but the pager is never given it and no tabs are
        // added.
        assertEquals(0, scorecard.adapter.getCount());
        assertNull(((androidx.viewpager.widget.ViewPager) scorecard.getView().findViewById(R.id.viewPager_inning)).getAdapter());
        assertEquals(0, ((TabLayout) scorecard.getView().findViewById(R.id.tabs_inning)).getTabCount());
    }

    private static ViewGroup parent() {
        // A fresh AppCompatActivity supplies a themed context for inflating rows.
        return new FrameLayout(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    private static TextView bound(ViewGroup parent, RecyclerView.Adapter adapter, int position, int nameId) {
        // View type 0 is passed, and binding goes straight through the adapter with no
        // RecyclerView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(nameId);
    }

    /**
     * Figures only for a batsman with a dismissal text; one who didn't bat shows dashes. The
     * striker gets a star, those still batting are blue.
     */
    @Test
    public void batterRowsShowFiguresOnlyForBatsmenWhoBatted() {
        BatterAdapter adapter = new BatterAdapter(null);
        adapter.setData(gson("[{'PlayerId':2,'RunsScored':0,'BallsFaced':1,'FoursScored':0,'SixesScored':0,'StrikeRate':0.0,"
                + "'DismissalText':'not out','IsBatting':true,'IsOnStrike':true},"
                + "{'PlayerId':3,'RunsScored':0,'BallsFaced':0,'FoursScored':0,'SixesScored':0,'StrikeRate':0.0,"
                + "'DismissalText':'','IsBatting':false,'IsOnStrike':false}]", Batsman.class), PLAYERS);

        // The second batsman has an empty dismissal, so his figures become dashes and the empty
        // last text leaves a trailing space.
        String[] expected = {"Ben Cole* 0 1 0 0 0.0 not out", "Cal Dunn - - - - - "};
        // #074DBB marks a batsman still batting, and white marks the others.
        int[] colours = {Color.parseColor("#074DBB"), Color.WHITE};
        ViewGroup parent = parent();
        for (int i = 0; i < 2; i++) {
            TextView name = bound(parent, adapter, i, R.id.tv_bats_men_nm);
            // The name's root view is read for the whole row's texts.
            assertEquals(expected[i], texts(name.getRootView()));
            assertEquals(colours[i], name.getCurrentTextColor());
        }
    }

    /** Overs are whole overs "." balls; the bowler on strike is starred and blue; an unknown id has no name. */
    @Test
    public void bowlerRowsJoinOversAndBallsAndMarkTheBowlerOnStrike() {
        BowlerAdapter adapter = new BowlerAdapter(null);
        // OversBowled and BallsBowled are joined as whole overs "." balls: '3' with 4 gives "3.4",
        // and '10' with 0 gives "10.0".
        adapter.setData(gson("[{'PlayerId':1,'OversBowled':'3','BallsBowled':4,'MaidensBowled':0,'RunsConceded':25,"
                + "'WicketsTaken':1,'Economy':6.82,'IsOnStrike':true},{'PlayerId':9,'OversBowled':'10',"
                + "'BallsBowled':0,'MaidensBowled':2,'RunsConceded':30,'WicketsTaken':0,'Economy':3.0,'IsOnStrike':false}]",
                BowlingFigures.class), PLAYERS);

        ViewGroup parent = parent();
        TextView onStrike = bound(parent, adapter, 0, R.id.tv_bowl_men_nm), unknown = bound(parent, adapter, 1, R.id.tv_bowl_men_nm);
        assertEquals("Amir Khan* 3.4 0 25 1 6.82", texts(onStrike.getRootView()));
        assertEquals(Color.parseColor("#074DBB"), onStrike.getCurrentTextColor());
        assertEquals("", unknown.getText().toString());
        // The empty name adds no separator, so the row text starts directly with "10.0".
        assertEquals("10.0 2 30 0 3.0", texts(unknown.getRootView()));
        assertEquals(Color.WHITE, unknown.getCurrentTextColor());
    }
}
