/*
 * Checks that the schedule, upcoming-match and series-list adapters return null or an empty
 * string, rather than failing, when a date string cannot be parsed.
 */
package app.innings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixtureDatesTest {

    @Test
    public void unreadableDatesLeaveTheTextBlank() {
        assertNull(new ScheduleAdapter(null).formatDate("TBC", null));
        assertNull(new UpcomingMatchAdapter(null).formatDateTime("2026-12-15 06:00", null));
        assertEquals("", new SeriesListAdapter(null, null).formatDateRange("2026-12-01T00:00:00Z", "TBC"));
    }
}
