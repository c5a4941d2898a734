/*
 * Exercises the video list of one category against the test server: paging, sort order from saved
 * preferences, pull-to-refresh, thumbnails, the empty state, and a failed page with retry. open
 * builds the screen from a Category carrying only its id, and the checks read the
 * PagedVideoAdapter's counts and row titles. One test breaks the static ApiConstants.apiKey to
 * make a page request fail. The value read at construction is written back after each test, so
 * other tests see the real key.
 */
package com.tordarel.livecrickethdapp.ui;

import static com.tordarel.livecrickethdapp.ServerTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;
import com.tordarel.livecrickethdapp.model.Category;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.listing.PagedVideoAdapter;
import helpers.ApiConstants;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoByCategoryTest {

    /**
     * Holds the real key, read before any test changes it.
     */
    private final String apiKey = ApiConstants.apiKey;

    @Before
    public void setUp() {
        ServerTestSupport.start();
        // Sets up Picasso's content provider so that Picasso can be used when rows load images
        // under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        ApiConstants.apiKey = apiKey;
    }

    static ActivityVideoByCategory open(int cid) {
        Category category = new Category();
        category.cid = cid;
        // The category goes in under the extra key the screen reads, with only cid set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoByCategory.class).putExtra("key.EXTRA_OBJC", category);
        return Robolectric.buildActivity(ActivityVideoByCategory.class, intent).setup().get();
    }

    static String titleAt(RecyclerView list, int position) {
        // A row has a view holder only once it is laid out, so the list scrolls to it and waits
        // before reading its title.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_title)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Showing the last item is what makes the adapter ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void loadsPagesOfTwentyInTheSavedOrderUntilAllAreLoadedAndRefreshStartsAgain() {
        // Sort order 0: most viewed first.
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).edit().putInt("sort_order", 0).commit();
        ActivityVideoByCategory activity = open(1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        PagedVideoAdapter adapter = (PagedVideoAdapter) list.getAdapter();
        // The first page holds 20 videos.
        waitUntil(() -> adapter.getVideoCount() == 20);
        assertEquals("Highlights 9: India v South Africa, day 3", titleAt(list, 0));
        assertEquals("Highlights 4: India v South Africa, day 3", titleAt(list, 1));

        scrollToEnd(list);
        // Each scroll to the end loads one more page: 20, then 40, then 45, where the last page
        // brings only 5.
        waitUntil(() -> adapter.getVideoCount() == 40);
        scrollToEnd(list);
        waitUntil(() -> adapter.getVideoCount() == 45);
        // All 45 are there: the end of the list asks for no more, and no loading row stays.
        scrollToEnd(list);
        // One second of idle gives any further page request time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(45, adapter.getVideoCount());
        // An item count equal to the video count means no loading row is left in the list.
        assertEquals(45, adapter.getItemCount());

        // The layout's private listener field is read by reflection, so onRefresh can be called as
        // a swipe would call it.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(activity.findViewById(R.id.swipe_refresh_layout), "mListener");
        refresh.onRefresh();
        // After the refresh, the list holds only the first page again, in the same order.
        waitUntil(() -> adapter.getVideoCount() == 20);
        assertEquals("Highlights 9: India v South Africa, day 3", titleAt(list, 0));

        // The push service's broadcasts reach the screen while it shows, and change nothing.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("registrationComplete"));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("pushNotification"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, adapter.getVideoCount());
    }

    /** Each row of a video not on YouTube loads its own thumbnail, named after the video. */
    @Test
    public void eachVideoRowLoadsItsOwnThumbnail() {
        ServerTestSupport.recordRequests();
        open(2);
        // Category 2's rows request their thumbnails from the test server under these paths.
        waitUntil(() -> ServerTestSupport.requests.containsAll(List.of("/images/v051.png", "/images/v050.png")));
    }

    @Test
    public void anEmptyCategoryShowsTheNoItemMessage() {
        // Category 3 has no videos.
        ActivityVideoByCategory activity = open(3);
        View noItem = activity.findViewById(R.id.lyt_no_item);
        waitUntil(() -> noItem.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.msg_no_item), ((TextView) activity.findViewById(R.id.no_item_message)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aFailedPageShowsTheFailedTextAndRetryLoadsThatPageAgain() {
        ActivityVideoByCategory activity = open(1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        PagedVideoAdapter adapter = (PagedVideoAdapter) list.getAdapter();
        waitUntil(() -> adapter.getVideoCount() == 20);

        // The server refuses a request without the app's api key.
        ApiConstants.apiKey = "not-the-key";
        // The request for page two now carries a wrong key, so that page fails.
        scrollToEnd(list);
        View failed = activity.findViewById(R.id.lyt_failed);
        waitUntil(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.failed_text), ((TextView) activity.findViewById(R.id.failed_message)).getText().toString());

        // Restoring the key before the retry lets the repeated request succeed.
        ApiConstants.apiKey = apiKey;
        activity.findViewById(R.id.failed_retry).performClick();
        waitUntil(() -> adapter.getVideoCount() == 40);
        // Position 20 is the first video of page two, which shows the retry loaded the page that
        // had failed.
        assertEquals("Highlights 25: Australia v England, day 1", titleAt(list, 20));
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
