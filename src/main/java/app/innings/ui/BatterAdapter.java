/*
 * Shows one scoreboard row per batter. setData swaps in the batter and player lists and redraws
 * every row, getItemCount reports how many batters there are, and onBindViewHolder fills each
 * holder that onCreateViewHolder inflated. The batter's name is looked up by id in the player list
 * every time a row is bound, so a name appears only if the player list holds that id.
 */
package app.innings.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Batsman;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;

import java.util.ArrayList;

public class BatterAdapter extends RecyclerView.Adapter<BatterAdapter.BatterViewHolder> {
    /**
     * setData replaces this list by reference, and a null list gives zero rows.
     */
    public ArrayList<Batsman> batters = new ArrayList<>();
    public ArrayList<Player> players = new ArrayList<>();

    public BatterAdapter(Activity activity) {
    }

    /**
     * Walks the players in order, and the first one whose id equals playerId gives the name. The
     * result is "" when the list is null, empty or has no match. The star is added only on a
     * match, so a display name X shows as "X*" for the striker.
     */
    private String getPlayerName(Integer playerId, Boolean isOnStrike) {
        String playerName = "";
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (playerId.equals(players.get(i).getId())) {
                    playerName = players.get(i).getDisplayName();
                    if (isOnStrike)
                        playerName = playerName + "*";
                    break;
                }
            }
        }
        return playerName;
    }

    @Override
    public BatterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scoreboard_batter, parent, false);
        return new BatterViewHolder(view);
    }

    public void setData(ArrayList<Batsman> batsmen, ArrayList<Player> players) {
        this.batters = batsmen;
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return (batters != null && batters.size() > 0) ? batters.size() : 0;
    }

    @Override
    public void onBindViewHolder(BatterViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Batters still at the crease are drawn in blue and all others in white; both branches set
        // a colour, so a recycled row never keeps the previous batter's colour.
        holder.nameText.setTextColor(Color.parseColor(batters.get(position).getIsBatting() ? "#074DBB" : "#FFFFFF"));
        holder.nameText.setText(getPlayerName(batters.get(position).getPlayerId(), batters.get(position).getIsOnStrike()));
        holder.dismissalText.setText(batters.get(position).getDismissalText());
        // A non-empty dismissal text shows all five figures, and an empty one puts a dash in every
        // column. Each branch sets all five views, so nothing is left over from a recycled holder.
        if (!batters.get(position).getDismissalText().equals("")) {
            holder.runsText.setText(batters.get(position).getRunsScored().toString());
            holder.ballsText.setText(batters.get(position).getBallsFaced().toString());
            holder.foursText.setText(batters.get(position).getFoursScored().toString());
            holder.sixesText.setText(batters.get(position).getSixesScored().toString());
            holder.strikeRateText.setText(batters.get(position).getStrikeRate().toString());
        } else {
            holder.runsText.setText("-");
            holder.ballsText.setText("-");
            holder.foursText.setText("-");
            holder.sixesText.setText("-");
            holder.strikeRateText.setText("-");
        }
    }

    /**
     * Finds its views once, when the row is created, so binding only sets text and colour.
     */
    public static class BatterViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameText, dismissalText, runsText, ballsText, foursText, sixesText, strikeRateText;
        LinearLayout batterLayout;

        public BatterViewHolder(View itemView) {
            super(itemView);
            batterLayout = itemView.findViewById(R.id.layout_batsmen);
            nameText = itemView.findViewById(R.id.tv_bats_men_nm);
            dismissalText = itemView.findViewById(R.id.tv_bats_men_desc);
            runsText = itemView.findViewById(R.id.tv_bats_run);
            ballsText = itemView.findViewById(R.id.tv_bats_ball);
            foursText = itemView.findViewById(R.id.tv_bats_4s);
            sixesText = itemView.findViewById(R.id.tv_bats_6s);
            strikeRateText = itemView.findViewById(R.id.tv_bats_sr);

        }

    }
}
