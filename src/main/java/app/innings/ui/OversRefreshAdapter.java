/*
 * Shows commentary overs, each with its nested ball list, and loads more overs at the end of the
 * list. replaceOvers swaps in the fetched block and appendOvers adds each page the listener
 * returns, and the rows are always the fetched block then all appended overs. Binding the last
 * numbered row calls the listener once, and isLoadRequested holds off further calls until
 * appendOvers clears it.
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

public class OversRefreshAdapter extends RecyclerView.Adapter<OversRefreshAdapter.OverRefreshViewHolder> {

    /**
     * Each adapter's own flag; it blocks repeat requests until appendOvers clears it.
     */
    public boolean isLoadRequested;
    /**
     * Every appended page accumulates here and survives replaceOvers, since only the fetched block
     * is swapped.
     */
    public ArrayList<Over> appendedOvers = new ArrayList<>();
    /**
     * The displayed rows, rebuilt in place as fetched block plus appended overs.
     */
    public ArrayList<Over> overs = new ArrayList<>();
    /**
     * Holds the list passed to the last replaceOvers by reference.
     */
    public ArrayList<Over> fetchedOvers = new ArrayList<>();

    public Activity activity;
    public OnLoadMoreListener listener;

    public OversRefreshAdapter(Activity activity, OnLoadMoreListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.isLoadRequested = false;
    }

    @Override
    public OverRefreshViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OverRefreshViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_cmntry_overs, viewGroup, false));
    }

    /**
     * Redraws every row after swapping the fetched block. isLoadRequested is not reset here.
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
        // A null list and an empty one both show no rows.
        return (overs != null && overs.size() > 0) ? overs.size() : 0;
    }

    public void appendOvers(ArrayList<Over> overs) {
        // Empty rows give -1 here, so the insert then starts at row 0: a first page of 3 gives (0,
        // 3).
        int lastIndex = this.overs.size() - 1;
        this.appendedOvers.addAll(overs);
        this.overs.clear();
        this.overs.addAll(fetchedOvers);
        this.overs.addAll(appendedOvers);
        // The appended overs are inserted after the old last row: (10, 5) for 10 overs plus 5.
        this.notifyItemRangeInserted(lastIndex + 1, this.overs.size() - lastIndex - 1);

        this.isLoadRequested = false;

    }

    @Override
    public void onBindViewHolder(final OverRefreshViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Over number 0 means a text-only row, shown as the first detail text of its first ball
        // with the nested list hidden.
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
            // Over 20 with a score of 150 for 6 and 11 runs in the over reads "OVER 20 150-6 RUNS
            // 11".
            holder.headerText.setText("OVER " + overs.get(position).getOverNumber() + " "
                    + overs.get(position).getScore() + "-" + overs.get(position).getWickets() + " RUNS " + overs.get(position).getOverRuns());
            // Passes this over's balls and number to the row's ball adapter.
            holder.ballsAdapter.updateBalls(overs.get(position).getBalls(), overs.get(position).getOverNumber());
        }
        // Ask the listener for more overs once the last item is shown
        if (position >= overs.size() - 1 && !isLoadRequested && listener != null && overs.get(position).getOverNumber() != 0) {
            listener.onLoadMore(overs.get(position).getOverNumber().toString());
            isLoadRequested = true;
        }

    }


    /**
     * Each holder gets its own nested list, layout manager, animator, view pool and ball adapter,
     * built with the outer adapter's activity.
     */
    public class OverRefreshViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ballsList;
        TextView headerText;
        public CommentaryAdapter ballsAdapter;

        public OverRefreshViewHolder(View v) {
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
