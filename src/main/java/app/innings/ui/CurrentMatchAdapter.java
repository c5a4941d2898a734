/*
 * Shows a list of fixtures as match cards: series name, status, match type, result text, both
 * teams' flags and names, and each team's combined innings scores and overs. setFixtures replaces
 * the list and rebinds every card. Each card's click handler records the tapped position in
 * selectedIndex and opens the match summary screen, passing the match id, competition id, a title,
 * a series name and a live flag as intent extras.
 */
package app.innings.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import fixture.Inning2;

import com.bumptech.glide.Glide;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;

import java.util.ArrayList;

public class CurrentMatchAdapter extends RecyclerView.Adapter<CurrentMatchAdapter.CurrentMatchViewHolder> {
    /**
     * Replaced wholesale by setFixtures; a null list gives zero cards rather than failing.
     */
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();
    /**
     * Position of the card tapped most recently; written in openMatchSummary.
     */
    public int selectedIndex;
    public Activity activity;


    /**
     * Rebinds every card, since there is no per-item change tracking.
     */
    public void setFixtures(ArrayList<CompletedFixture> fixtures) {
        this.fixtures = fixtures;
        notifyDataSetChanged();
    }

    public CurrentMatchAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CurrentMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_current_match, parent, false);

        return new CurrentMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CurrentMatchViewHolder holder, final int position) {
        holder.setIsRecyclable(true);

        // The competition name is preferred; with no competition the fixture's own name is shown.
        holder.seriesNameText.setText(fixtures.get(position).getCompetition() != null ? fixtures.get(position).getCompetition().getName() : fixtures.get(position).getName());
        holder.resultText.setText(fixtures.get(position).getGameStatus());

        // A competition with no formats, like no competition, shows no match type.
        holder.matchTypeText.setText(fixtures.get(position).getCompetition() != null && fixtures.get(position).getCompetition().getFormats() != null && !fixtures.get(position).getCompetition().getFormats().isEmpty() ? fixtures.get(position).getCompetition().getFormats().get(0).getType() : "");
        holder.wonText.setText(fixtures.get(position).getResultText());

        // Flag loads are skipped once the activity is destroyed, because Glide refuses to start a
        // load for a destroyed activity.
        if (!activity.isDestroyed()) {
            // A missing team loads the bundled flag drawable instead of a remote flag.
            Glide.with(activity)
                    .load(fixtures.get(position).getHomeTeam() != null ? fixtures.get(position).getHomeTeam().getFlag() : R.drawable.ic_flag)
                    .into(holder.homeFlag);
            Glide.with(activity)
                    .load(fixtures.get(position).getAwayTeam() != null ? fixtures.get(position).getAwayTeam().getFlag() : R.drawable.ic_flag)
                    .into(holder.awayFlag);

        }
        // Missing teams fall back to the literal labels "Home" and "Away".
        holder.homeNameText.setText(fixtures.get(position).getHomeTeam() != null ? fixtures.get(position).getHomeTeam().getName() : "Home");
        holder.awayNameText.setText(fixtures.get(position).getAwayTeam() != null ? fixtures.get(position).getAwayTeam().getName() : "Away");

        // Worked example: home innings of 10 wickets for 250 runs in 90.2 overs and 5 wickets for
        // 200 runs declared in 45 overs give "10-250 & 5d-200" and "(90.2 & 45)"; the away side
        // with none gives an empty score and "()".
        if (fixtures.get(position).getInnings() != null && fixtures.get(position).getInnings().size() > 0) {
            StringBuilder homeScore = new StringBuilder();
            StringBuilder awayScore = new StringBuilder();
            StringBuilder homeOvers = new StringBuilder();
            StringBuilder awayOvers = new StringBuilder();
            // Each team's innings are joined with " & "; a declared innings gets a "d"
            for (Inning2 inning : fixtures.get(position).getInnings()) {
                // The home team id must be non-null, since equals is called on it; every innings
                // whose team id does not match counts as the away side's, a null team id included.
                if (fixtures.get(position).getHomeTeamId().equals(inning.getTeamId())) {
                    // An empty builder means this is the team's first innings, so no separator
                    // goes in front of it.
                    if (!homeScore.toString().equals("")) {
                        homeScore.append(" & ");
                        homeOvers.append(" & ");
                    }
                    if (inning.isDeclared()) {
                        homeScore.append(inning.getWickets()).append("d-");
                    } else {
                        homeScore.append(inning.getWickets()).append("-");
                    }
                    homeScore.append(inning.getRuns());

                    homeOvers.append(inning.getOvers());
                } else {
                    if (!awayScore.toString().equals("")) {
                        awayScore.append(" & ");
                        awayOvers.append(" & ");
                    }
                    if (inning.isDeclared()) {
                        awayScore.append(inning.getWickets()).append("d-");
                    } else {
                        awayScore.append(inning.getWickets()).append("-");
                    }
                    awayScore.append(inning.getRuns());

                    awayOvers.append(inning.getOvers());
                }
            }

            holder.homeScoreText.setText(homeScore.toString());
            // Overs are always wrapped in parentheses, even when empty.
            holder.homeOversText.setText("(" + homeOvers + ")");
            holder.awayScoreText.setText(awayScore.toString());
            holder.awayOversText.setText("(" + awayOvers + ")");
        } else {
            // With no innings at all, both sides show fixed placeholders instead of real scores.
            holder.homeScoreText.setText("0-00");
            holder.homeOversText.setText("(0.0)");
            holder.awayScoreText.setText("0-00");
            holder.awayOversText.setText("(0.0)");
        }


        // The handler uses the position captured when this card was bound.
        holder.cardView.setOnClickListener(view -> openMatchSummary(position, view));

    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero cards.
        if ((fixtures != null && fixtures.size() > 0)) {
            return fixtures.size();
        } else {
            return 0;
        }
    }


    /**
     * Builds the title as "Home vs Away" only when both teams are present, otherwise it uses the
     * fixture name. Ids are turned into strings by concatenation. The series name falls back to
     * the game type, not to the fixture name as on the card. FLAG_ACTIVITY_NEW_TASK is added to
     * the launch intent.
     */
    private void openMatchSummary(int position, View view) {
        selectedIndex = position;
        String title = "";
        if (fixtures.get(position).getHomeTeam() != null && fixtures.get(position).getAwayTeam() != null) {
            title = fixtures.get(position).getHomeTeam().getName() + " vs " + fixtures.get(position).getAwayTeam().getName();
        } else {
            title = fixtures.get(position).getName();
        }
        activity.startActivity(new Intent(activity, ActivityMatchSummary.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("MatchId", fixtures.get(position).getId() + "")
                .putExtra("CompetitionId", fixtures.get(position).getCompetitionId() + "")
                .putExtra("title", title)
                .putExtra("series_name", fixtures.get(position).getCompetition() != null ? fixtures.get(position).getCompetition().getName() : fixtures.get(position).getGameType())
                .putExtra("isLiveMatch", fixtures.get(position).getIsLive()));
    }

    /**
     * Caches the card's child views, found once when the card is created.
     */
    public class CurrentMatchViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView seriesNameText;
        AppCompatTextView matchTypeText;
        AppCompatTextView wonText;

        AppCompatTextView homeScoreText;
        AppCompatTextView homeOversText;
        AppCompatTextView homeScoreZeroText;
        AppCompatTextView homeNameText;

        ImageView homeFlag;
        ImageView awayFlag;
        AppCompatTextView resultText;
        AppCompatTextView awayScoreText;
        AppCompatTextView awayOversText;
        AppCompatTextView awayScoreZeroText;
        AppCompatTextView awayNameText;
        LinearLayout currentLayout;

        RelativeLayout cardView;

        public CurrentMatchViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            currentLayout = itemView.findViewById(R.id.ly_current_mt);

            homeFlag = itemView.findViewById(R.id.MT_iv_flag1);
            awayFlag = itemView.findViewById(R.id.MT_iv_flag2);
            seriesNameText = itemView.findViewById(R.id.MT_Series_name_tv);
            resultText = itemView.findViewById(R.id.MT_result_tv);
            homeNameText = itemView.findViewById(R.id.MT_T1_name);
            homeScoreZeroText = itemView.findViewById(R.id.MT_T1_score_00);
            homeScoreText = itemView.findViewById(R.id.MT_T1_score);
            homeOversText = itemView.findViewById(R.id.MT_T1_ovs);
            awayScoreZeroText = itemView.findViewById(R.id.MT_T2_score_00);
            awayScoreText = itemView.findViewById(R.id.MT_T2_score);
            awayOversText = itemView.findViewById(R.id.MT_T2_ovs);
            awayNameText = itemView.findViewById(R.id.MT_T2_name);
            matchTypeText = itemView.findViewById(R.id.MT_type);
            wonText = itemView.findViewById(R.id.MT_won_tv);
        }
    }
}
