/*
 * Lists every fixture of one series, fetched from the API. onCreate reads the series id from the
 * arguments. onCreateView finds the spinner and the list, creates the Retrofit service and the
 * adapter, and then calls loadFixtures. loadFixtures shows the spinner, sends the request and
 * hides the spinner on both success and failure. The fixtures list is a single instance that each
 * load clears and refills in place before passing it to the adapter.
 */
package app.commentary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.ScheduleAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;

import common.RetrofitClient;
import fixtures.FixturesResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesTourFragment extends Fragment {
    /**
     * This instance's series id, from its arguments.
     */
    public int seriesId;
    public ScheduleAdapter seriesAdapter;
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();
    RecyclerView matchesRecyclerView;
    public ApiInterface apiService;

    /**
     * Set in onCreateView. showLoading and hideLoading use it without a null check, so
     * loadFixtures may only run after the view exists.
     */
    AppCompatImageView loadingSpinner;



    /**
     * Needs apiService, seriesAdapter and the spinner from onCreateView. The string arguments are
     * sent as given.
     */
    public void loadFixtures()
    {
        showLoading();
        apiService.getFixturesList(String.valueOf(seriesId),"30","30","30").enqueue(new Callback<FixturesResponse>() {
            @Override
            public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response) {
                // A null body skips the refill, so the adapter gets whatever the list held before,
                // which is empty on the first load.
                if (response.body() != null)
                {
                    // Replaces what an earlier load of this instance listed. The order is
                    // completed, then live, then upcoming.
                    fixtures.clear();
                    // Each addAll here needs the matching list from the body to be non-null.
                    fixtures.addAll(response.body().getRecentFixtures());
                    fixtures.addAll(response.body().getLiveFixtures());
                    fixtures.addAll(response.body().getUpcomingFixtures());
                }
                // The activity check keeps a late response from touching the adapter once the host
                // is gone; the spinner is hidden either way.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    seriesAdapter.setFixtures(fixtures);
                }
                hideLoading();

            }

            @Override
            public void onFailure(Call<FixturesResponse> call, Throwable t) {
                hideLoading();

            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, and that 0 would then be sent as the
        // series id.
        seriesId = getArguments().getInt("TourCompetitionsID");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_tour, container, false);

        loadingSpinner = view.findViewById(R.id.img_loading_spinner);
        matchesRecyclerView = view.findViewById(R.id.recycler_view_matches);
        apiService = RetrofitClient.getClient().create(ApiInterface.class);
        matchesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        matchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        matchesRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        seriesAdapter = new ScheduleAdapter(getActivity());
        matchesRecyclerView.setAdapter(seriesAdapter);

        loadFixtures();
        return view;
    }
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // Shows the animated spinner drawable through Glide.
        Glide.with(this)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.loading_spinner)
                .into(loadingSpinner);
    }

    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }
}
