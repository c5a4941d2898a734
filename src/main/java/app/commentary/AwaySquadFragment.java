/*
 * Shows one team's squad, taken from a player list that holds both teams. onCreate reads the away
 * team id and the full list from the arguments. onCreateView builds the list view with a
 * SquadAdapter, narrows the players field to the players whose team id matches, and hands the
 * result to the adapter. Both filter branches apply the same id rule and keep input order. Because
 * the field is overwritten with the filtered list, rebuilding the view filters an already filtered
 * list and gets the same result.
 */
package app.commentary;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.innings.ui.SquadAdapter;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.summary.Player;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class AwaySquadFragment extends Fragment {
    /**
     * Read from the arguments. Bundle.getInt gives 0 when the key is absent, and then only players
     * with team id 0 are kept.
     */
    public int awayTeamId;
    public SquadAdapter adapter;
    RecyclerView recyclerView;
    public ArrayList<Player> players = new ArrayList<>();


    /**
     * Matches on team id alone; a player whose team id equals awayTeamId is kept whatever else
     * differs.
     */
    public boolean isAwayTeamPlayer(Player player) {
        return player.getTeamId() == this.awayTeamId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument bundle, read for the team id and the full player list.
        Bundle bundle = getArguments();
        awayTeamId = bundle.getInt("awayId");
        // This list must be present, because onCreateView streams or loops over it without a null
        // check.
        players = (ArrayList<Player>) bundle.getSerializable("playerList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_squad, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview_squad);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        adapter = new SquadAdapter(this.getActivity());
        recyclerView.setAdapter(adapter);

        // Streams need API 24; older devices filter the squad by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: team ids 5, 7, 5 with awayTeamId 5 keep the first and third players, in
            // that order. The loop branch below compares ids inline with the same rule.
            players = (ArrayList<Player>) players.stream().filter(new AwaySquadFilter(this)).collect(Collectors.toList());
        } else {
            ArrayList<Player> awayPlayers = new ArrayList<>();
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getTeamId() == awayTeamId) {
                    awayPlayers.add(players.get(i));
                }
            }
            players = awayPlayers;
        }
        adapter.setPlayers(players);
        return rootView;
    }
}
