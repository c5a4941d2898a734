/*
 * Shows one innings scorecard: an extras breakdown, a runs/wickets/overs total, and three vertical
 * lists of batters, bowlers and fallen wickets, each with its own adapter. onCreate reads the
 * innings and the player list from the argument bundle, onCreateView builds the views and adapters
 * and draws the innings if one was supplied, and setInning redraws with new data afterwards.
 * Scroll positions of the batting and bowling lists go into a static bundle in onPause, are
 * applied in onResume and are cleared in onDestroy.
 */
package app.commentary;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.BatterAdapter;
import app.innings.ui.BowlerAdapter;
import app.innings.ui.FallOfWicketAdapter;
import base.BaseFragment;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;

import java.util.ArrayList;

public class InningFragment extends BaseFragment {
    /**
     * Set from the "1stInning" argument; setInning draws the given innings without assigning this
     * field.
     */
    public Inning inning;
    RecyclerView fallWicketsView;
    RecyclerView batsView;
    RecyclerView bowlsView;
    TextView extraLabel;
    TextView extrasTotalText;
    TextView oversText;
    TextView runsText;
    public FallOfWicketAdapter wicketsAdapter;
    public BowlerAdapter bowlsAdapter;
    public BatterAdapter batsAdapter;
    /**
     * Starts empty and is replaced in onCreate by the "playerList" argument, which is null if that
     * key is absent.
     */
    public ArrayList<Player> players = new ArrayList<>();

    // scroll positions of the batting and bowling lists, shared across instances
    private static Bundle savedState;
    private final String batsStateKey = "recycler_state_iff_1";
    private final String bowlsStateKey = "recycler_state_iff_2";
    /**
     * This key is declared, but onPause and onResume only store and read the batting and bowling
     * keys.
     */
    private final String wicketsStateKey = "recycler_state_iff_3";


    /**
     * Requires that onCreateView has run, since it writes to the views and adapters created there.
     * Example: 3 wides, 2 no-balls, 1 bye and 4 leg byes with total 10 show as
     * "10 (3w, 2nb, 1b, 4 lb) ".
     */
    private void showInningStats(Inning i,ArrayList<Player> players){
        extrasTotalText.setText(i.getTotalExtras().toString()+" ("+i.getWideBalls() + "w, " + i.getNoBalls()+"nb, "+i.getByesRuns()+"b, "+i.getLegByesRuns()+" lb) ");
        // Example: 152 runs for 6 wickets in 20 overs shows as "152/6 (20 overs)".
        String total = i.getRunsScored().toString() +"/"+i.getNumberOfWicketsFallen().toString()+" ("+i.getOversBowled()+" overs)";
        runsText.setText(total);
        // All three adapters receive the same players list next to their own rows.
        batsAdapter.setData(i.getBatsmen(),players);
        bowlsAdapter.setData(i.getBowlers(),players);
        wicketsAdapter.setData(i.getWickets(),players);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before onCreateView the views are null and nothing is saved, so an earlier bundle stays
        // as it was.
        if (batsView!=null && bowlsView!=null){
            // A new bundle on each pause; since savedState is static, the instance that paused
            // last decides what any instance restores.
            savedState = new Bundle();
            // The layout managers are set in onCreateView, so getLayoutManager() is non-null once
            // the views exist.
            Parcelable batsState = batsView.getLayoutManager().onSaveInstanceState();
            Parcelable bowlsState = bowlsView.getLayoutManager().onSaveInstanceState();
            savedState.putParcelable(batsStateKey,batsState);
            savedState.putParcelable(bowlsStateKey,bowlsState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is restored until onPause has saved at least once.
        if (savedState!=null){
            Parcelable batsState = savedState.getParcelable(batsStateKey);
            Parcelable bowlsState = savedState.getParcelable(bowlsStateKey);
            // Runs after onCreateView in the lifecycle, so the views and their layout managers
            // exist here.
            batsView.getLayoutManager().onRestoreInstanceState(batsState);
            bowlsView.getLayoutManager().onRestoreInstanceState(bowlsState);
        }
    }

    @Override
    public void setInning(Inning i,ArrayList<Player> players) {
        // The base class handles the call first, then this screen redraws.
        super.setInning(i,players);
        // A null innings is ignored and the current display stays.
        if (i!=null){
            showInningStats(i,players);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // The incoming parameter is replaced by getArguments(), so the data always comes from that
        // bundle.
        args = getArguments();
        // A missing "1stInning" entry leaves inning null, and onCreateView then draws nothing.
        inning =(Inning) args.getSerializable("1stInning");
        // The cast is unchecked; the stored value must be a list of Player for the adapters to use
        // it.
        players = (ArrayList<Player>) args.getSerializable("playerList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_inning, container, false);
        fallWicketsView = view.findViewById(R.id.recyclerView_fall_wickets);
        batsView = view.findViewById(R.id.recyclerView_player_bats);
        bowlsView = view.findViewById(R.id.recyclerView_player_bowls);
        extraLabel = view.findViewById(R.id.tv_inning_extra);
        extrasTotalText = view.findViewById(R.id.tv_inning_extra_total);
        oversText = view.findViewById(R.id.tv_inning_overs);
        runsText = view.findViewById(R.id.tv_inning_runs);

        batsView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,
                false));
        batsView.setItemAnimator(new DefaultItemAnimator());
        batsAdapter = new BatterAdapter(getActivity());
        batsView.setAdapter(batsAdapter);

        bowlsView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,
                false));
        bowlsView.setItemAnimator(new DefaultItemAnimator());
        bowlsAdapter = new BowlerAdapter(getActivity());
        bowlsView.setAdapter(bowlsAdapter);

        fallWicketsView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,
                false));
        fallWicketsView.setItemAnimator(new DefaultItemAnimator());
        wicketsAdapter = new FallOfWicketAdapter(getActivity());
        fallWicketsView.setAdapter(wicketsAdapter);

        // With a null inning the text views and lists stay as inflated until setInning supplies
        // data.
        if (inning!=null){
            showInningStats(inning,players);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The parent's onDestroy runs before the shared bundle is cleared, so every instance loses
        // the saved positions.
        super.onDestroy();
        try {
            // savedState is null until onPause runs, and the catch absorbs that case.
            savedState.clear();
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
