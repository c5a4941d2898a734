/*
 * Lists all fixtures of one competition, identified by the TourCompetitionsID argument, as a
 * vertical list. onCreate reads the id, and onCreateView sets up the list, the adapter and the API
 * client and then calls loadFixtures. loadFixtures joins the live, recent and upcoming lists from
 * one response, in that order, and hands the result to ScheduleAdapter. A spinner covers the
 * request.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;

import java.util.ArrayList;

import app.innings.ui.ScheduleAdapter;
import fixtures.FixturesResponse;
import common.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesTourListFragment extends Fragment {


    AppCompatImageView loadingSpinner;
    RecyclerView recyclerView;

    public ScheduleAdapter adapter;
    public ApiInterface api;
    /**
     * One list object reused across loads and handed to the adapter each time.
     */
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();
    /**
     * This instance's competition id, from its arguments.
     */
    public int tourCompetitionId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments; a missing key yields 0 from
        // Bundle.getInt.
        tourCompetitionId = getArguments().getInt("TourCompetitionsID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_series_tour, container, false);

        loadingSpinner = (AppCompatImageView) v.findViewById(R.id.img_loading_spinner);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view_matches);
        // Must exist before loadFixtures is called below.
        api = RetrofitClient.getClient().create(ApiInterface.class);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(adapter = new ScheduleAdapter(getActivity()));

        loadFixtures();

        return v;
    }

    public void loadFixtures() {
        showLoading();
        // The competition id goes as a string, with the three "30" values passed unchanged.
        api.getFixturesList(String.valueOf(tourCompetitionId), "30", "30", "30").enqueue(new Callback<FixturesResponse>() {
            @Override
            public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response) {
                if (response.body() != null) {
                    // Results replace what an earlier load of this instance listed. Each of the
                    // three getters must return a non-null list, or addAll throws.
                    fixtures.clear();
                    fixtures.addAll(response.body().getLiveFixtures());
                    fixtures.addAll(response.body().getRecentFixtures());
                    fixtures.addAll(response.body().getUpcomingFixtures());
                }
                // Runs even after a null body, showing the earlier list again, but is skipped once
                // the activity is gone.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    adapter.setFixtures(fixtures);
                }
                // The spinner is hidden regardless of the activity check above.
                hideLoading();
            }

            @Override
            public void onFailure(Call<FixturesResponse> call, Throwable t) {
                // A failed request leaves the list as it was.
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // Each show reloads the GIF, while hideLoading only hides the view.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(loadingSpinner);
    }


}
