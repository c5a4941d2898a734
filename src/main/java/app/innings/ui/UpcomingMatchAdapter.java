/*
 * Shows upcoming fixtures as cards with the local start time, team flags and short names, series
 * name, match type and a name-and-venue line. setFixtures swaps in a list and redraws all rows.
 * Tapping a card calls openMatchSummary, which records the position and starts
 * ActivityMatchSummary straight away with match id, competition id, title, live flag and series
 * name as extras.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingMatchViewHolder> {

    /**
     * Starts empty; a null list set later gives zero rows.
     */
    public ArrayList<CompletedFixture> fixtures = new ArrayList<>();
    /**
     * Used for Glide requests and for starting the summary screen.
     */
    public final Activity activity;
    /**
     * Updated by openMatchSummary on every tap.
     */
    public int selectedPosition;

    public UpcomingMatchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The title is "home vs away" names when both teams exist, else the fixture name; series_name
     * falls back to the game type when there is no competition.
     */
    private void openMatchSummary(int position, View view) {
        this.selectedPosition = position;
        String title = this.fixtures.get(position).getHomeTeam() != null && this.fixtures.get(position).getAwayTeam() != null ?
                this.fixtures.get(position).getHomeTeam().getName() + " vs " + this.fixtures.get(position).getAwayTeam().getName() :
                this.fixtures.get(position).getName();
        // Ids become strings by concatenation with "", so an id of 1234 is sent as "1234";
        // FLAG_ACTIVITY_NEW_TASK is added to the start.
        Intent intent = new Intent(activity, ActivityMatchSummary.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("MatchId", this.fixtures.get(position).getId() + "")
                .putExtra("CompetitionId", this.fixtures.get(position).getCompetitionId() + "")
                .putExtra("title", title)
                .putExtra("isLiveMatch", this.fixtures.get(position).getIsLive())
                .putExtra("series_name", this.fixtures.get(position).getCompetition() != null ? this.fixtures.get(position).getCompetition().getName()
                        : this.fixtures.get(position).getGameType());
        activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingMatchViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        holder.startTimeText.setText(formatDateTime(
                this.fixtures.get(position).getStartDateTime(),
                this.fixtures.get(position).getEndDateTime())
        );
        // A missing team loads the ic_flag drawable in place of its flag.
        Glide.with(activity)
                .load(this.fixtures.get(position).getHomeTeam() != null ? this.fixtures.get(position).getHomeTeam().getFlag() : R.drawable.ic_flag)
                .into(holder.homeFlagImage);
        Glide.with(activity)
                .load(this.fixtures.get(position).getAwayTeam() != null ? this.fixtures.get(position).getAwayTeam().getFlag() : R.drawable.ic_flag)
                .into(holder.awayFlagImage);
        // Short names are used here, with "Home" and "Away" when a team is missing.
        holder.homeTeamNameText.setText(this.fixtures.get(position).getHomeTeam() != null ? this.fixtures.get(position).getHomeTeam().getShortName() : "Home");
        holder.awayTeamNameText.setText(this.fixtures.get(position).getAwayTeam() != null ? this.fixtures.get(position).getAwayTeam().getShortName() : "Away");
        // Series text is the competition name, or the fixture name when there is no competition.
        holder.seriesNameText.setText(this.fixtures.get(position).getCompetition() == null ? this.fixtures.get(position).getName() :
                this.fixtures.get(position).getCompetition().getName());
        // A competition with a null or empty formats list shows the fixture's game type.
        holder.matchTypeText.setText(this.fixtures.get(position).getCompetition() != null && this.fixtures.get(position).getCompetition().getFormats() != null && !this.fixtures.get(position).getCompetition().getFormats().isEmpty() ? this.fixtures.get(position).getCompetition().getFormats().get(0).getType() : this.fixtures.get(position).getGameType());
        // Joins fixture name and venue name with " • ": name "Final" and venue "Park Oval" give
        // "Final • Park Oval", a null name gives " • Park Oval", and a null venue gives just
        // "Final".
        holder.placeText.setText((this.fixtures.get(position).getName() != null ? this.fixtures.get(position).getName() : "") + (this.fixtures.get(position).getVenue() != null ? " • " + this.fixtures.get(position).getVenue().getName() : ""));
        // The click captures this bind's position.
        holder.cardView.setOnClickListener(v -> openMatchSummary(position, v));
    }

    @NonNull
    @Override
    public UpcomingMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_upcoming_match, parent, false);
        return new UpcomingMatchViewHolder(v);
    }



    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setFixtures(ArrayList<CompletedFixture> fixtures) {
        this.fixtures = fixtures;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (this.fixtures != null && this.fixtures.size() > 0) {
            return this.fixtures.size();
        } else {
            return 0;
        }
    }

    /**
     * Holder for one view_upcoming_match card; views are found once and reused on each bind.
     */
    public class UpcomingMatchViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout cardView;

        LinearLayout matchLayout;

        androidx.appcompat.widget.AppCompatTextView startTimeText;

        androidx.appcompat.widget.AppCompatTextView matchTypeText;

        androidx.cardview.widget.CardView homeTeamCard, awayTeamCard;
        ImageView homeFlagImage, awayFlagImage;
        TextView homeTeamNameText, placeText, awayTeamNameText, seriesNameText;

        public UpcomingMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_match_item);
            matchLayout = itemView.findViewById(R.id.ly_current_mt);
            startTimeText = itemView.findViewById(R.id.tv_result_text);
            matchTypeText = itemView.findViewById(R.id.MT_type);
            homeTeamCard = itemView.findViewById(R.id.card_home_team);
            awayTeamCard = itemView.findViewById(R.id.card_away_ieam);
            homeFlagImage = itemView.findViewById(R.id.img_home_team);
            awayFlagImage = itemView.findViewById(R.id.img_away_team);
            homeTeamNameText = itemView.findViewById(R.id.tv_home_team_nm);
            awayTeamNameText = itemView.findViewById(R.id.tv_away_team_nm);
            seriesNameText = itemView.findViewById(R.id.tv_series_name);
            placeText = itemView.findViewById(R.id.tv_match_place);
        }
    }


    // Only the start time is shown; the end time is not used
    public String formatDateTime(String startDateTime,String endDateTime) {
        // 'Z' is a literal, so setting UTC on the parser is what reads the timestamp as UTC;
        // fractional seconds or an offset fail to parse.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // hh is a 12-hour clock and aa the am/pm marker, with two spaces before the time; 14:30
        // UTC on a device at UTC+05:30 shows 08:00 with the PM marker.
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy  hh:mmaa");

        displayFormat.setTimeZone(TimeZone.getDefault());


        // A parse failure returns null, which leaves the start time text blank.
        try {
            Date start =  utcFormat.parse(startDateTime);
            return displayFormat.format(start);
        } catch (ParseException e) {
            e.printStackTrace();
            return null; // Handle parsing error gracefully
        }
    }
}
