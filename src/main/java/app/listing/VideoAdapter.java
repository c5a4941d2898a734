/*
 * Shows a fixed list of Video rows in the compact layout, with a null entry rendered as a
 * progress-spinner row. A scroll listener on a LinearLayoutManager calls the OnLoadMoreListener
 * with a page number whenever the last row is visible and isLoading is false. Nothing in this
 * class changes the list or the isLoading flag. The caller owns both and must set isLoading to
 * stop repeated load requests. Taps on a video row go to the OnVideoClickListener.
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

import java.util.List;

import utils.NetworkUtils;
import helpers.ApiConstants;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * A null element marks a spinner row, and getItemViewType maps it to type 0. This list is read
     * here but never modified.
     */
    private List<Video> videos;

    public CharSequence placeholderText = null;

    /**
     * Only the caller writes this flag. While it stays false, each scroll event that leaves the
     * last row visible calls onLoadMore again.
     */
    public boolean isLoading;

    private OnVideoClickListener videoClickListener;

    public OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore(int pageNumber);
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
     * The layout manager must already be attached to recyclerView. Without a LinearLayoutManager,
     * or a GridLayoutManager subclass of it, no scroll listener is registered.
     */
    public VideoAdapter(Context context, RecyclerView recyclerView, List<Video> videos) {

        this.videos = videos;
        this.context = context;

        setupScrollListener(recyclerView);

    }

    private void setupScrollListener(RecyclerView recyclerView) {

        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // findLastVisibleItemPosition returns NO_POSITION (-1) when nothing is laid
                    // out. On an empty list that equals getItemCount() - 1, so the check below
                    // passes.
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    if (!isLoading && lastVisibleItem == getItemCount() - 1) {

                        // end has been reached
                        if (loadMoreListener != null) {

                            // The page number uses integer division by 20. For example, 40 items
                            // request page 2, and 0 items request page 0.
                            loadMoreListener.onLoadMore(getItemCount() / 20); // page number from 20 items per page

                        }

                    }

                }
            });

        }
    }

    /**
     * Taps are dropped while no OnVideoClickListener is set.
     */
    private void notifyVideoClick(Video video, int pos, View v) {

        if(videoClickListener != null) {
            videoClickListener.onItemClick(v, video, pos);
        }

    }

    public interface OnVideoClickListener {
        void onItemClick(View view, Video video, int position);
    }

    public void setVideoClickListener(final OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 = video item, 0 = load more item
        return videos.get(position) != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof VideoViewHolder) {

            final Video video = videos.get(position);

            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            videoViewHolder.categoryText.setText(video.category_name);

            videoViewHolder.titleText.setText(video.video_title);

            videoViewHolder.durationText.setText(video.video_duration);

            // The view count is formatted by NetworkUtils and followed by a space and the
            // localized views_count label.
            videoViewHolder.viewsText.setText(NetworkUtils.formatViewCount(video.total_views) + " " + context.getResources().getString(R.string.views_count));

            // The date row is hidden on every bind, and dateText is never filled.
            videoViewHolder.dateLayout.setVisibility(View.GONE);

            // A null video_type takes the non-YouTube branch, which loads the video's own
            // thumbnail under VIDEO_THUMBNAIL_URL.
            if(video.video_type != null && video.video_type.equals("youtube")) {

                // YouTube rows always use the mqdefault image built from video_id, whatever the
                // stored video style.
                Picasso.get().load("http://img.youtube.com/vi/" + video.video_id + "/mqdefault.jpg").placeholder(R.drawable.ic_thumbnail).into(videoViewHolder.thumbnail);

            } else {
                Picasso.get().load(ApiConstants.VIDEO_THUMBNAIL_URL + video.video_thumbnail).placeholder(R.drawable.ic_thumbnail).into(videoViewHolder.thumbnail);
            }

            // The lambda captures the video and the position from this bind.
            videoViewHolder.rippleLayout.setOnClickListener(view -> notifyVideoClick(video, position, view));

        } else {

            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // Spinner rows carry no data. Only the progress bar's indeterminate mode is set.
            loadMoreViewHolder.progressBar.setIndeterminate(true);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every non-null entry, viewType 1, gets the compact layout. Anything else gets the
        // spinner row.
        if (viewType == 1) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_compact, parent, false); // video list item
            return new VideoViewHolder(v);

        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false); // load more item
            return new LoadMoreViewHolder(v);

        }
    }

}
