/*
 * Shows one row of bowling figures per bowler. setData replaces the figures and player lists and
 * redraws every row. Names are found by matching each bowler's id against the player list, and the
 * bowler flagged on strike is drawn in blue with a star after the name.
 */
package app.innings.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cricket.model.BowlingFigures;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;

import java.util.ArrayList;

public class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.BowlerViewHolder> {
    public ArrayList<BowlingFigures> bowlers = new ArrayList<>();
    public ArrayList<Player> players = new ArrayList<>();
    public Activity activity;

    public BowlerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Linear search in which the first player with an equal id wins. It returns "" when the player
     * list is null, empty or has no match, and adds "*" only to a matched name.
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
    public BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_inning_bowl_item, parent, false);
        return new BowlerViewHolder(view);
    }

    public void setData(ArrayList<BowlingFigures> bowlers, ArrayList<Player> players) {
        this.bowlers = bowlers;
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return (bowlers != null && bowlers.size() > 0) ? bowlers.size() : 0;
    }

    @Override
    public void onBindViewHolder(BowlerViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // The same getOnStrike value sets the colour here and adds the star in getPlayerName, so a
        // blue name always carries the star.
        holder.nameText.setTextColor(Color.parseColor(bowlers.get(position).getOnStrike() ? "#074DBB" : "#FFFFFF"));
        holder.nameText.setText(getPlayerName(bowlers.get(position).getPlayerId(), bowlers.get(position).getOnStrike()));
        // Whole overs and extra balls are joined with a dot, so 3 overs and 4 balls show as "3.4".
        holder.oversText.setText(bowlers.get(position).getOversBowled().toString() + "." + bowlers.get(position).getBallsBowled());
        holder.maidensText.setText(bowlers.get(position).getMaidensBowled().toString());
        holder.runsText.setText(bowlers.get(position).getRunsConceded().toString());
        holder.wicketsText.setText(bowlers.get(position).getWicketsTaken().toString());
        holder.economyText.setText(bowlers.get(position).getEconomy().toString());
    }

    /**
     * Inner class that finds the six text views once per inflated row.
     */
    public class BowlerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView economyText, maidensText, nameText, oversText, runsText, wicketsText;

        public BowlerViewHolder(View itemView) {
            super(itemView);
            economyText = itemView.findViewById(R.id.tv_bowl_eco);
            maidensText = itemView.findViewById(R.id.tv_bowl_m);
            nameText = itemView.findViewById(R.id.tv_bowl_men_nm);
            oversText = itemView.findViewById(R.id.tv_bowl_o);
            runsText = itemView.findViewById(R.id.tv_bowl_r);
            wicketsText = itemView.findViewById(R.id.tv_bowl_w);
        }
    }
}
