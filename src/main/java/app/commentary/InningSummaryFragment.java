/*
 * Shows one innings scorecard with the extras breakdown, the runs/wickets/overs total and lists of
 * batters, bowlers and fallen wickets. onCreate reads the innings under "4stInning" and the player
 * list under "playerList" from the argument bundle; onCreateView builds the three lists with their
 * adapters and draws the innings if one was found; setInning redraws later with new data. No
 * scroll positions are saved or restored.
 */
package app.commentary;

import android.os.Bundle;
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

public class InningSummaryFragment extends BaseFragment {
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
     * Replaced in onCreate by the "playerList" argument, which is null when that key is missing.
     */
    public ArrayList<Player> players = new ArrayList<>();

    /**
     * Must run only after onCreateView, because it uses the views and adapters built there.
     * Example: 10 extras made of 3 wides, 2 no-balls, 1 bye and 4 leg byes show as
     * "10 (3w, 2nb, 1b, 4 lb) ".
     */
    private void showInningStats(Inning i,ArrayList<Player> players){
        extrasTotalText.setText(i.getTotalExtras().toString()+" ("+i.getWideBalls() + "w, " + i.getNoBalls()+"nb, "+i.getByesRuns()+"b, "+i.getLegByesRuns()+" lb) ");
        // Example: 98 runs with 4 wickets in 15.2 overs shows as "98/4 (15.2 overs)".
        String total = i.getRunsScored().toString() +"/"+i.getNumberOfWicketsFallen().toString()+" ("+i.getOversBowled()+" overs)";
        runsText.setText(total);
        // The same players list goes to all three adapters along with their own rows.
        batsAdapter.setData(i.getBatsmen(),players);
        bowlsAdapter.setData(i.getBowlers(),players);
        wicketsAdapter.setData(i.getWickets(),players);
    }

    @Override
    public void setInning(Inning i,ArrayList<Player> players) {
        // The base class handles the call first; a null innings then leaves the screen as it is.
        super.setInning(i,players);
        if (i!=null){
            showInningStats(i,players);
        }
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // The argument bundle from getArguments() is used instead of the parameter passed in.
        args = getArguments();
        // A missing "4stInning" entry leaves inning null, and onCreateView then draws nothing.
        inning =(Inning) args.getSerializable("4stInning");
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

        // Each of the three lists gets its own vertical LinearLayoutManager, item animator and
        // adapter built on the host activity.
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

        // Without an innings the lists stay as inflated until setInning is called.
        if (inning!=null){
            showInningStats(inning,players);
        }
        return view;
    }

}
