/*
 * Shows the videos of the category passed in the "key.EXTRA_OBJC" extra as a list paged 20 at a
 * time, in the sort order kept in SessionManager. Every page goes through loadPage, which shows
 * the swipe spinner for page 1 or a loading row for later pages, then waits 250 ms on the handler
 * before fetchVideos enqueues the Retrofit call. A good response stores the server total and
 * appends the videos; a failed or non-"ok" one records the page so the retry button can load it
 * again. The adapter's load-more callback asks for further pages until the loaded count reaches
 * the total, and a swipe clears the list and starts again from page 1.
 */
package com.tordarel.livecrickethdapp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.model.Category;
import com.tordarel.livecrickethdapp.model.Video;
import com.tordarel.livecrickethdapp.rests.ApiInterface;
import com.pesonal.adsdk.AdManager;

import app.listing.PagedVideoAdapter;
import network.ApiClient;
import utils.NetworkUtils;
import utils.SessionManager;
import responses.VideoListResponse;
import helpers.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityVideoByCategory extends AppCompatActivity {

    /**
     * The latest enqueued request; each fetch overwrites it, so cancelling reaches only the most
     * recent one.
     */
    private Call<VideoListResponse> call = null;
    private PagedVideoAdapter adapter;
    private Category category;
    private RecyclerView recyclerView;
    /**
     * Page whose load last failed, which the retry button loads again; 0 until the first failure.
     */
    private int failedPage = 0;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * The server's countTotal from the latest good page, compared with the adapter's count to
     * decide whether more pages exist.
     */
    public int totalVideoCount = 0;
    SessionManager sortPreferences;
    /**
     * Registered while the screen is resumed; nothing on this screen depends on these broadcasts,
     * so it takes them and does nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    /**
     * Runs the delayed fetches posted by loadPage; it is built with the activity on the main
     * thread, so those fetches start there.
     */
    private final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_by_category);
        sortPreferences = new SessionManager(this);
        sortPreferences.init();
        AdManager.getInstance(this).showBanner((ViewGroup) findViewById(R.id.banner_ad), AdManager.bannerIds[0], AdManager.bannerTypes[0], AdManager.bannerPositions[0]);

        // fetchVideos reads category.cid from this object on every page request.
        category = (Category) getIntent().getSerializableExtra("key.EXTRA_OBJC");

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // Layout type 1 adds a small top padding to the list; other values keep the layout's own
        // padding.
        if (sortPreferences.getLayoutType() == 1) {
            recyclerView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.spacing_small), 0, 0);
        }

        //set data and list adapter
        adapter = new PagedVideoAdapter(this, recyclerView, new ArrayList<Video>());
        recyclerView.setAdapter(adapter);
        adapter.setVideoClickListener((v, video, position) -> onVideoClick(v, video, position));
        // The adapter passes the last loaded page when the list reaches its end, and onPageReached
        // decides whether to request the next one.
        adapter.setLoadMoreListener(page -> onPageReached(page));
        //on swipe list
        swipeRefresh.setOnRefreshListener(() -> reload());
        //load first page
        loadPage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fetch still waiting for its 250 ms is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        setRefreshing(false);
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    private void onVideoClick(View view, Video video, int position) {
        Intent intent = new Intent(getApplicationContext(), ActivityVideoDetail.class);
        intent.putExtra("key.EXTRA_OBJC", video);
        // launchIntent is passed as the callback, so the detail screen starts when AdManager
        // invokes it.
        AdManager.getInstance(this).showInterstitialAd(this, () -> launchIntent(intent), "", AdManager.adType);
    }

    private void launchIntent(Intent intent) {
        startActivity(intent);
    }

    private void onPageReached(int lastLoadedPage) {
        // totalVideoCount holds the server's countTotal and is compared with the number of loaded
        // videos; a page of 0 never loads more.
        if (totalVideoCount > adapter.getVideoCount() && lastLoadedPage != 0) {
            // With a total of 45 and 40 loaded after page 2, page 3 is requested; once all 45 are
            // loaded, the loading row is removed instead.
            loadPage(lastLoadedPage + 1);
        } else {
            adapter.removeLoadingItem();
        }
    }

    private void reload() {
        // Cancelling first, and dropping a fetch still waiting to start, keeps a late page from
        // being appended to the cleared list.
        handler.removeCallbacksAndMessages(null);
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
        adapter.clear();
        loadPage(1);
    }

    private void loadPage(final int page) {
        // Hiding both overlays first also makes the list visible again after an earlier empty or
        // failed state.
        showFailedState(false, "");
        showEmptyState(false);

        // Page 1 uses the swipe spinner; later pages get a loading row at the end of the list,
        // which onPageReached or onLoadFailed removes.
        if (page == 1) {
            setRefreshing(true);
        } else {
            adapter.addLoadingItem();
        }
        // The fetch runs 250 ms later on the main thread; reload and onDestroy drop it with
        // removeCallbacksAndMessages if it has not started yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchVideos(page);
            }
        }, 250);
    }

    private void fetchVideos(final int page) {
        ApiInterface apiInterface = ApiClient.getApiInterface();
        // Sort order 0 asks for the most viewed videos first, 1 for the oldest id first, and 2 or
        // any other value for the newest id first; every request asks for 20 items.
        if (sortPreferences.getSortOrder() == 0) {
            call = apiInterface.getCategoryVideos(category.cid, page, 20, "n.total_views DESC", ApiConstants.apiKey);
        } else if (sortPreferences.getSortOrder() == 1) {
            call = apiInterface.getCategoryVideos(category.cid, page, 20, "n.id ASC", ApiConstants.apiKey);

        } else if (sortPreferences.getSortOrder() == 2) {
            call = apiInterface.getCategoryVideos(category.cid, page, 20, "n.id DESC", ApiConstants.apiKey);
        } else {
            call = apiInterface.getCategoryVideos(category.cid, page, 20, "n.id DESC", ApiConstants.apiKey);
        }

        // On Android, Retrofit delivers these callbacks on the main thread, so they can update
        // views directly.
        call.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                VideoListResponse resp = response.body();
                // A missing body, as on an HTTP error status, or any status other than "ok" counts
                // as a failure of this page.
                if (resp != null && resp.status.equals("ok")) {
                    totalVideoCount = resp.countTotal;
                    showVideos(resp.videos);
                } else {
                    onLoadFailed(page);
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable th) {
                // A call cancelled by reload or onDestroy is not shown as a failure.
                if (!call.isCanceled()) onLoadFailed(page);
            }
        });

    }

    private void onRetryClick(View view) {
        // A retry resumes at the page that failed; when that page is 1, the spinner shows again
        // instead of a loading row.
        loadPage(failedPage);
    }

    private void applyRefreshing(final boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    private void setRefreshing(final boolean refresh) {
        // Turning the spinner on is posted to the view's message queue, while turning it off
        // applies at once.
        if (refresh) {
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    applyRefreshing(refresh);
                }
            });
        } else {
            swipeRefresh.setRefreshing(refresh);
        }
    }

    public void showVideos(final List<Video> items) {
        // Items are appended after those already loaded, so pages arrive in request order and
        // build one growing list.
        adapter.addVideos(items);
        setRefreshing(false);
        // Empty state shows when a page comes back with no items and no earlier page loaded any.
        if (items.size() == 0 && adapter.getVideoCount() == 0) showEmptyState(true);
    }

    public void onLoadFailed(int page) {
        // The page is stored before the failed layout appears, so the retry button set up in
        // showFailedState reloads it.
        failedPage = page;
        adapter.removeLoadingItem();
        setRefreshing(false);
        NetworkUtils.checkConnection(getApplicationContext());
        showFailedState(true, getString(R.string.failed_text));

    }

    private void showEmptyState(boolean show) {
        // The message text is set on every call, even when the layout is being hidden.
        View lyt_no_item = findViewById(R.id.lyt_no_item);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.msg_no_item);
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lyt_no_item.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_item.setVisibility(View.GONE);
        }
    }

    private void showFailedState(boolean show, String message) {
        View lyt_failed = findViewById(R.id.lyt_failed);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lyt_failed.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_failed.setVisibility(View.GONE);
        }
        // The retry listener is set again on each call and always points to the same action.
        findViewById(R.id.failed_retry).setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    protected void onPause() {
        // The receiver stays registered only between onResume and onPause.
        LocalBroadcastManager.getInstance(ActivityVideoByCategory.this).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One receiver is registered for two actions, and the single unregisterReceiver call in
        // onPause removes both.
        LocalBroadcastManager.getInstance(ActivityVideoByCategory.this).registerReceiver(receiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(ActivityVideoByCategory.this).registerReceiver(receiver, new IntentFilter("pushNotification"));
    }
}
