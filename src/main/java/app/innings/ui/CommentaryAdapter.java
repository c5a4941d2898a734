/*
 * Binds one over's balls into RecyclerView rows, each showing an over.ball label, a coloured badge
 * for runs or a wicket, and the ball's commentary, plus an end-of-over header when a detail asks
 * for one. Callers push data through updateBalls, which swaps the list and the over number
 * together and then rebinds every row. The activity supplies the resources and theme used to load
 * the badge drawables.
 */
package app.innings.ui;

import commentary.BallWrapper;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.tordarel.livecrickethdapp.R;

import java.util.ArrayList;

public class CommentaryAdapter extends RecyclerView.Adapter<CommentaryAdapter.CommentaryViewHolder> {
    /**
     * Source of the resources and theme for every badge drawable loaded in onBindViewHolder.
     */
    public Activity activity;

    /**
     * Held by reference as passed to updateBalls, so edits to the caller's list appear only after
     * another notify; may become null, which getItemCount turns into zero rows.
     */
    public ArrayList<BallWrapper> balls = new ArrayList<>();

    /**
     * Over number used for the label prefix; rows print over - 1, so over 5 with ball 3 shows
     * "4.3".
     */
    public int over = 0;

    public CommentaryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list and over number together and rebinds all rows; a null over fails on
     * unboxing before anything is stored.
     */
    public void updateBalls(ArrayList<BallWrapper> balls, Integer over) {
        this.balls = balls;
        this.over = over;
        notifyDataSetChanged();
    }

    @Override
    public CommentaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_commentary_bolls, parent, false);
        return new CommentaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentaryViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Worked case: over = 12 and ball number 4 give "11.4".
        holder.ballNumberText.setText(String.format("%d.%d", over - 1, balls.get(position).getBallNumber()));

        // A wicket always shows "W" on the wicket badge and never shows the run count.
        if (balls.get(position).isWicket()) {
            holder.runsText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ball_bg_wicket, activity.getTheme()));
            holder.runsText.setText("W");
            holder.runsText.setTextColor(Color.WHITE);
        } else {
            // Exactly 4 and exactly 6 get their own badges with white text; any other count, 0
            // included, uses the plain badge with a fixed parsed text colour.
            if (balls.get(position).getRuns() == 4) {
                holder.runsText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ball_bg_rauns_4, activity.getTheme()));
                holder.runsText.setTextColor(Color.WHITE);
            } else if (balls.get(position).getRuns() == 6) {
                holder.runsText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ball_bg_runs_6, activity.getTheme()));
                holder.runsText.setTextColor(Color.WHITE);
            } else {
                holder.runsText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ball_bg_runs, activity.getTheme()));
                holder.runsText.setTextColor(Color.parseColor("#16181C"));
            }
            // The run count becomes text by string concatenation.
            holder.runsText.setText(balls.get(position).getRuns() + "");
        }
        // Only an "EndOfOver" detail shows the header and partition, and a later non-header
        // detail overwrites the comment text; all three start cleared, as a recycled row may hold
        // another ball's.
        holder.overHeaderText.setVisibility(View.GONE);
        holder.partitionView.setVisibility(View.GONE);
        holder.commentText.setText("");
        if (balls.get(position).getDetails() != null && balls.get(position).getDetails().size() > 0) {
            // If more than one EndOfOver detail is present, the header keeps the last one's text.
            for (commentary.BallDetail detail : balls.get(position).getDetails()) {
                if (detail.getType().equals("EndOfOver")) {
                    holder.overHeaderText.setVisibility(View.VISIBLE);
                    holder.partitionView.setVisibility(View.VISIBLE);
                    holder.overHeaderText.setText(detail.getText());
                } else {
                    holder.commentText.setText(detail.getText());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        if (balls != null && balls.size() > 0) {
            return balls.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up each child view once, when the row is created, so binding does no view searches.
     */
    public class CommentaryViewHolder extends RecyclerView.ViewHolder {
        TextView ballNumberText;
        TextView overHeaderText;
        View partitionView;
        TextView commentText;
        TextView runsText;

        public CommentaryViewHolder(View itemView) {
            super(itemView);

            ballNumberText = itemView.findViewById(R.id.tv_balls_num);
            overHeaderText = itemView.findViewById(R.id.tv_over_header);
            runsText = itemView.findViewById(R.id.tv_balls_run);
            commentText = itemView.findViewById(R.id.tv_comm_text);
            partitionView = itemView.findViewById(R.id.view_partition_endover);

        }
    }
}
