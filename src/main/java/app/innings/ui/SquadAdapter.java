/*
 * Lists a squad's players, each row showing display name, type and photo; setPlayers swaps in a
 * list and redraws all rows. Rows have no click handling.
 */
package app.innings.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.summary.Player;

import java.util.ArrayList;

public class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.SquadViewHolder> {

    /**
     * Starts empty; a null list set later gives zero rows through getItemCount.
     */
    public ArrayList<Player> players = new ArrayList<>();
    public Activity activity;

    public SquadAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list reference and refreshes every row.
     */
    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows.
        if (this.players != null && this.players.size() > 0) {
            return this.players.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SquadViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        // Name and type come straight from the Player with no fallback text.
        holder.playerNameText.setText(players.get(position).getDisplayName());

        holder.playerTypeText.setText(players.get(position).getType());

        // ic_cric_player stands in while the player's image URL loads, and the finished request is
        // loaded into the player's image view.
        Glide.with(activity)
                .load(players.get(position).getImageUrl()).placeholder(R.drawable.ic_cric_player)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.playerImage);

    }
    /**
     * Inflated with attachToRoot false so RecyclerView adds the row itself.
     */
    @NonNull
    @Override
    public SquadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_squads, parent, false);
        return new SquadViewHolder(v);
    }

    public class SquadViewHolder extends RecyclerView.ViewHolder {

        androidx.appcompat.widget.AppCompatTextView playerNameText, playerTypeText;
        ImageView playerImage;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public SquadViewHolder(@NonNull View itemView) {
            super(itemView);

            playerImage = itemView.findViewById(R.id.img_squad_player);
            playerNameText = itemView.findViewById(R.id.tv_player_nm);
            playerTypeText = itemView.findViewById(R.id.tv_player_type);
        }
    }
}
