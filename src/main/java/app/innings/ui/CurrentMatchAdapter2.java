/*
 * Fills match cards from a list of CompletedFixture objects, showing series name, result, match
 * type, team flags and names, and per-team score and overs text built from the fixture's innings.
 * setFixtures swaps in the list and redraws every row; until it is called the list is null and
 * getItemCount reports zero, so no row is bound. Tapping a card records its position, builds an
 * ActivityMatchSummary intent carrying ids, title, live flag and series name as extras, and hands
 * launchIntent to AdManager as the callback that starts it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fixture.Inning2;

import com.bumptech.glide.Glide;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

public class CurrentMatchAdapter2 extends RecyclerView.Adapter<CurrentMatchAdapter2.CurrentMatchViewHolder> {

    /**
     * Null until setFixtures runs; every bind and every click reads it by adapter position.
     */
    public ArrayList<CompletedFixture> fixtures;
    /**
     * Set to the tapped card's position in the click handler; nothing in this class resets it.
     */
    public int selectedPosition;

    public Activity activity;

    public CurrentMatchAdapter2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Wraps startActivity so the click handler can pass it as a lambda; it runs whenever AdManager
     * invokes that callback.
     */
    private void launchIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public CurrentMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_current_match, parent, false);
        return new CurrentMatchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentMatchViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        // Series text uses the competition's name and falls back to the fixture's own name when
        // the fixture has no competition.
        if (this.fixtures.get(position).getCompetition() != null) {
            holder.seriesNameText.setText(this.fixtures.get(position).getCompetition().getName());
        } else {
            holder.seriesNameText.setText(this.fixtures.get(position).getName());
        }

        holder.resultText.setText(this.fixtures.get(position).getResultType());
        // A null or empty format list shows the fixture's game type.
        try {
            // Any exception while picking the type is caught and printed, so binding continues
            // with the remaining views.
            holder.matchTypeText.setText(
                    this.fixtures.get(position).getCompetition() == null ? this.fixtures.get(position).getGameType() :
                            this.fixtures.get(position).getCompetition().getFormats() == null || this.fixtures.get(position).getCompetition().getFormats().isEmpty() ? this.fixtures.get(position).getGameType() :
                                    this.fixtures.get(position).getCompetition().getFormats().get(0).getType()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.wonText.setText(this.fixtures.get(position).getResultText());
        // A missing home or away team loads the ic_flag drawable in place of that team's flag.
        Glide.with(activity).load(this.fixtures.get(position).getHomeTeam() != null ? this.fixtures.get(position).getHomeTeam().getFlag() : R.drawable.ic_flag).into(holder.flag1Image);
        Glide.with(activity).load(this.fixtures.get(position).getAwayTeam() != null ? this.fixtures.get(position).getAwayTeam().getFlag() : R.drawable.ic_flag).into(holder.flag2Image);
        // Missing teams show the fixed labels "Home" and "Away".
        holder.team1NameText.setText(this.fixtures.get(position).getHomeTeam() != null ? this.fixtures.get(position).getHomeTeam().getName() : "Home");
        holder.team2NameText.setText(this.fixtures.get(position).getAwayTeam() != null ? this.fixtures.get(position).getAwayTeam().getName() : "Away");

        // Score strings are built only when the innings list is non-null and non-empty; otherwise
        // both teams get the placeholder text set below.
        if (this.fixtures.get(position).getInnings() != null && this.fixtures.get(position).getInnings().size() > 0) {
            StringBuilder team1Score = new StringBuilder();
            StringBuilder team2Score = new StringBuilder();
            StringBuilder team1Overs = new StringBuilder();
            StringBuilder team2Overs = new StringBuilder();
            for (Inning2 inning : this.fixtures.get(position).getInnings()) {

                // An innings counts for the home side only when its team id equals the fixture's
                // home team id; every other innings is added to the away side.
                if (this.fixtures.get(position).getHomeTeamId().equals(inning.getTeamId())) {
                    // A non-empty builder means this side already has an innings, so " & "
                    // separates the next one in both score and overs; 250 for 10 in 80.3 overs
                    // followed by 120 for 4 declared in 35 gives "250-10 & 120d-4" and "80.3 &
                    // 35".
                    if (!team1Score.toString().equals("")) {
                        team1Score.append(" & ");
                        team1Overs.append(" & ");
                    }
                    if (inning.isDeclared()) {
                        team1Score.append(inning.getRuns()).append("d-");
                    } else {
                        team1Score.append(inning.getRuns()).append("-");
                    }
                    team1Score.append(inning.getWickets());
                    team1Overs.append(inning.getOvers());
                } else {
                    if (!team2Score.toString().equals("")) {
                        team2Score.append(" & ");
                        team2Overs.append(" & ");
                    }
                    if (inning.isDeclared()) {
                        team2Score.append(inning.getRuns()).append("d-");
                    } else {
                        team2Score.append(inning.getRuns()).append("-");
                    }
                    team2Score.append(inning.getWickets());
                    team2Overs.append(inning.getOvers());
                }
            }

            // A side with no matching innings keeps empty builders, so it shows a blank score and
            // "()" for overs.
            holder.team1ScoreText.setText("" + team1Score);
            holder.team1OversText.setText("(" + team1Overs + ")");

            holder.team2ScoreText.setText("" + team2Score);
            holder.team2OversText.setText("(" + team2Overs + ")");

        } else {
            // With no innings at all, both sides show the fixed text "0-00" and "(0.0)".
            holder.team1ScoreText.setText("0-00");
            holder.team1OversText.setText("(0.0)");

            holder.team2ScoreText.setText("0-00");
            holder.team2OversText.setText("(0.0)");
        }

        // The lambda captures the position passed to this bind and reads the fixture at that index
        // when the tap happens.
        holder.cardView.setOnClickListener(v -> {
            this.selectedPosition = position;
            // The title is "home name vs away name" only when both teams are present; otherwise
            // the fixture name is used.
            String title = this.fixtures.get(position).getHomeTeam() != null && this.fixtures.get(position).getAwayTeam() != null ?
                    this.fixtures.get(position).getHomeTeam().getName() + " vs " + this.fixtures.get(position).getAwayTeam().getName() :
                    this.fixtures.get(position).getName();
            // Ids are turned into strings by concatenating with "", and series_name falls back to
            // the game type rather than the fixture name used by the card's series text.
            Intent intent = new Intent(activity, ActivityMatchSummary.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("MatchId", this.fixtures.get(position).getId() + "")
                    .putExtra("CompetitionId", this.fixtures.get(position).getCompetitionId() + "")
                    .putExtra("title", title)
                    .putExtra("isLiveMatch", this.fixtures.get(position).getIsLive())
                    .putExtra("series_name", this.fixtures.get(position).getCompetition() != null ? this.fixtures.get(position).getCompetition().getName()
                            : this.fixtures.get(position).getGameType());
            // The match screen opens once the interstitial ad flow finishes
            AdManager.getInstance(activity).showInterstitialAd(activity, () -> launchIntent(intent), "", AdManager.adType);
        });

    }

    /**
     * Keeps a reference to the caller's list and redraws all rows; passing null leaves zero rows.
     */
    public void setFixtures(ArrayList<CompletedFixture> fixtures) {
        this.fixtures = fixtures;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (this.fixtures != null && this.fixtures.size() > 0) {
            return this.fixtures.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the views of one view_current_match card, looked up once when the holder is created
     * and reused on each bind.
     */
    public class CurrentMatchViewHolder extends RecyclerView.ViewHolder {

        androidx.appcompat.widget.AppCompatTextView seriesNameText, resultText, team1NameText, team2NameText,
                team1Score00Text, team2Score00Text, team1ScoreText, team2ScoreText,
                team1OversText, team2OversText, matchTypeText, wonText;
        RelativeLayout cardView;

        ImageView flag1Image, flag2Image;

        LinearLayout matchLayout;

        public CurrentMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            // cardView is the view that receives the click listener in onBindViewHolder.
            cardView = itemView.findViewById(R.id.card_view);
            matchLayout = itemView.findViewById(R.id.ly_current_mt);
            flag1Image = itemView.findViewById(R.id.MT_iv_flag1);
            flag2Image = itemView.findViewById(R.id.MT_iv_flag2);
            seriesNameText = itemView.findViewById(R.id.MT_Series_name_tv);
            resultText = itemView.findViewById(R.id.MT_result_tv);
            team1NameText = itemView.findViewById(R.id.MT_T1_name);
            team1Score00Text = itemView.findViewById(R.id.MT_T1_score_00);
            team1ScoreText = itemView.findViewById(R.id.MT_T1_score);
            team1OversText = itemView.findViewById(R.id.MT_T1_ovs);
            team2Score00Text = itemView.findViewById(R.id.MT_T2_score_00);
            team2ScoreText = itemView.findViewById(R.id.MT_T2_score);
            team2OversText = itemView.findViewById(R.id.MT_T2_ovs);
            team2NameText = itemView.findViewById(R.id.MT_T2_name);
            matchTypeText = itemView.findViewById(R.id.MT_type);
            wonText = itemView.findViewById(R.id.MT_won_tv);
        }
    }
}
