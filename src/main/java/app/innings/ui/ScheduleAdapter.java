/*
 * Shows fixtures as schedule cards in one of two layouts chosen per row. Completed or in-progress
 * fixtures get a scorecard with series, result, match type, flags, names and combined innings
 * scores. Other fixtures get an upcoming layout with a local start time, flags, display names,
 * series, match type, and a line combining the fixture name and venue. Tapping any card first goes
 * through an interstitial ad call, and only that call's callback starts the match summary screen
 * with the fixture's ids, title, series name and live flag.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import fixture.Inning2;

import com.bumptech.glide.Glide;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;
import com.pesonal.adsdk.AdManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {
    /**
     * Replaced wholesale by setFixtures; a null list gives zero rows.
     */
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();
    public Activity activity;

    /**
     * Rebinds every row after the swap.
     */
    public void setFixtures(ArrayList<CompletedFixture> fixtures) {
        this.fixtures = fixtures;
        notifyDataSetChanged();
    }

    public ScheduleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_match_shedule, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, final int position) {
        holder.setIsRecyclable(true);

        // Both layouts have their visibility set on every bind, because a recycled row may still
        // show the other layout.
        if (fixtures.get(position).getIsCompleted() || fixtures.get(position).getIsInProgress()) {
            holder.currentLayout.setVisibility(View.VISIBLE);
            holder.upcomingLayout.setVisibility(View.GONE);
            // The competition name is preferred; the fixture name is used when there is no
            // competition.
            holder.seriesNameText.setText(fixtures.get(position).getCompetition() != null ? fixtures.get(position).getCompetition().getName() : fixtures.get(position).getName());
            holder.resultText.setText(fixtures.get(position).getResultType());

            // With no competition, or one with no formats, the game type is shown.
            holder.matchTypeText.setText(fixtures.get(position).getCompetition() != null && fixtures.get(position).getCompetition().getFormats() != null && !fixtures.get(position).getCompetition().getFormats().isEmpty() ? fixtures.get(position).getCompetition().getFormats().get(0).getType() : fixtures.get(position).getGameType());
            holder.wonText.setText(fixtures.get(position).getResultText());
            // A missing team loads the bundled flag drawable instead of a remote flag.
            Glide.with(activity)
                    .load(fixtures.get(position).getHomeTeam() != null ? fixtures.get(position).getHomeTeam().getFlag() : R.drawable.ic_flag)
                    .into(holder.flagOneImage);
            Glide.with(activity)
                    .load(fixtures.get(position).getAwayTeam() != null ? fixtures.get(position).getAwayTeam().getFlag() : R.drawable.ic_flag)
                    .into(holder.flagTwoImage);

            // As with the flags above, a missing team falls back to "Home" or "Away".
            holder.homeNameText.setText(fixtures.get(position).getHomeTeam() != null ? fixtures.get(position).getHomeTeam().getName() : "Home");
            holder.awayNameText.setText(fixtures.get(position).getAwayTeam() != null ? fixtures.get(position).getAwayTeam().getName() : "Away");
            // Worked example: away innings of 8 wickets for 300 runs declared in 100 overs and 3
            // wickets for 120 runs in 30 overs give "8d-300 & 3-120" and "(100 & 30)"; a team with
            // no innings gets an empty score and "()".
            if (fixtures.get(position).getInnings() != null && fixtures.get(position).getInnings().size() > 0) {
                StringBuilder homeScore = new StringBuilder();
                StringBuilder awayScore = new StringBuilder();
                StringBuilder homeOvers = new StringBuilder();
                StringBuilder awayOvers = new StringBuilder();
                // Each team's innings are joined with " & "; a declared innings gets a "d"
                for (Inning2 inning : fixtures.get(position).getInnings()) {
                    // equals is called on the home team id, so that id must be non-null; any
                    // non-matching innings, including one with a null team id, is credited to the
                    // away side.
                    if (fixtures.get(position).getHomeTeamId().equals(inning.getTeamId())) {
                        // A non-empty builder means an earlier innings exists, so " & " joins the
                        // next score and overs.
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
                holder.homeOversText.setText("(" + homeOvers + ")");
                holder.awayScoreText.setText(awayScore.toString());
                holder.awayOversText.setText("(" + awayOvers + ")");
            } else {
                // With no innings, fixed placeholder scores and overs are shown for both sides.
                holder.homeScoreText.setText("0-00");
                holder.homeOversText.setText("(0.0)");
                holder.awayScoreText.setText("0-00");
                holder.awayOversText.setText("(0.0)");
            }

        } else {
            // Upcoming fixtures show the scheduled view in place of the scorecard.
            holder.currentLayout.setVisibility(View.GONE);
            holder.upcomingLayout.setVisibility(View.VISIBLE);
            // The start time is rendered by formatDate; a start time that fails to parse gives
            // null here.
            holder.startTimeText.setText(formatDate(fixtures.get(position).getStartDateTime(), fixtures.get(position).getEndDateTime()));

            Glide.with(activity)
                    .load(fixtures.get(position).getHomeTeam() != null ? fixtures.get(position).getHomeTeam().getFlag() : R.drawable.ic_flag)
                    .into(holder.homeFlagImage);
            Glide.with(activity)
                    .load(fixtures.get(position).getAwayTeam() != null ? fixtures.get(position).getAwayTeam().getFlag() : R.drawable.ic_flag)
                    .into(holder.awayFlagImage);

            // The upcoming layout uses display names, while the scorecard uses full names.
            holder.homeTeamNameText.setText(fixtures.get(position).getHomeTeam() != null ? fixtures.get(position).getHomeTeam().getDisplayName() : "Home");
            holder.awayTeamNameText.setText(fixtures.get(position).getAwayTeam() != null ? fixtures.get(position).getAwayTeam().getDisplayName() : "Away");

            holder.seriesNameTextView.setText(fixtures.get(position).getCompetition() != null ? fixtures.get(position).getCompetition().getName() : fixtures.get(position).getName());

            // The same rule picks the match type as in the scorecard branch: the first competition
            // format, else the game type.
            String gameType = fixtures.get(position).getCompetition() != null && fixtures.get(position).getCompetition().getFormats() != null && !fixtures.get(position).getCompetition().getFormats().isEmpty() ? fixtures.get(position).getCompetition().getFormats().get(0).getType() : fixtures.get(position).getGameType();
            holder.matchTypeUpcomingText.setText( gameType);

            StringBuilder placeText = new StringBuilder(fixtures.get(position).getName() != null ? fixtures.get(position).getName() : "");
            placeText.append(fixtures.get(position).getVenue() != null ? " \u2022 " + fixtures.get(position).getVenue().getName() : "");

            holder.matchPlaceText.setText(placeText.toString());

        }

        // The handler uses the position captured when this row was bound.
        holder.cardView.setOnClickListener(v -> {
            openMatchSummary(position, v);
        });
    }


    /**
     * Holds the views of both layouts, since each row can switch between scorecard and upcoming on
     * rebind.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout currentLayout;
        LinearLayout upcomingLayout;

        ImageView flagOneImage;
        ImageView flagTwoImage;
        TextView matchPlaceText;
        TextView seriesNameTextView;
        TextView homeTeamNameText;
        TextView awayTeamNameText;
        ImageView homeFlagImage;
        ImageView awayFlagImage;
        AppCompatTextView startTimeText;

        AppCompatTextView seriesNameText;
        AppCompatTextView matchTypeText;
        AppCompatTextView matchTypeUpcomingText;
        AppCompatTextView wonText;
        AppCompatTextView resultText;
        AppCompatTextView homeNameText;
        AppCompatTextView homeOversText;
        AppCompatTextView homeScoreText;
        AppCompatTextView homeScoreZeroText;
        AppCompatTextView awayNameText;
        AppCompatTextView awayOversText;
        AppCompatTextView awayScoreZeroText;
        AppCompatTextView awayScoreText;
        RelativeLayout cardView;


        public ScheduleViewHolder(View itemView) {
            super(itemView);

            flagOneImage = itemView.findViewById(R.id.MT_iv_flag1);
            flagTwoImage = itemView.findViewById(R.id.MT_iv_flag2);
            resultText = itemView.findViewById(R.id.MT_result_tv);
            seriesNameText = itemView.findViewById(R.id.MT_Series_name_tv);
            homeNameText = itemView.findViewById(R.id.MT_T1_name);
            homeOversText = itemView.findViewById(R.id.MT_T1_ovs);
            homeScoreText = itemView.findViewById(R.id.MT_T1_score);
            homeScoreZeroText = itemView.findViewById(R.id.MT_T1_score_00);
            awayNameText = itemView.findViewById(R.id.MT_T2_name);
            awayOversText = itemView.findViewById(R.id.MT_T2_ovs);
            awayScoreText = itemView.findViewById(R.id.MT_T2_score);
            awayScoreZeroText = itemView.findViewById(R.id.MT_T2_score_00);
            matchTypeText = itemView.findViewById(R.id.MT_type);
            matchTypeUpcomingText = itemView.findViewById(R.id.MT_type_upcoming);
            wonText = itemView.findViewById(R.id.MT_won_tv);
            cardView = itemView.findViewById(R.id.card_view);
            awayFlagImage = itemView.findViewById(R.id.img_away_team);
            homeFlagImage = itemView.findViewById(R.id.img_home_team);
            currentLayout = itemView.findViewById(R.id.ly_current_mt);
            upcomingLayout = itemView.findViewById(R.id.ly_upcoming_mt);
            awayTeamNameText = itemView.findViewById(R.id.tv_away_team_nm);
            homeTeamNameText = itemView.findViewById(R.id.tv_home_team_nm);
            matchPlaceText = itemView.findViewById(R.id.tv_match_place);
            startTimeText = itemView.findViewById(R.id.tv_result_text);
            seriesNameTextView = itemView.findViewById(R.id.tv_series_name);
        }
    }

    /**
     * Wrapper used as the ad callback's target, so the launch happens only when that callback
     * runs.
     */
    private void launchIntent(Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * The title is "Home vs Away" only when both teams are present, otherwise the fixture name;
     * the series name falls back to the game type. The intent is fully built before the ad call,
     * so the callback only has to launch it.
     */
    private void openMatchSummary(int position, View view) {
        String title = "";
        if (fixtures.get(position).getHomeTeam() != null && fixtures.get(position).getAwayTeam() != null) {
            title = fixtures.get(position).getHomeTeam().getName() + " vs " + fixtures.get(position).getAwayTeam().getName();
        } else {
            title = fixtures.get(position).getName();
        }
        Intent intent = new Intent(activity, ActivityMatchSummary.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("MatchId", fixtures.get(position).getId() + "")
                .putExtra("CompetitionId", fixtures.get(position).getCompetitionId() + "")
                .putExtra("title", title)
                .putExtra("series_name", fixtures.get(position).getCompetition() != null ? fixtures.get(position).getCompetition().getName() : fixtures.get(position).getGameType())
                .putExtra("isLiveMatch", fixtures.get(position).getIsLive());
        // The summary screen is opened once the ad has been handled
        AdManager.getInstance(activity)
                .showInterstitialAd(activity, () -> {
                    launchIntent(intent);
                }, "", AdManager.adType);

    }

    /**
     * Parses the start time with a pattern whose trailing Z is a literal, and reads it as UTC
     * through the timezone set on the parser. It then reprints it in the device's zone as day,
     * short month, year, two spaces and a 12-hour time with an AM/PM marker. Worked time example:
     * 14:30 UTC on a device at UTC+5:30 prints 08:00PM. Formatters are made per call, so no
     * SimpleDateFormat instance is shared.
     */
    public String formatDate(String sourceStart, String sourceEnd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat destFormat = new SimpleDateFormat("dd MMM yyyy  hh:mmaa");
        destFormat.setTimeZone(TimeZone.getDefault()); // this will be your local device time.
        try {
            Date dateStart = sdf.parse(sourceStart);
            return destFormat.format(dateStart);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        if ((fixtures != null && fixtures.size() > 0)) {
            return fixtures.size();
        } else {
            return 0;
        }
    }
}
