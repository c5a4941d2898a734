package app.commentary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.OversAdapter;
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

/**
 * Commentary tab that always requests innings "2" for ApiConstants.matchId. It fills the list on
 * view creation and appends the earlier overs through the adapter's listener.
 */
public class CommentsFragment2 extends BaseFragment {
    RecyclerView recyclerView;
    ImageView progressView;
    public Inning inning;
    public Call<CommentaryResponse> commentsCall;
    public Call<CommentaryResponse> overCommentsCall;
    public OversAdapter commentsAdapter;
    /**
     * The adapter calls this with an over identifier. The result is appended to the list rather
     * than replacing it.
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
        // The spinner is attached as soon as the view exists, so the progress view already
        // animates before the first request is sent.
        Glide.with(this).asGif().load(R.drawable.loading_spinner).diskCacheStrategy(DiskCacheStrategy.ALL).into(progressView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,
                false));
        // A fresh pool means this list's view holders are not shared with other RecyclerViews.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter must exist before loadComments runs, because the response callback writes
        // into it.
        commentsAdapter = new OversAdapter(getActivity(),loadMoreListener);
        recyclerView.setAdapter(commentsAdapter);
        loadComments();
        return view;
    }
    @Override
    public void refresh() {
        loadComments();
    }

    /**
     * A full reload that replaces every over in the adapter. It is used both on first display and
     * on refresh().
     */
    private void loadComments(){
        // With no host from getActivity(), or a destroyed one, nothing is requested and the spinner
        // is left unchanged.
        if (getActivity() == null || getActivity().isDestroyed())return;
        showProgress();
        ApiInterface commentsAPI = RetrofitClient.getClient().create(ApiInterface.class);
        // Only the latest call is kept, so onDestroy can cancel only the most recent request.
        commentsCall = commentsAPI.getMatchComments(ApiConstants.matchId,"2");
        commentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // A cancelled call or a gone host still hides the spinner, but the list is left
                // untouched.
                if (getActivity() == null || getActivity().isDestroyed() || call.isCanceled()){
                    hideProgress();
                    return;
                }
                if (response!=null) {
                    if (response.body()!=null){
                        if (response.body().getInnings() != null &&
                                response.body().getInnings().size() > 1) {
                            // This tab reads the entry at index 1 of the innings list in the
                            // response; a list without it leaves the tab as it is.
                            inning = response.body().getInnings().get(1);
                            // Null overs leave whatever the adapter already shows.
                            if (inning.getOvers()!=null)
                                commentsAdapter.replaceOvers(inning.getOvers());

                        }
                    }
                }
                // Reached for an empty body or an empty innings list too, so the spinner never
                // stays visible after a response.
                hideProgress();
            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Fetches the overs before the given over for innings "2" and appends them to the list. Unlike
     * loadComments, the response handler here does not check call.isCanceled().
     */
    public void loadCommentsByOver(String over){
        if (getActivity() == null || getActivity().isDestroyed())return;
        showProgress();
        ApiInterface commentsAPI = RetrofitClient.getClient().create(ApiInterface.class);
        overCommentsCall = commentsAPI.getMatchCommentsByOver(ApiConstants.matchId,"2",over);
        overCommentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // If the host is gone, the spinner is hidden and the result is dropped.
                if (getActivity() == null || getActivity().isDestroyed()){
                    hideProgress();
                    return;
                }
                if (response.body()!=null) {
                    if (response.body().getInnings() != null &&
                            response.body().getInnings().size() > 1) {
                        // The same index 1 as the full load, so both requests read the same
                        // innings entry.
                        inning = response.body().getInnings().get(1);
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


    @Override
    public void onDestroy() {
        // Both pending requests are cancelled before super.onDestroy(). Retrofit reports a
        // cancelled enqueued call through onFailure, which only hides the spinner.
        try {
            if (commentsCall!=null)commentsCall.cancel();
            if (overCommentsCall!=null)overCommentsCall.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void hideProgress(){
        progressView.setVisibility(View.GONE);
    }
    public void showProgress(){
        // The spinner image is loaded again on every show, because the view may have been GONE in
        // the meantime.
        progressView.setVisibility(View.VISIBLE);
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(progressView);
    }
}
