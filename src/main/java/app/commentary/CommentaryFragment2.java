/*
 * Shows ball-by-ball commentary for the match in ApiConstants.matchId as a vertical list, fetching
 * the latest overs first and older ones on demand. onCreateView builds the list and starts
 * loadComments, whose result goes to adapter.updateLatestOvers. The adapter calls back through
 * loadMoreListener with an over value, which loadCommentsByOver sends to the server and appends
 * through adapter.appendPreviousOvers. refresh repeats the latest-overs fetch. Both requests share
 * the spinner, shown before each request and hidden when it answers or fails, and the inning
 * field, which holds whichever response arrived last.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.commantary.Inning;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.innings.ui.OverAdapter;
import listeners.OnLoadMoreListener;
import common.RetrofitClient;
import helpers.ApiConstants;
import model.CommentaryResponse;
import base.BaseFragment;

public class CommentaryFragment2 extends BaseFragment {


    RecyclerView recyclerView;

    /**
     * An ImageView rather than a progress widget: Glide plays an animated GIF in it, and
     * visibility alone shows or hides it.
     */
    ImageView progressBar;

    public OverAdapter adapter;

    /**
     * First inning of the most recent successful response from either load, so a page of older
     * overs replaces the latest-overs result here.
     */
    public Inning inning;

    /**
     * Kept so onDestroy can cancel them; each new request replaces the stored reference.
     */
    public Call<CommentaryResponse> matchCommentsCall;
    public Call<CommentaryResponse> overCommentsCall;

    /**
     * Handed to the adapter, which supplies the over to fetch; that string goes to the server
     * unchanged.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_comments_sub, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_comments);
        progressBar = (ImageView) v.findViewById(R.id.progressBar_data_load);
        Glide.with(this).asGif().load(R.drawable.loading_spinner).diskCacheStrategy(DiskCacheStrategy.ALL).into(progressBar);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter is set before loadComments runs, since both response callbacks write into
        // adapter.
        recyclerView.setAdapter(adapter = new OverAdapter(getActivity(), loadMoreListener));

        loadComments();

        return v;
    }

    // Reloads the latest commentary when the base fragment asks for a refresh
    @Override
    public void refresh() {
        super.refresh();
        loadComments();
    }

    private void loadComments() {
        // Skips the request when the fragment has no live activity, and leaves the spinner as it
        // is.
        if (getActivity() == null || getActivity().isDestroyed()) return;

        showProgress();

        matchCommentsCall = RetrofitClient.getClient().create(ApiInterface.class).getMatchComments(ApiConstants.matchId, "1");
        matchCommentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // A late response, a cancelled call, a null body or an empty innings list changes
                // nothing on screen; only the first inning of the list is ever shown.
                if (getActivity() != null && !getActivity().isDestroyed() && !call.isCanceled()
                        && response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 0) {
                    inning = response.body().getInnings().get(0);

                    if (inning.getOvers() != null)
                        adapter.updateLatestOvers(inning.getOvers());
                }

                // Runs for every response, including error statuses whose body is null, so the
                // spinner is hidden after any answer.
                hideProgress();
            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    public void loadCommentsByOver(String over) {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        showProgress();

        overCommentsCall = RetrofitClient.getClient().create(ApiInterface.class).getMatchCommentsByOver(ApiConstants.matchId, "1", over);
        overCommentsCall.enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // Same checks as the latest-overs load, but the overs go to appendPreviousOvers
                // rather than updateLatestOvers.
                if (getActivity() != null && !getActivity().isDestroyed() && !call.isCanceled()
                        && response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 0) {
                    inning = response.body().getInnings().get(0);
                    if (inning.getOvers() != null)
                        adapter.appendPreviousOvers(inning.getOvers());
                }

                hideProgress();
            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // The GIF is loaded again on every show, while hideProgress only changes visibility.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(progressBar);
    }

    @Override
    public void onDestroy() {
        // Both pending calls are cancelled before teardown; the response callbacks check
        // isCanceled before touching the adapter.
        try {
            if (overCommentsCall != null)
                overCommentsCall.cancel();

            if (matchCommentsCall != null)
                matchCommentsCall.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


}
