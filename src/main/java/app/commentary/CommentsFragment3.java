/*
 * Shows the commentary for innings "3" of ApiConstants.matchId in a vertical list backed by
 * OversDeltaAdapter. onCreateView builds the list and starts loadComments, whose overs go to the
 * adapter's replaceOvers, and refresh repeats that load. When the adapter calls loadMoreListener
 * with an over value, loadCommentsByOver sends a request with that over and passes the result to
 * appendOvers. Both loads read index 2 of the response's innings list and share the inning field,
 * the spinner and the two stored calls that onDestroy cancels.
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

import app.innings.ui.OversDeltaAdapter;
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

public class CommentsFragment3 extends BaseFragment {
    RecyclerView recyclerView;
    ImageView progressView;
    /**
     * Overwritten by whichever callback, full load or load-more, last found enough innings.
     */
    public Inning inning;
    public Call<CommentaryResponse> commentsCall;
    public Call<CommentaryResponse> overCommentsCall;
    public OversDeltaAdapter commentsAdapter;
    /**
     * Built with the instance, before onCreateView creates the adapter, so the adapter receives a
     * ready listener; each callback starts its own request.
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
        // This first load skips Glide's memory cache; later showProgress calls load the same GIF
        // without that option.
        Glide.with(this).asGif().load(R.drawable.loading_spinner).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(progressView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,
                false));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        commentsAdapter = new OversDeltaAdapter(getActivity(),loadMoreListener);
        recyclerView.setAdapter(commentsAdapter);
        // Called after setAdapter, so the callback always finds commentsAdapter set.
        loadComments();
        return view;
    }
    @Override
    public void refresh() {
        // An earlier full load that is still pending is not cancelled, so both callbacks may run,
        // in the order their responses arrive.
        loadComments();
    }

    private void loadComments(){
        // No host check happens before the spinner shows and the request is sent; isActive() is
        // read only when the response comes back.
        showProgress();
        ApiInterface commentsAPI = RetrofitClient.getClient().create(ApiInterface.class);
        // Overwrites any earlier call reference, so only the newest request can be cancelled in
        // onDestroy.
        commentsCall = commentsAPI.getMatchComments(ApiConstants.matchId,"3");
        commentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // A late response, after the host is gone or the call was cancelled, only hides
                // the spinner.
                if (!isActive() || call.isCanceled()){
                    hideProgress();
                    return;
                }
                if (response!=null) {
                    if (response.body()!=null){
                        // Index 2 needs at least three entries; with only two innings the adapter
                        // is not called and only the spinner is hidden.
                        if (response.body().getInnings() != null &&
                                response.body().getInnings().size() > 2) {
                            inning = response.body().getInnings().get(2);
                            if (inning.getOvers()!=null){
                                commentsAdapter.replaceOvers(inning.getOvers());
                            }
                        }
                    }
                }
                // Reached on every path past the early return, including a null body or null
                // overs.
                hideProgress();
            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Appends the overs before the given over of innings "3". A cancelled call or an inactive
     * host is dropped in the callback.
     */
    public void loadCommentsByOver(String over){
        showProgress();
        ApiInterface commentsAPI = RetrofitClient.getClient().create(ApiInterface.class);
        // Same matchId and innings "3" as the full load, plus the over from the adapter; a second
        // load-more replaces this reference, so onDestroy can cancel only the newest.
        overCommentsCall = commentsAPI.getMatchCommentsByOver(ApiConstants.matchId,"3",over);
        overCommentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                if (!isActive() || call.isCanceled()){
                    hideProgress();
                    return;
                }
                // A null body, fewer than three innings or null overs skip appendOvers and leave
                // the list as it was.
                if (response.body()!=null) {
                    if (response.body().getInnings() != null &&
                            response.body().getInnings().size() > 2) {
                        inning = response.body().getInnings().get(2);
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

    /**
     * Returns true only while getActivity() is non-null and not destroyed.
     */
    public boolean isActive(){
        return !(getActivity() == null || getActivity().isDestroyed());
    }


    @Override
    public void onDestroy() {
        try {
            // Both requests are cancelled before super.onDestroy(). A cancelled call reaches
            // onFailure, which only hides the spinner.
            if (overCommentsCall!=null)overCommentsCall.cancel();
            if (commentsCall!=null)commentsCall.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void hideProgress(){
        // progressView is assigned in onCreateView, so both spinner methods depend on that having
        // run.
        progressView.setVisibility(View.GONE);
    }
    public void showProgress(){
        progressView.setVisibility(View.VISIBLE);
        // Each call starts a fresh Glide load of the GIF into the view, using the disk cache.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(progressView);
    }
}
