/*
 * Shows the commentary for innings "4" of ApiConstants.matchId in a vertical list driven by
 * OversRefreshAdapter. onCreateView sets up the list and calls loadComments, which passes the
 * overs at index 3 of the response's innings list to replaceOvers; refresh sends the same request
 * again. Load-more requests from the adapter arrive through loadMoreListener, and
 * loadCommentsByOver sends the over value with the same match and innings and hands the result to
 * appendOvers. Both callbacks share the inning field and the spinner, and onDestroy cancels
 * whichever calls are stored.
 */
package app.commentary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.OversRefreshAdapter;
import model.CommentaryResponse;
import helpers.ApiConstants;
import listeners.OnLoadMoreListener;
import common.RetrofitClient;
import base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.commantary.Inning;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsFragment4 extends BaseFragment {
    RecyclerView recyclerView;
    ImageView progressView;
    /**
     * Holds the last innings entry either callback read; it is replaced on each response that has
     * at least four innings.
     */
    public Inning inning;
    public Call<CommentaryResponse> commentsCall;
    public Call<CommentaryResponse> overCommentsCall;
    public OversRefreshAdapter commentsAdapter;
    /**
     * The adapter hands an over identifier back here, and the fetched overs are appended.
     */
    public OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(String over) {
            loadCommentsByOver(over);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comments_sub, container, false);
        recyclerView = view.findViewById(R.id.recyclerView_comments);
        progressView = view.findViewById(R.id.progressBar_data_load);
        // Unlike showProgress, this first load sets skipMemoryCache and no disk cache strategy.
        Glide.with(this).asGif().load(R.drawable.loading_spinner).skipMemoryCache(true).into(progressView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,
                false));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter gets the host activity and the listener it calls with an over value.
        commentsAdapter = new OversRefreshAdapter(getActivity(),loadMoreListener);
        recyclerView.setAdapter(commentsAdapter);
        // Started last, once the adapter exists, so the response has a target.
        loadComments();
        return view;
    }
    @Override
    public void refresh() {
        // Does not wait for or cancel a load in flight; two responses can both reach replaceOvers,
        // in the order they arrive.
        loadComments();
    }

    private void loadComments(){
        // The spinner is shown before the host is checked; isActive() runs only in the callbacks.
        showProgress();
        ApiInterface commentsAPI = RetrofitClient.getClient().create(ApiInterface.class);
        // Replaces the stored call, so onDestroy cancels only the latest full load.
        commentsCall = commentsAPI.getMatchComments(ApiConstants.matchId,"4");
        commentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // Cancelled responses, or ones arriving after the host is gone, stop here after
                // hiding the spinner.
                if (!isActive() || call.isCanceled()){
                    hideProgress();
                    return;
                }
                if (response!=null) {
                    if (response.body()!=null){
                        // get(3) needs at least four innings; a response with three or fewer
                        // leaves the adapter untouched.
                        if (response.body().getInnings() != null &&
                                response.body().getInnings().size() > 3) {
                            inning = response.body().getInnings().get(3);
                            // Null overs skip replaceOvers; the spinner is still hidden below.
                            if (inning.getOvers()!=null)
                                commentsAdapter.replaceOvers(inning.getOvers());

                        }
                    }
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    public void loadCommentsByOver(String over){
        showProgress();
        ApiInterface commentsAPI = RetrofitClient.getClient().create(ApiInterface.class);
        // The over string from the adapter is the only parameter that differs from the full load;
        // each new load-more replaces this reference.
        overCommentsCall = commentsAPI.getMatchCommentsByOver(ApiConstants.matchId,"4",over);
        overCommentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                if (!isActive() || call.isCanceled()){
                    hideProgress();
                    return;
                }
                // A null body or a null innings list skips the adapter and falls through to
                // hideProgress.
                if (response.body()!=null) {
                    if (response.body().getInnings() != null &&
                            response.body().getInnings().size() > 3) {
                        // Uses the same index 3 as the full load.
                        inning = response.body().getInnings().get(3);
                        if (inning.getOvers()!=null){
                            commentsAdapter.appendOvers(inning.getOvers());
                        }
                    }
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    public boolean isActive(){
        // Active means getActivity() is non-null and not destroyed.
        return !(getActivity() == null || getActivity().isDestroyed());
    }

    @Override
    public void onDestroy() {
        try {
            // Cancellation happens before super.onDestroy(). Cancelled calls reach onFailure and
            // only hide the spinner.
            if (overCommentsCall!=null)overCommentsCall.cancel();
            if (commentsCall!=null)commentsCall.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void hideProgress(){
        // Both spinner methods use progressView, which is set only in onCreateView.
        progressView.setVisibility(View.GONE);
    }
    public void showProgress(){
        progressView.setVisibility(View.VISIBLE);
        // Restarts the GIF load on every call, caching it on disk.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(progressView);
    }
}
