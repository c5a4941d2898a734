/*
 * Checks ActivitySeriesList against the local server's series. It expects three rows with names
 * and date ranges in the Asia/Kolkata zone, the spinner hidden once they load, and a tap that
 * starts ActivityMatchList. tapSeries lets ActivityMatchListTest open that activity with the
 * intent a real tap starts.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import static com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivityTest.row;
import static com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * The tall screen qualifier lets all three rows lay out, since the waits count laid-out children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActivitySeriesListTest {

    /**
     * Saved before setUp changes the default, so tearDown can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        ServerTestSupport.start();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Opens the series list, waits for its rows and taps the one at the position. */
    static Intent tapSeries(int position) {
        // A fresh activity is built on each call, so every caller gets its own load of the list.
        ActivitySeriesList activity = Robolectric.buildActivity(ActivitySeriesList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_series);
        // Rows exist only after the reply arrives, so tapping sooner would find no child at the
        // position.
        ServerTestSupport.waitUntil(() -> list.getChildCount() == 3);
        row(list, position).performClick();
        // The intent is returned without launching anything; callers build ActivityMatchList with
        // it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSeriesWithDatesAndTapOpensTheirMatches() {
        ActivitySeriesList activity = Robolectric.buildActivity(ActivitySeriesList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_series);
        ServerTestSupport.waitUntil(() -> list.getChildCount() == 3);

        assertEquals(View.GONE, activity.findViewById(R.id.img_loading_spinner).getVisibility());
        assertEquals("Southern Test Series", text(row(list, 0), R.id.name_text_view));
        // When both dates fall in the same year, the year is shown once, at the end.
        assertEquals("26 Nov - 22 Dec 2026", text(row(list, 0), R.id.date_text_view));
        assertEquals("Pakistan tour of New Zealand", text(row(list, 2), R.id.name_text_view));
        assertEquals("03 Dec - 27 Dec 2026", text(row(list, 2), R.id.date_text_view));

        // ActivityMatchListTest opens a series' and a tour's intents (tapSeries) and checks what they carry.
        row(list, 1).performClick();
        assertEquals(ActivityMatchList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
