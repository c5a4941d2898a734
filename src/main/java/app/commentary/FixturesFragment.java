/*
 * Lists recent fixtures pushed by the host MatchScoreActivity. onCreateView registers
 * fixturesListener with the activity and sets up the list with a CurrentMatchAdapter2. It then
 * replays the activity's recentFixtures through the listener, so the list appears without waiting
 * for the next push. Upcoming and live pushes are ignored.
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

import app.innings.ui.CurrentMatchAdapter2;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivity;

import common.FixtureListener;

import java.util.ArrayList;

public class FixturesFragment extends Fragment {
    public CurrentMatchAdapter2 recentAdapter;
    /**
     * Holds the last list pushed through the listener; each push replaces it rather than merging.
     */
    public ArrayList<CompletedFixture> recentFixtures = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The activity pushes recent fixtures here; the list is kept even when the adapter cannot
     * yet show it.
     */
    public FixtureListener fixturesListener = new FixtureListener() {
        // This tab does not show upcoming fixtures, so the push is dropped.
        @Override
        public void onUpcomingFixtures(ArrayList<CompletedFixture> fixtures) {

        }

        @Override
        public void onRecentFixtures(ArrayList<CompletedFixture> fixtures) {
            recentFixtures = fixtures;
            if (getActivity() != null && !getActivity().isDestroyed()) {
                // Pushes that arrive before the adapter exists are only stored in recentFixtures.
                if (recentAdapter != null) {
                    recentAdapter.setFixtures(recentFixtures);
                }
            }
        }

        @Override
        public void onLiveFixtures(ArrayList<CompletedFixture> fixtures) {

        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        RecyclerView fixturesView = view.findViewById(R.id.recyclerView_home);
        ((MatchScoreActivity)getActivity()).setRecentListener(fixturesListener);
        fixturesView.setItemAnimator(new DefaultItemAnimator());
        fixturesView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        fixturesView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Registration happens before this adapter exists, so onRecentFixtures must tolerate a
        // null adapter.
        recentAdapter = new CurrentMatchAdapter2(getActivity());
        // Setting the adapter before the replay below lets that replay reach the screen.
        fixturesView.setAdapter(recentAdapter);
        // Shows what the activity loaded before this tab registered.
        fixturesListener.onRecentFixtures(((MatchScoreActivity) getActivity()).recentFixtures);


        return view;
    }
}
