/*
 * Builds the home screen: it inflates the layout, sets up the category list with a layout chosen
 * from SessionManager, and wires the live-scores and series buttons to their activities. The
 * categories arrive later: the adapter starts empty and is filled when the backend's getCategories
 * reply comes back on the main thread.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivitySeriesList;
import com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivity;
import com.tordarel.livecrickethdapp.model.Category;
import com.tordarel.livecrickethdapp.ui.ActivityVideoByCategory;

import java.util.ArrayList;
import java.util.List;

import app.listing.CategoryAdapter;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.SessionManager;

/**
 * The home: the backend's video categories (a tap opens the category's videos) and the entries
 * to the live scores and to the series.
 */
public class HomeFragment extends Fragment {

    /**
     * Kept in a field so the network callback can fill the list after onCreateView has returned.
     */
    private CategoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_category);
        // Category style 0 is the list, any other the grid, as CategoryAdapter picks its rows.
        if (new SessionManager(getContext()).getCategoryStyle() == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            // Two columns in the grid style.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // Starts empty so the list is attached at once; the backend reply fills it later.
        adapter = new CategoryAdapter(getContext(), new ArrayList<>());
        adapter.setClickListener((v, category, position) -> {
            Intent intent = new Intent(getContext(), ActivityVideoByCategory.class);
            // The tapped Category travels under "key.EXTRA_OBJC", the same key ActivityVideoDetail
            // reads its Video from.
            intent.putExtra("key.EXTRA_OBJC", category);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.btn_live_scores).setOnClickListener(v -> startActivity(new Intent(getContext(), MatchScoreActivity.class)));
        view.findViewById(R.id.btn_series).setOnClickListener(v -> startActivity(new Intent(getContext(), ActivitySeriesList.class)));

        // Enqueued, not executed, so the request runs off the main thread and the reply is
        // delivered through ApiClient's main-thread executor.
        ApiClient.getApiInterface().getCategories().enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response) {
                // A null body, as on an error status, leaves the list empty; nothing is retried.
                if (response.body() != null) {
                    adapter.setCategories(response.body());
                }
            }

            // Failures are ignored, so without a connection the category list just stays empty.
            @Override
            public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t) {
            }
        });
        return view;
    }
}
