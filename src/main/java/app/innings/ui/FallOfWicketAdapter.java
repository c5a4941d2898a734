/*
 * Lists the fall of wickets, one row per ball event. setData replaces the events and the player
 * list, then redraws. Each row shows the matched player name, the over text the event supplies and
 * a runs-order score.
 */
package app.innings.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;

import cricket.model.BallEvent;

import java.util.ArrayList;

public class FallOfWicketAdapter extends RecyclerView.Adapter<FallOfWicketAdapter.FallOfWicketViewHolder> {
    public ArrayList<BallEvent> fallOfWickets = new ArrayList<>();
    public ArrayList<Player> players = new ArrayList<>();
    public Activity activity;

    public FallOfWicketAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first player with an equal id gives the name, with no strike marker. It returns "" when
     * the list is null, empty or has no match.
     */
    private String getPlayerName(Integer playerId) {
        String playerName = "";
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (playerId.equals(players.get(i).getId())) {
                    playerName = players.get(i).getDisplayName();
                    break;
                }
            }
        }
        return playerName;
    }

    @Override
    public FallOfWicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_fall_header_item, parent, false);
        return new FallOfWicketViewHolder(view);
    }

    public void setData(ArrayList<BallEvent> ballEvents, ArrayList<Player> players) {
        this.fallOfWickets = ballEvents;
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return (fallOfWickets != null && fallOfWickets.size() > 0) ? fallOfWickets.size() : 0;
    }

    @Override
    public void onBindViewHolder(FallOfWicketViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Shows an empty name when no player matches the event's id.
        holder.nameText.setText(getPlayerName(fallOfWickets.get(position).getPlayerId()));
        holder.overText.setText(fallOfWickets.get(position).getOverBallDisplay());
        // Joins runs and order with a dash, so 85 runs at order 3 reads "85-3".
        holder.scoreText.setText(fallOfWickets.get(position).getRuns() + "-" + fallOfWickets.get(position).getOrder());
    }

    public class FallOfWicketViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameText, overText, scoreText;

        public FallOfWicketViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_wkts_nm);
            overText = itemView.findViewById(R.id.tv_wkts_over);
            scoreText = itemView.findViewById(R.id.tv_wkts_score);
        }
    }
}
