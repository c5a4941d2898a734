/*
 * Checks, under Robolectric, when the match screen asks the server again for its summary,
 * scorecard and commentary. The live tests record the paths the test server is asked for and open
 * fixture 1101. They wait for its first load, then either click the refresh button or move the
 * main looper's clock forward with idle. A reload shows up in one of two ways: the three REFRESH
 * paths appear again in the shared requests list after it was cleared, or the summary fragment
 * holds a different Call object than before. Timing tests measure from the moment the screen was
 * opened, so a slow first load does not shift the expected 30 s schedule.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import static com.tordarel.livecrickethdapp.ServerTestSupport.recordRequests;
import static com.tordarel.livecrickethdapp.ServerTestSupport.requests;
import static com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummaryTest.open;
import static com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummaryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.commentary.MatchSummaryFragment;
import app.commentary.ScorecardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class MatchRefreshTest {

    /**
     * The three paths that one refresh of fixture 1101 must request; the commentary path names
     * innings 2, which the screen asks for only after its innings tabs exist.
     */
    private static final List<String> REFRESH = Arrays.asList("/feed/matchsummary?FixtureId=1101",
            "/feed/scorecard?FixtureId=1101", "/feed/comments?FixtureId=1101&InningNumber=2");
    /**
     * Advances the main looper's fake clock by millis and runs the posted tasks that fall due in
     * that span, such as the refresh timer.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the three tabs of 1101 have loaded: the commentary asks for innings 2 once its tabs stand. */
    private static ActivityMatchSummary openLoaded(ActivityController<ActivityMatchSummary> controller) {
        ActivityMatchSummary activity = controller.get();
        // All three conditions are needed: the batsman text shows the summary has loaded, two
        // innings tabs show the scorecard has loaded, and the innings-2 path shows the commentary
        // request went out.
        ServerTestSupport.waitUntil(() -> text(activity, R.id.tv_bats_men_2).length() > 0
                && ((TabLayout) activity.findViewById(R.id.tabs_inning)).getTabCount() == 2
                && requests.contains(REFRESH.get(2)));
        return activity;
    }

    /**
     * The tests treat a change of this Call object as proof of a new summary request; the same
     * object after a wait means no reload happened.
     */
    private static Call<?> summaryCall(ActivityMatchSummary activity) {
        return ((MatchSummaryFragment) activity.pagerAdapter.getItem(0)).matchSummaryCall;
    }

    /** The refresh button, and the timer of a live match 30 s later, each ask the server again for all three tabs. */
    @Test
    public void buttonAndLiveTimerReloadSummaryScorecardAndCommentary() {
        // Requests are recorded so that later steps can look for the REFRESH paths.
        recordRequests();
        ActivityMatchSummary activity = openLoaded(open("1101", true));

        // Cleared so that only the requests made by the click count, not those of the first load.
        requests.clear();
        activity.findViewById(R.id.btn_refresh).performClick();
        ServerTestSupport.waitUntil(() -> requests.containsAll(REFRESH));

        requests.clear();
        // The live timer should fire 30 s after the button's refresh; clearing again first keeps
        // its requests apart from the button's.
        idle(30000);
        ServerTestSupport.waitUntil(() -> requests.containsAll(REFRESH));
    }

    /** The timer stands still while the screen is paused and goes on with the time it had left. */
    @Test
    public void liveTimerPausesWithTheScreenAndResumesWithTheTimeLeft() {
        recordRequests();
        ActivityController<ActivityMatchSummary> controller = open("1101", true);
        // Read before the first load, so the wait below lands exactly 15 s after opening however
        // long loading took; for example, if loading used 2 s of fake time, idle gets 13000.
        long started = SystemClock.elapsedRealtime();
        ActivityMatchSummary activity = openLoaded(controller);
        idle(started + 15000 - SystemClock.elapsedRealtime());
        // This Call comes from the first load, and the timer has 15 s left at this point.
        Call<?> first = summaryCall(activity);

        // While paused, 60 s pass, twice the period, and still no reload is expected.
        controller.pause();
        idle(60000);
        assertSame(first, summaryCall(activity));
        controller.resume();
        // After resuming, 14 s is one second short of the 15 s left, so no reload yet, and the
        // next second completes it. A timer restarted at the full 30 s would fail the last check,
        // and one that kept running while paused would fail the first.
        idle(14000);
        assertSame(first, summaryCall(activity));
        idle(1000);
        assertNotSame(first, summaryCall(activity));
    }

    /** A refresh by the button starts the 30 s again, with no second timer left running. */
    @Test
    public void refreshButtonStartsTheTimerAgain() {
        recordRequests();
        ActivityController<ActivityMatchSummary> controller = open("1101", true);
        long started = SystemClock.elapsedRealtime();
        ActivityMatchSummary activity = openLoaded(controller);
        idle(started + 15000 - SystemClock.elapsedRealtime());

        // The click comes 15 s after opening, halfway through the first timer period.
        activity.findViewById(R.id.btn_refresh).performClick();
        Call<?> byButton = summaryCall(activity);
        // 20 s after the click is 35 s after opening, past the point where the first timer would
        // have fired, so an unchanged Call shows no earlier timer ran.
        idle(20000);
        assertSame(byButton, summaryCall(activity));
        // 30 s after the click, the restarted timer fires.
        idle(10000);
        assertNotSame(byButton, summaryCall(activity));
    }

    /** After the screen is recreated, as on a rotation, a refresh reloads the pages that it shows. */
    @Test
    public void refreshAfterTheScreenIsRecreatedReloadsTheShownPages() {
        recordRequests();
        ActivityController<ActivityMatchSummary> controller = open("1101", true);
        openLoaded(controller);
        // recreate destroys and rebuilds the activity as a rotation would; the controller's get()
        // then returns the new activity, which openLoaded waits on again.
        controller.recreate();
        ActivityMatchSummary activity = openLoaded(controller);
        // The commentary tabs must also be in place before refreshing.
        ServerTestSupport.waitUntil(() -> ((TabLayout) activity.findViewById(R.id.tabs_comm)).getTabCount() == 2);
        // The fragment is taken from the fragment manager, which holds the fragments attached to
        // the recreated screen.
        ScorecardFragment scorecard = (ScorecardFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScorecardFragment).findFirst().get();
        // The runs on the scorecard's second page are blanked, so only a refresh that reaches this
        // shown view can fill them again.
        TextView runs = scorecard.adapter.getItem(1).getView().findViewById(R.id.tv_inning_runs);
        runs.setText("");

        requests.clear();
        activity.findViewById(R.id.btn_refresh).performClick();
        // Both must hold: the requests went out, and the blanked view was refilled.
        ServerTestSupport.waitUntil(() -> requests.containsAll(REFRESH) && runs.length() > 0);
        assertEquals("68/2 (7.3 overs)", runs.getText().toString());
    }

    /** A match that is not live has no timer: nothing reloads it by itself. */
    @Test
    public void matchNotLiveHasNoTimer() {
        // Requests are not recorded here; the check rests on the Call object alone.
        ServerTestSupport.start();
        // false opens the match as not live.
        ActivityMatchSummary activity = open("1001", false).get();
        ServerTestSupport.waitUntil(() -> text(activity, R.id.MT_T1_score).length() > 0);
        Call<?> first = summaryCall(activity);

        // 60 s covers two would-be timer periods.
        idle(60000);
        assertSame(first, summaryCall(activity));
    }
}
