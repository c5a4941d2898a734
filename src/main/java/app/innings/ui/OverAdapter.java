/*
 * Shows commentary grouped by over, with the newest overs from updateLatestOvers first and older
 * pages added by appendPreviousOvers after them; both methods rebuild displayedOvers as
 * latestOvers followed by previousOvers. Binding the last row calls the OnLoadMoreListener with
 * that row's over number, and isLoadRequested blocks further calls until appendPreviousOvers
 * clears it. Each row hosts its own ball list in a nested RecyclerView driven by a
 * CommentaryAdapter.
 */
package app.innings.ui;

import commentary.Over;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnLoadMoreListener;

import com.tordarel.livecrickethdapp.R;

import java.util.ArrayList;

public class OverAdapter extends RecyclerView.Adapter<OverAdapter.OverViewHolder> {

    /**
     * Every appended page is added here and kept, so rebuilding displayedOvers keeps all older
     * overs received so far.
     */
    public ArrayList<Over> previousOvers = new ArrayList<>();
    /**
     * Rows bind from this list; it is cleared and refilled rather than replaced, so the instance
     * stays the same.
     */
    public ArrayList<Over> displayedOvers = new ArrayList<>();
    /**
     * Replaced by the list passed to updateLatestOvers.
     */
    public ArrayList<Over> latestOvers = new ArrayList<>();
    /**
     * Each adapter's own flag; the constructor sets it to false.
     */
    public boolean isLoadRequested = false;
    /**
     * When null, reaching the last row requests nothing.
     */
    public OnLoadMoreListener overListener;
    public Activity activity;

    public OverAdapter(Activity activity,
                       OnLoadMoreListener overListener) {
        this.activity = activity;
        this.overListener = overListener;
        isLoadRequested = false;
    }

    @NonNull
    @Override
    public OverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cmntry_overs, parent, false);
        return new OverViewHolder(v);
    }

    /**
     * A change in the latest overs is signalled with a full data-set refresh, unlike the range
     * insert used for appended pages.
     */
    public void updateLatestOvers(ArrayList<Over> latestOvers) {
        this.latestOvers = latestOvers;

        this.displayedOvers.clear();
        this.displayedOvers.addAll(this.latestOvers);
        this.displayedOvers.addAll(this.previousOvers);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OverViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        // Over number 0 marks a text-only row: the ball list is hidden and the header takes the
        // first detail text of its first ball.
        if (this.displayedOvers.get(position).getOverNumber() == 0) {
            try {

                holder.ballsRecyclerView.setVisibility(View.GONE);
                holder.headerText.setText(this.displayedOvers.get(position).getBalls().get(0).getDetails().get(0).getText());
            } catch (Exception e) {
                // Without that text the header is emptied, not left with a recycled row's.
                holder.headerText.setText("");
                e.printStackTrace();
            }

        } else {
            holder.ballsRecyclerView.setVisibility(View.VISIBLE);
            // For over 5 with score 42, 2 wickets and 7 runs in the over, the header reads "OVER 5
            // 42-2 RUNS 7".
            holder.headerText.setText("OVER " + this.displayedOvers.get(position).getOverNumber() + " "
                    + this.displayedOvers.get(position).getScore() + "-"
                    + this.displayedOvers.get(position).getWickets() + " "
                    + "RUNS " + this.displayedOvers.get(position).getOverRuns());
            // The nested adapter is refilled on each bind, so a recycled holder shows this over's
            // balls.
            holder.ballAdapter.updateBalls(this.displayedOvers.get(position).getBalls(), this.displayedOvers.get(position).getOverNumber());
        }


        // Reaching the last loaded over asks for older overs once
        if (position >= this.displayedOvers.size() - 1) {
            // Over-0 rows never trigger a request; the argument is the last row's over number as
            // text, e.g. "12".
            if (!isLoadRequested
                    && overListener != null
                    && this.displayedOvers.get(position).getOverNumber() != 0) {
                this.overListener.onLoadMore(this.displayedOvers.get(position).getOverNumber() + "");
                // Set after the call so binding the last row again while the page is loading does
                // not ask a second time.
                isLoadRequested = true;
            }
        }

    }

    @Override
    public int getItemCount() {
        if (this.displayedOvers != null && this.displayedOvers.size() > 0) {
            return this.displayedOvers.size();
        }
        else {
            return 0;
        }
    }

    public class OverViewHolder extends RecyclerView.ViewHolder {

        TextView headerText;
        RecyclerView ballsRecyclerView;
        CommentaryAdapter ballAdapter;

        public OverViewHolder(@NonNull View itemView) {
            super(itemView);

            headerText = itemView.findViewById(R.id.tv_over_header);
            ballsRecyclerView = itemView.findViewById(R.id.recyclerView_balls);
            ballsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            ballsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // Each holder gets its own pool and CommentaryAdapter, created once and reused across
            // binds.
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            ballsRecyclerView.setRecycledViewPool(viewPool);
            ballAdapter = new CommentaryAdapter(activity);
            ballsRecyclerView.setAdapter(ballAdapter);

        }

    }

    public void appendPreviousOvers(ArrayList<Over> overs) {
        // The index of the last row before the append; with 12 rows it is 11.
        int lastIndex = this.displayedOvers.size() - 1;
        // New overs go after those already appended, so they become the last rows.
        this.previousOvers.addAll(overs);
        this.displayedOvers.clear();

        this.displayedOvers.addAll(this.latestOvers);
        this.displayedOvers.addAll(this.previousOvers);

        // The appended overs are inserted after the old last row.
        notifyItemRangeInserted(lastIndex + 1, this.displayedOvers.size() - lastIndex - 1);
        // Cleared so binding the new last row can request the next page; with 12 rows before and 5
        // new overs the insert covers positions 12 to 16.
        isLoadRequested = false;
    }
}
