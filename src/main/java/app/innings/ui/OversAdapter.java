/*
 * Shows commentary overs, each with its own nested ball list, and loads further overs as the list
 * is scrolled. replaceOvers sets the latest fetched block and appendOvers adds overs returned by
 * the listener. The rows are always the fetched block followed by every appended over. Binding the
 * last numbered row asks the listener for more, and isLoadRequested keeps that request to one
 * until appendOvers answers.
 */
package app.innings.ui;

import commentary.Over;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;

import listeners.OnLoadMoreListener;

import java.util.ArrayList;

public class OversAdapter extends RecyclerView.Adapter<OversAdapter.OverViewHolder> {
    /**
     * Each adapter's own flag; it stops a second load request until appendOvers clears it.
     */
    public boolean isLoadRequested;
    /**
     * Grows with every appendOvers and is never cleared here, so appended overs stay in place
     * across replaceOvers.
     */
    public ArrayList<Over> appendedOvers = new ArrayList<>();
    /**
     * The rows on screen, rebuilt in place from the other two lists.
     */
    public ArrayList<Over> overs = new ArrayList<>();
    /**
     * The list from the last replaceOvers call, kept by reference.
     */
    public ArrayList<Over> fetchedOvers = new ArrayList<>();
    public Activity activity;
    public OnLoadMoreListener listener;

    public OversAdapter(Activity activity, OnLoadMoreListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.isLoadRequested = false;
    }

    @Override
    public OverViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OverViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_cmntry_overs, viewGroup, false));
    }

    /**
     * Puts the new block first and every appended over after it, then redraws all rows. It leaves
     * isLoadRequested unchanged.
     */
    public void replaceOvers(ArrayList<Over> overs) {
        this.fetchedOvers = overs;
        this.overs.clear();
        this.overs.addAll(fetchedOvers);
        this.overs.addAll(appendedOvers);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (overs != null && overs.size() > 0) ? overs.size() : 0;
    }

    public void appendOvers(ArrayList<Over> overs) {
        // The row count before the append, where the appended overs start.
        int start = this.overs.size();
        this.appendedOvers.addAll(overs);
        this.overs.clear();
        this.overs.addAll(fetchedOvers);
        this.overs.addAll(appendedOvers);
        // With 10 overs plus 5 appended this gets (10, 5).
        this.notifyItemRangeInserted(start, this.overs.size() - start);
        this.isLoadRequested = false;
    }

    @Override
    public void onBindViewHolder(final OverViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Over number 0 marks a text-only row: its ball list is hidden, and the header takes the
        // first detail text of the first ball.
        if (overs.get(position).getOverNumber() == 0) {

            // Any cast, index or null failure here is logged and the header emptied, so the row
            // keeps nothing of what a recycled holder showed.
            try {
                holder.ballsList.setVisibility(View.GONE);
                holder.headerText.setText(overs.get(position).getBalls().get(0).getDetails().get(0).getText());
            } catch (Exception ex) {
                holder.headerText.setText("");
                ex.printStackTrace();
            }
        } else {
            holder.ballsList.setVisibility(View.VISIBLE);
            // Over 12 with a score of 98 for 3 and 7 runs in the over reads "OVER 12 98-3 RUNS 7".
            holder.headerText.setText("OVER " + overs.get(position).getOverNumber() + " "
                    + overs.get(position).getScore() + "-" + overs.get(position).getWickets() + " RUNS " + overs.get(position).getOverRuns());
            // The nested adapter receives this over's balls and number on every bind.
            holder.ballsAdapter.updateBalls(overs.get(position).getBalls(), overs.get(position).getOverNumber());
        }
        // Ask the listener for more overs once the last item is shown
        if (position >= overs.size() - 1 && !isLoadRequested && listener != null && overs.get(position).getOverNumber() != 0) {
            listener.onLoadMore(overs.get(position).getOverNumber().toString());
            isLoadRequested = true;
        }

    }


    /**
     * Each holder builds its own nested list with its own layout manager, animator, view pool and
     * ball adapter, using the outer adapter's activity.
     */
    public class OverViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ballsList;
        TextView headerText;
        public CommentaryAdapter ballsAdapter;

        public OverViewHolder(View v) {
            super(v);
            headerText = v.findViewById(R.id.tv_over_header);
            ballsList = v.findViewById(R.id.recyclerView_balls);
            ballsList.setItemAnimator(new DefaultItemAnimator());
            ballsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            ballsList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            ballsAdapter = new CommentaryAdapter(activity);
            ballsList.setAdapter(ballsAdapter);
        }
    }
}
