/*
 * Lists upcoming fixtures supplied by the hosting MatchScoreActivity as a vertical list.
 * onCreateView registers fixturesListener with the activity, builds the adapter, and then feeds it
 * the list the activity already holds; later pushes arrive through the same listener. Only
 * upcoming fixtures are handled, and the live and recent callbacks do nothing.
 */
package app.commentary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivity;

import java.util.ArrayList;

import app.innings.ui.UpcomingMatchAdapter;
import common.FixtureListener;

public class HomeFragment extends Fragment {


    public UpcomingMatchAdapter adapter;

    /**
     * Last list received; each upcoming callback replaces it by reference rather than copying it.
     */
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView_home);

        ((MatchScoreActivity) getActivity()).setUpcomingListener(fixturesListener);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter must exist before the listener is called below; otherwise the initial list
        // would only be stored.
        recyclerView.setAdapter(adapter = new UpcomingMatchAdapter(getActivity()));
        // Shows what the activity loaded before this tab registered.
        fixturesListener.onUpcomingFixtures(((MatchScoreActivity) getActivity()).upcomingFixtures);

        return v;
    }


    /**
     * Assigned when the fragment is constructed, so it is already set when onCreateView registers
     * it with the activity.
     */
    public FixtureListener fixturesListener = new FixtureListener() {
        @Override
        public void onLiveFixtures(ArrayList<CompletedFixture> fixtures) {

        }

        @Override
        public void onRecentFixtures(ArrayList<CompletedFixture> fixtures) {

        }

        @Override
        public void onUpcomingFixtures(ArrayList<CompletedFixture> fixtures) {
            // The list is stored before the activity check, so it is kept even when nothing can be
            // drawn. A null adapter means the view is not built yet.
            HomeFragment.this.fixtures = fixtures;
            if (getActivity() == null || getActivity().isDestroyed()) return;
            if (adapter != null)
                adapter.setFixtures(HomeFragment.this.fixtures);
        }
    };


}
