/*
 * Shows a growing, paged list of Video rows, where a null entry in the list stands for a trailing
 * progress-spinner row. A scroll listener on a LinearLayoutManager watches for the last row
 * becoming visible. When that happens and isLoading is false, it asks the OnLoadMoreListener for
 * the next page and sets isLoading. The caller may add a spinner row with addLoadingItem, then
 * hand the next page to addVideos. addVideos strips the null rows, appends the page and clears
 * isLoading so the next scroll can trigger again. The stored video style picks both the row layout
 * and the YouTube thumbnail size.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.model.Video;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import utils.SessionManager;
import utils.NetworkUtils;
import helpers.ApiConstants;

public class PagedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This context is used for the views_count string and to build a SessionManager when reading
     * the video style.
     */
    public Context context;

    /**
     * A null element marks a load-more row. getItemViewType maps it to type 0 and every non-null
     * element to type 1. addLoadingItem and addVideos add to this list, so it must be a mutable
     * list such as an ArrayList.
     */
    private List<Video> videos;

    public CharSequence placeholderText = null;

    /**
     * This flag gates the scroll trigger. onScrolled and addLoadingItem set it to true.
     * removeLoadingItem, also called from addVideos, resets it to false.
     */
    public boolean isLoading;

    private OnVideoClickListener videoClickListener;

    public OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        public void onLoadMore(int pageNumber);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryText;
        public TextView titleText;
        public TextView durationText;
        public TextView dateText;
        public TextView viewsText;
        public LinearLayout viewCountLayout;
        public LinearLayout dateLayout;
        public ImageView thumbnail;
        public MaterialRippleLayout rippleLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);

            categoryText = (TextView)itemView.findViewById(R.id.category_name);
            titleText = (TextView)itemView.findViewById(R.id.video_title);
            durationText = (TextView)itemView.findViewById(R.id.video_duration);
            dateText = (TextView)itemView.findViewById(R.id.date_time);
            viewsText = (TextView)itemView.findViewById(R.id.total_views);
            viewCountLayout = (LinearLayout)itemView.findViewById(R.id.lyt_view_count);
            dateLayout = (LinearLayout)itemView.findViewById(R.id.lyt_date);
            thumbnail = (ImageView)itemView.findViewById(R.id.video_thumbnail);
            rippleLayout = (MaterialRippleLayout)itemView.findViewById(R.id.lyt_parent);


        }

    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar)itemView.findViewById(R.id.load_more);

        }
    }

    /**
     * The RecyclerView must already have its layout manager when this runs. A null or non-linear
     * manager fails the instanceof check, so no scroll listener is attached and onLoadMore never
     * fires.
     */
    public PagedVideoAdapter(Context context, RecyclerView recyclerView, List<Video> videos) {

        this.videos = videos;
        this.context = context;

        setupScrollListener(recyclerView);
    }

    private void notifyVideoClick(Video video, int pos, View v) {

        if(videoClickListener != null) {
            videoClickListener.onItemClick(v, video, pos);
        }

    }

    private void setupScrollListener(RecyclerView recyclerView) {

        // GridLayoutManager extends LinearLayoutManager, so grid layouts also pass this check.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // onScrolled fires on each scroll step, so isLoading is what keeps the request
                    // from firing repeatedly. getItemCount includes any null spinner rows.
                    if (!isLoading && lastVisibleItem == getItemCount() - 1) {

                        // end of list reached
                        if (loadMoreListener != null) {

                            // The page number is the item count divided by 20 with integer
                            // division. For example, 20 items give page 1 and 40 give page 2. A
                            // count of 25 also gives page 1.
                            loadMoreListener.onLoadMore(getItemCount() / 20); // page number from 20 items per page
                            // Set after the call, so a listener that resets isLoading
                            // synchronously inside onLoadMore is overridden here.
                            isLoading = true; // disable the trigger for onScrolled
                        }

                    }

                }
            });

        }

    }

    public void clear() {
        videos = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeLoadingItem() {
        // Resetting isLoading here is what re-arms the scroll trigger for the next page.
        isLoading = false;

        // The loop scans forward and removes each null row it meets at index i. getItemCount is
        // re-read on every pass, so the bound shrinks as rows are removed.
        for (int i = 0; i < getItemCount(); i++) {
            if(videos.get(i) == null) {
                videos.remove(i);
                notifyItemRemoved(i);
            }
        }

    }

    public void addLoadingItem() {

        // On an empty list no spinner row is added and isLoading is left unchanged.
        if(getItemCount() != 0) {
            videos.add(null);
            // After the add, the null row sits at size minus 1. For example, 20 videos put it at
            // index 20.
            notifyItemInserted(getItemCount() - 1);
            isLoading = true; // disable the trigger for onScrolled
        }

    }

    public interface OnVideoClickListener {
        void onItemClick(View view, Video video, int position);
    }

    public void setVideoClickListener(final OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public void setLoadMoreListener(final OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The number of videos loaded, load-more rows left out.
     */
    public int getVideoCount() {
        // This counts only non-null entries. With 20 videos plus a spinner row, getItemCount
        // returns 21 but this returns 20.
        int count = 0;
        for (Video video : videos) {
            if (video != null) count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 = video item, 0 = load more item
        return videos.get(position) != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder class follows from getItemViewType, so a VideoViewHolder is always bound to a
        // non-null entry.
        if(holder instanceof VideoViewHolder) {

            final Video video = videos.get(position);

            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            videoViewHolder.categoryText.setText(video.category_name);

            videoViewHolder.titleText.setText(video.video_title);

            videoViewHolder.durationText.setText(video.video_duration);

            // The view count passes through NetworkUtils.formatViewCount, then a space and the
            // localized views_count label are appended.
            videoViewHolder.viewsText.setText(NetworkUtils.formatViewCount(video.total_views) + " " + context.getResources().getString(R.string.views_count));

            // The date row is hidden on every bind, and dateText is never filled.
            videoViewHolder.dateLayout.setVisibility(View.GONE);

            // YouTube thumbnails are built from video_id. Style 1 (compact) uses the mqdefault
            // image and other styles use hqdefault. Any other video's own thumbnail is under
            // VIDEO_THUMBNAIL_URL.
            if(video.video_type != null && video.video_type.equals("youtube")) {

                // style 1 is the compact video style
                if(new SessionManager(context).getVideoStyle() == 1) {
                    Picasso.get().load("http://img.youtube.com/vi/" + video.video_id + "/mqdefault.jpg").placeholder(R.drawable.ic_thumbnail).into(videoViewHolder.thumbnail);

                } else {
                    Picasso.get().load("http://img.youtube.com/vi/" + video.video_id + "/hqdefault.jpg").placeholder(R.drawable.ic_thumbnail).into(videoViewHolder.thumbnail);
                }

            } else {
                Picasso.get().load(ApiConstants.VIDEO_THUMBNAIL_URL + video.video_thumbnail).placeholder(R.drawable.ic_thumbnail).into(videoViewHolder.thumbnail);
            }

            // The click reports the video and the position captured at bind time.
            videoViewHolder.rippleLayout.setOnClickListener(view -> notifyVideoClick(video, position, view));

        } else {

            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The load-more row only needs its progress bar set to indeterminate, since it has no
            // data to bind.
            loadMoreViewHolder.progressBar.setIndeterminate(true);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 1 is a video. Style 1 inflates the compact layout and any other style inflates
        // the default one. Type 0 inflates the spinner row.
        if (viewType == 1) {

            if(new SessionManager(context).getVideoStyle() == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_compact, parent, false); // video list item
                return new VideoViewHolder(v);
            }

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_default, parent, false); // video list item
            return new VideoViewHolder(v);

        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false); // load more item
            return new LoadMoreViewHolder(v);

        }
    }

    public void addVideos(List<Video> videos) {

        // Removing the spinner first makes start equal to the number of real videos, so the new
        // page goes right after them instead of after the null row.
        removeLoadingItem();
        int start = this.getItemCount();
        int count = videos.size();
        // This appends the passed list's elements to the backing list. A backing list without add
        // support, such as one from Arrays.asList, would throw here.
        this.videos.addAll(videos);
        // With start 20 and 20 new videos this inserts rows 20 to 39.
        notifyItemRangeInserted(start, count);

    }

}
