/*
 * Fetches one cricket match's summary over Retrofit and fills a screen with it: team names and
 * logos, per-team innings scores, the current partnership, bowler and batsmen, and date, venue,
 * toss and officials. onCreateView looks up every view, registers refreshListener with the host
 * activity and starts the first loadMatchSummary, so later refreshes rerun the same load. A
 * successful response is stored in the static matchSummary, which bindMatchSummary, getPlayerName
 * and openSquads all read. bindMatchSummary hands the last innings to BatsmanStatsTask, which
 * finds both batsmen off the main thread and posts their rows back. Tapping either squad row shows
 * an interstitial ad and then opens the squads screen with both teams and the player list.
 */
package app.commentary;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;
import com.tordarel.livecrickethdapp.cricketscore.ui.SquadsActivity;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;
import com.pesonal.adsdk.AdManager;

import app.cricket.dto.Innings;
import app.cricket.dto.MatchSummary;

import helpers.ApiConstants;
import helpers.CommentaryCallback;
import common.RetrofitClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchSummaryFragment extends Fragment {

    AppCompatTextView team1OversText;
    TextView venueText;
    AppCompatTextView team1ScoreText;
    TextView partnership1Text;
    AppCompatTextView team1Score00Text;
    TextView partnership2Text;
    AppCompatTextView team2NameText;
    AppCompatTextView team2OversText;
    AppCompatTextView team2ScoreText;
    AppCompatTextView team2Score00Text;
    /**
     * Holds the most recent summary request, replaced on every loadMatchSummary call.
     */
    public Call<MatchSummary> matchSummaryCall;
    AppCompatTextView matchTypeText;
    AppCompatTextView matchWonText;
    LinearLayout cardView;
    ImageView awayPlayImage;
    ImageView homePlayImage;
    LinearLayout currentMatchLayout;
    ImageView loadingSpinner;
    LinearLayout awaySquadLayout;
    LinearLayout homeSquadLayout;
    LinearLayout playerInfoLayout;
    TextView awaySquadText;
    TextView awayTeamFullNameText;
    AppCompatTextView awayTeamShortNameText;
    AppCompatTextView batsman1FoursText;
    AppCompatTextView batsman2FoursText;
    AppCompatTextView batsman1SixesText;
    AppCompatTextView batsman2SixesText;
    AppCompatTextView batsman1BallsText;
    AppCompatTextView batsman2BallsText;
    AppCompatTextView batsman1NameText;
    AppCompatTextView batsman2NameText;
    AppCompatTextView batsman1RunsText;
    AppCompatTextView batsman2RunsText;
    AppCompatTextView batsman1StrikeRateText;
    AppCompatTextView batsman2StrikeRateText;
    AppCompatTextView bowler1EconomyText;
    AppCompatTextView bowler2EconomyText;
    AppCompatTextView bowler1MaidensText;
    AppCompatTextView bowler2MaidensText;
    AppCompatTextView bowler1NameText;
    AppCompatTextView bowler2NameText;
    AppCompatTextView bowler1OversText;
    AppCompatTextView bowler2OversText;
    AppCompatTextView bowler1RunsText;
    AppCompatTextView bowler2RunsText;
    AppCompatTextView bowler1WicketsText;
    AppCompatTextView bowler2WicketsText;
    TextView homeSquadText;
    TextView homeTeamFullNameText;
    AppCompatTextView homeTeamShortNameText;
    TextView matchDateText;
    TextView matchRefereeText;
    TextView matchTossText;
    TextView tvUmpireText;
    TextView umpireText;
    /**
     * Built in onCreateView before the first load, and every request goes through it.
     */
    public ApiInterface apiService;
    ImageView homeFlagImage;
    ImageView awayFlagImage;
    AppCompatTextView resultText;
    AppCompatTextView seriesNameText;
    AppCompatTextView team1NameText;
    /**
     * Static, so it is shared by every instance of this fragment. It stays null until the first
     * response with a body arrives, and bindMatchSummary, getPlayerName and openSquads all
     * dereference it without checking.
     */
    public static MatchSummary matchSummary;
    /**
     * Position of the partnership's second batsman in the current innings' batting list. It is
     * written by BatsmanStatsTask's search and read later by the posted updateBatsman2.
     */
    int batsman2Index = 0;
    /**
     * Same as batsman2Index, for the partnership's first batsman and updateBatsman1.
     */
    int batsman1Index = 0;
    /**
     * Handed to the host activity in onCreateView. Each refresh reloads the summary only while the
     * host activity exists and is not destroyed, which is the same test that isFragmentActive
     * makes.
     */
    public CommentaryCallback refreshListener = new CommentaryCallback() {
        @Override
        public void onRefresh() {
            // The guard matters because loadMatchSummary calls showLoading, which hands
            // getActivity() to Glide.
            if (MatchSummaryFragment.this.getActivity() != null && !MatchSummaryFragment.this.getActivity().isDestroyed()) {
                // Starts a full reload: spinner, request, and a rebind of every view on success.
                MatchSummaryFragment.this.loadMatchSummary();
            }
        }
    };

    // Looks up both batsmen of the current partnership and shows their stats on the UI thread.
    public class BatsmanStatsTask extends AsyncTask<Innings, Void, Void> {

        /**
         * Fills the first batsman's row from the entry at batsman1Index, so it must run only after
         * the search has stopped on a match. The name gets a trailing "*" when the partnership
         * marks the first player as on strike, for example "Smith*". It runs on the main thread
         * through a post from doInBackground.
         */
        private void updateBatsman1(Innings innings) {
            MatchSummaryFragment.this.batsman1NameText.setText(MatchSummaryFragment.this.getPlayerName(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getPlayerId(), innings.getPartnership().getFirstPlayerIsOnStrike()));
            MatchSummaryFragment.this.batsman1RunsText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getRunsScored().toString());
            MatchSummaryFragment.this.batsman1BallsText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getBallsFaced().toString());
            MatchSummaryFragment.this.batsman1FoursText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getFoursScored().toString());
            MatchSummaryFragment.this.batsman1SixesText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getSixesScored().toString());
            MatchSummaryFragment.this.batsman1StrikeRateText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getStrikeRate().toString());
        }

        /**
         * Mirror of updateBatsman1 for the second batsman, using batsman2Index and the
         * partnership's second-player on-strike flag.
         */
        private void updateBatsman2(Innings innings) {
            MatchSummaryFragment.this.batsman2NameText.setText(MatchSummaryFragment.this.getPlayerName(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getPlayerId(), innings.getPartnership().getSecondPlayerIsOnStrike()));
            MatchSummaryFragment.this.batsman2RunsText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getRunsScored().toString());
            MatchSummaryFragment.this.batsman2BallsText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getBallsFaced().toString());
            MatchSummaryFragment.this.batsman2FoursText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getFoursScored().toString());
            MatchSummaryFragment.this.batsman2SixesText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getSixesScored().toString());
            MatchSummaryFragment.this.batsman2StrikeRateText.setText(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getStrikeRate().toString());
        }

        /**
         * Runs off the main thread, so it only searches and posts every view update to the main
         * thread. It reads and changes the fragment's index fields rather than locals.
         */
        @Override
        public Void doInBackground(Innings... params) {
            // Only the first argument is used, and bindMatchSummary always passes the innings that
            // is currently being played.
            Innings innings = params[0];
            // Each load searches its own batting list from the start.
            MatchSummaryFragment.this.batsman1Index = 0;
            MatchSummaryFragment.this.batsman2Index = 0;
            // A null or empty batting list skips both searches. No update is posted, and the rows
            // keep whatever text they already had.
            if (innings.getBatsmen() != null && innings.getBatsmen().size() > 0) {
                // Walks the batting list from the first entry until an entry's player id matches
                // the partnership's first batsman.
                while (MatchSummaryFragment.this.batsman1Index < innings.getBatsmen().size()) {
                    // A null partnership counts as a miss on every entry, so the loop runs to the
                    // end of the list without posting anything.
                    if (innings.getPartnership() == null || !innings.getPartnership().getFirstPlayerId().equals(innings.getBatsmen().get(MatchSummaryFragment.this.batsman1Index).getPlayerId())) {
                        // When no entry matches, the index finishes equal to the list size and
                        // nothing is posted for the first batsman.
                        MatchSummaryFragment.this.batsman1Index++;
                    } else {
                        // Views may only be touched on the main thread, so the update is posted to
                        // the row's view, which needs no host. The match is shown through the stored
                        // index, which keeps pointing at the found entry because the loop breaks
                        // before any further increment.
                        MatchSummaryFragment.this.batsman1NameText.post(() -> updateBatsman1(innings));
                        break;
                    }
                }
                // Searches for the second batsman the same way, but with an explicit bounds check
                // and an early return. For a list of 11 where entry 4 matches, the index stops at
                // 4 and updateBatsman2 reads entry 4.
                while (true) {
                    if (MatchSummaryFragment.this.batsman2Index < innings.getBatsmen().size()) {
                        if (innings.getPartnership() == null || !innings.getPartnership().getSecondPlayerId().equals(innings.getBatsmen().get(MatchSummaryFragment.this.batsman2Index).getPlayerId())) {
                            MatchSummaryFragment.this.batsman2Index++;
                        } else {
                            // Posted like the first batsman's update. The task returns at once, so
                            // batsman2Index is not changed again before the posted update reads
                            // it.
                            MatchSummaryFragment.this.batsman2NameText.post(() -> updateBatsman2(innings));
                            return null;
                        }
                    } else {
                        // The list is used up with no match, so batsman2Index equals the list size
                        // and no second-batsman update is posted.
                        break;
                    }
                }
            }
            return null;
        }
    }

    /**
     * The home and away rows open the same squads screen, which receives both teams at once.
     */
    private void onHomeSquadClick(View view) {
        openSquads();
    }

    private void onAwaySquadClick(View view) {
        openSquads();
    }

    /**
     * Passed as the completion callback of the interstitial ad, so the squads screen opens only
     * after the ad step finishes.
     */
    private void startSquadsActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Copies the static matchSummary into the views. It expects that onCreateView has already
     * found every view and that matchSummary is not null. loadMatchSummary calls it from the
     * Retrofit response callback, which Retrofit on Android delivers on the main thread.
     */
    public void bindMatchSummary() {
        // With a series (competition), its name wins over the fixture's own name.
        seriesNameText.setText(matchSummary.getFixture().getCompetition() != null ? matchSummary.getFixture().getCompetition().getName() : matchSummary.getFixture().getName());

        // The raw game status string is shown without change.
        resultText.setText(matchSummary.getFixture().getGameStatus());

        // With a series, the match type comes from the first entry in its formats list; without a
        // series, or with no formats, from the fixture's game type.
        String matchType = matchSummary.getFixture().getCompetition() != null && matchSummary.getFixture().getCompetition().getFormats() != null && !matchSummary.getFixture().getCompetition().getFormats().isEmpty() ? matchSummary.getFixture().getCompetition().getFormats().get(0).getAssociatedMatchType() : matchSummary.getFixture().getGameType();
        matchTypeText.setText(matchType);

        // An empty result text means there is no result yet, so the start time converted by
        // formatMatchTime is shown in its place. Once a result text exists, it replaces the time.
        matchWonText.setText(matchSummary.getFixture().getResultText().isEmpty() ? formatMatchTime(matchSummary.getFixture().getStartDateTime()) : matchSummary.getFixture().getResultText());

        // A missing home or away team falls back to fixed placeholder labels in both the
        // short-name and full-name views.
        homeTeamShortNameText.setText(matchSummary.getFixture().getHomeTeam() != null ? matchSummary.getFixture().getHomeTeam().getShortName() : "Home");
        homeTeamFullNameText.setText(matchSummary.getFixture().getHomeTeam() != null ? matchSummary.getFixture().getHomeTeam().getName() : "Left Side View");

        awayTeamShortNameText.setText(matchSummary.getFixture().getAwayTeam() != null ? matchSummary.getFixture().getAwayTeam().getShortName() : "Away");
        awayTeamFullNameText.setText(matchSummary.getFixture().getAwayTeam() != null ? matchSummary.getFixture().getAwayTeam().getName() : "Right Side View");

        // Glide loads the team's logo URL. When the team is missing, it loads the bundled flag
        // drawable instead.
        Glide.with(getActivity()).load(matchSummary.getFixture().getHomeTeam() != null ? matchSummary.getFixture().getHomeTeam().getLogoUrl() : R.drawable.ic_flag).into(homeFlagImage);
        Glide.with(getActivity()).load(matchSummary.getFixture().getAwayTeam() != null ? matchSummary.getFixture().getAwayTeam().getLogoUrl() : R.drawable.ic_flag).into(awayFlagImage);

        String homeTeamShortName = matchSummary.getFixture().getHomeTeam() != null ? matchSummary.getFixture().getHomeTeam().getShortName() : "Home";
        // The score rows reuse the same short names as the header, with the same fallbacks.
        team1NameText.setText(homeTeamShortName);

        String awayTeamShortName = matchSummary.getFixture().getAwayTeam() != null ? matchSummary.getFixture().getAwayTeam().getShortName() : "Away";
        team2NameText.setText(awayTeamShortName);

        // The squad rows fall back to "Home Team" and "Away Team", which differ from the header's
        // "Left Side View" and "Right Side View".
        String homeTeamFullName = matchSummary.getFixture().getHomeTeam() != null ? matchSummary.getFixture().getHomeTeam().getName() : "Home Team";
        String awayTeamFullName = matchSummary.getFixture().getAwayTeam() != null ? matchSummary.getFixture().getAwayTeam().getName() : "Away Team";

        homeSquadText.setText(homeTeamFullName);
        awaySquadText.setText(awayTeamFullName);

        // Set listeners for home and away squad
        homeSquadLayout.setOnClickListener(this::onHomeSquadClick);
        // Listeners are set again on each bind. This replaces the earlier listeners rather than
        // adding more.
        awaySquadLayout.setOnClickListener(this::onAwaySquadClick);

        // Scores are built only for fixtures that are live, completed or in progress.
        if (matchSummary.getFixture().isLive() || matchSummary.getFixture().isCompleted() || matchSummary.getFixture().isInProgress()) {
            // The innings list is walked in order, so a team's innings appear in the order the API
            // lists them.
            if (matchSummary.getFixture().getInnings() != null && matchSummary.getFixture().getInnings().size() > 0) {
                StringBuilder homeScores = new StringBuilder();
                StringBuilder awayScores = new StringBuilder();
                StringBuilder homeOvers = new StringBuilder();
                StringBuilder awayOvers = new StringBuilder();
                for (int index = 0; index < matchSummary.getFixture().getInnings().size(); index++) {
                    // An innings counts for the home side only when its batting team id equals the
                    // home team id. Every other innings goes to the away column.
                    if (matchSummary.getFixture().getHomeTeamId().equals(matchSummary.getFixture().getInnings().get(index).getBattingTeamId())) {
                        // " & " goes in only before a team's second and later innings. It is added
                        // to scores and overs together, so both strings keep the same number of
                        // parts.
                        if (!homeScores.toString().equals("")) {
                            homeScores.append(" & ");
                            homeOvers.append(" & ");
                        }

                        // Scores read wickets before runs. A declared innings adds "d" after the
                        // wickets. For example, home innings of 10 wickets for 250 in 80.2 overs,
                        // then 5 declared for 180 in 50 overs, give "10-250 & 5d-180" and "(80.2 &
                        // 50)".
                        if (matchSummary.getFixture().getInnings().get(index).isDeclared()) {
                            homeScores.append(matchSummary.getFixture().getInnings().get(index).getNumberOfWicketsFallen());
                            homeScores.append("d-");

                        } else {
                            homeScores.append(matchSummary.getFixture().getInnings().get(index).getNumberOfWicketsFallen());
                            homeScores.append("-");
                        }
                        homeScores.append(matchSummary.getFixture().getInnings().get(index).getRunsScored());
                        homeOvers.append(matchSummary.getFixture().getInnings().get(index).getOversBowled());
                    } else {
                        // Away innings are built the same way as home innings, in their own pair
                        // of builders.
                        if (!awayScores.toString().equals("")) {
                            awayScores.append(" & ");
                            awayOvers.append(" & ");
                        }

                        if (matchSummary.getFixture().getInnings().get(index).isDeclared()) {
                            awayScores.append(matchSummary.getFixture().getInnings().get(index).getNumberOfWicketsFallen());
                            awayScores.append("d-");
                        } else {
                            awayScores.append(matchSummary.getFixture().getInnings().get(index).getNumberOfWicketsFallen());
                            awayScores.append("-");
                        }
                        awayScores.append(matchSummary.getFixture().getInnings().get(index).getRunsScored());
                        awayOvers.append(matchSummary.getFixture().getInnings().get(index).getOversBowled());
                    }
                }

                team1ScoreText.setText(homeScores.toString());
                // The overs go inside parentheses even when empty. A team with no innings yet
                // shows an empty score and "()".
                team1OversText.setText("(" + homeOvers + ")");

                team2ScoreText.setText(awayScores.toString());
                team2OversText.setText("(" + awayOvers + ")");

                // The last innings in the list is taken to be the one now in play. It drives the
                // batsmen, partnership, bowler and which side shows the batting marker.
                Innings currentInnings = matchSummary.getFixture().getInnings().get(matchSummary.getFixture().getInnings().size() - 1);

                // The task runs on its own. The partnership and bowler views below are filled
                // while the batsman search may still be running, and the batsman rows update later
                // through the posts.
                new BatsmanStatsTask().execute(currentInnings);


                // With no partnership, both partnership lines keep their previous text.
                if (currentInnings.getPartnership() != null) {
                    partnership1Text.setText(currentInnings.getPartnership().getTotalRunsScored() + " Runs, " + currentInnings.getPartnership().getTotalBallsFaced() + " balls, RR: " + currentInnings.getPartnership().getRunrate());
                    // Partnership names never get the on-strike star. A player id missing from the
                    // player list shows as an empty name, because getPlayerName returns "".
                    partnership2Text.setText("( " + getPlayerName(currentInnings.getPartnership().getFirstPlayerId(),false) + " " + currentInnings.getPartnership().getFirstPlayerRunsScored() + ", "
                            + getPlayerName(currentInnings.getPartnership().getSecondPlayerId(),false) + " " + currentInnings.getPartnership().getSecondPlayerRunsScored() + " )");
                }

                // Only the first bowler flagged as on strike is shown, in the first bowler row. If
                // none is flagged, that row is left as it was.
                if (currentInnings.getBowlers() != null && currentInnings.getBowlers().size() > 0) {
                    for (int index = 0; index < currentInnings.getBowlers().size(); index++) {
                        if (currentInnings.getBowlers().get(index).getOnStrike()) {
                            bowler1NameText.setText(getPlayerName(currentInnings.getBowlers().get(index).getPlayerId(),false));
                            // Overs are built from whole overs and extra balls. For example, 7 and
                            // 3 give "7.3".
                            bowler1OversText.setText(currentInnings.getBowlers().get(index).getOversBowled() + "." + currentInnings.getBowlers().get(index).getBallsBowled());
                            bowler1MaidensText.setText(currentInnings.getBowlers().get(index).getMaidensBowled().toString());
                            bowler1RunsText.setText(currentInnings.getBowlers().get(index).getRunsConceded().toString());
                            bowler1WicketsText.setText(currentInnings.getBowlers().get(index).getWicketsTaken().toString());
                            bowler1EconomyText.setText(currentInnings.getBowlers().get(index).getEconomy().toString());
                            break;
                        }
                    }
                }

                // The play marker appears on the side whose team is batting in the current
                // innings. Every other batting team id puts it on the away side.
                if (currentInnings.getBattingTeamId().equals(matchSummary.getFixture().getHomeTeamId())) {
                    homePlayImage.setVisibility(View.VISIBLE);
                    awayPlayImage.setVisibility(View.INVISIBLE);

                } else {
                    homePlayImage.setVisibility(View.INVISIBLE);
                    awayPlayImage.setVisibility(View.VISIBLE);
                }

            } else {
                // A live, completed or in progress match with no innings yet shows zero
                // placeholders for both sides.
                team1ScoreText.setText("0-00");
                // The placeholders are set only in this branch. A fixture that has not started yet
                // keeps whatever the score views already showed.
                team1OversText.setText("(0.0)");

                team2ScoreText.setText("0-00");
                team2OversText.setText("(0.0)");

            }
        } else {
            // Before the match is live, completed or in progress, the batsman and bowler section
            // is hidden entirely.
            playerInfoLayout.setVisibility(View.GONE);
        }

        if (matchSummary.getFixture().getCompetition() == null) {
            matchSummary.getFixture().getGameType();
        } else if (matchSummary.getFixture().getCompetition().getFormats() != null && !matchSummary.getFixture().getCompetition().getFormats().isEmpty() && matchSummary.getFixture().getCompetition().getFormats().get(0).getAssociatedMatchType().equals("Test")) {
            matchSummary.getFixture().getGameType();
        }
        if (matchSummary.getFixture().getVenue() != null) {
            matchSummary.getFixture().getVenue().getName();
        }

        // formatMatchDates returns "" when either date fails to parse, so the date line then holds
        // only the template from R.string.str_match_date.
        matchDateText.setText(Html.fromHtml(String.format(getString(R.string.str_match_date), formatMatchDates(matchSummary.getFixture().getStartDateTime(), matchSummary.getFixture().getEndDateTime()))));
        // A missing venue shows "-". Each of these string resources is filled by String.format and
        // then read as HTML, so tags inside them are rendered.
        venueText.setText(Html.fromHtml(String.format(getString(R.string.str_match_vanue), (matchSummary.getFixture().getVenue() == null) ? "-" : matchSummary.getFixture().getVenue().getName())));
        matchTossText.setText(Html.fromHtml(String.format(getString(R.string.st_tv_match_toss), matchSummary.getFixture().getTossResult())));
        // With a null or empty officials list, the three official views are not touched and keep
        // their layout or earlier text.
        if (matchSummary.getFixture().getOfficials() != null && matchSummary.getFixture().getOfficials().size() > 0) {
            StringBuilder umpireNames = new StringBuilder();
            StringBuilder tvUmpireNames = new StringBuilder();
            StringBuilder matchRefereeNames = new StringBuilder();
            // Each official's type is compared against "OnField", "Video" and "MatchReferee" in
            // turn. Any other type is skipped, and names of the same type are joined with ", " in
            // list order.
            for (int index = 0; index < matchSummary.getFixture().getOfficials().size(); index++) {
                if (matchSummary.getFixture().getOfficials().get(index).getUmpireType().equals("OnField")) {
                    if (!umpireNames.toString().equals("")) {
                        umpireNames.append(", ");
                    }
                    umpireNames.append(matchSummary.getFixture().getOfficials().get(index).getFirstName());
                    umpireNames.append(" ");
                    umpireNames.append(matchSummary.getFixture().getOfficials().get(index).getLastName());
                }
                if (matchSummary.getFixture().getOfficials().get(index).getUmpireType().equals("Video")) {
                    if (!tvUmpireNames.toString().equals("")) {
                        tvUmpireNames.append(", ");
                    }
                    tvUmpireNames.append(matchSummary.getFixture().getOfficials().get(index).getFirstName());
                    tvUmpireNames.append("  ");
                    tvUmpireNames.append(matchSummary.getFixture().getOfficials().get(index).getLastName());

                }
                if (matchSummary.getFixture().getOfficials().get(index).getUmpireType().equals("MatchReferee")) {
                    if (!matchRefereeNames.toString().equals("")) {
                        matchRefereeNames.append(", ");
                    }
                    matchRefereeNames.append(matchSummary.getFixture().getOfficials().get(index).getFirstName());
                    matchRefereeNames.append(" ");
                    matchRefereeNames.append(matchSummary.getFixture().getOfficials().get(index).getLastName());
                }
            }

            // An empty group shows "-". Names are passed through Html.fromHtml, so markup inside a
            // name would be rendered.
            umpireText.setText(Html.fromHtml(String.format("%s", umpireNames.length() == 0 ? "-" : umpireNames.toString())));
            tvUmpireText.setText(Html.fromHtml(String.format("%s", tvUmpireNames.length() == 0 ? "-" : tvUmpireNames.toString())));
            matchRefereeText.setText(Html.fromHtml(String.format("%s", matchRefereeNames.length() == 0 ? "-" : matchRefereeNames.toString())));
        }
    }

    /**
     * Collects both team names, with the same fallbacks as the header, both team ids as ints and
     * the full player list. It then shows an interstitial ad before starting SquadsActivity.
     */
    public void openSquads() {
        Intent intent = new Intent(getActivity(), SquadsActivity.class);
        // The keys "HomeName", "AwayName", "HomeId", "AwayId" and "PlayerList" must match the ones
        // SquadsActivity reads.
        intent.putExtra("HomeName", matchSummary.getFixture().getHomeTeam() != null ? matchSummary.getFixture().getHomeTeam().getShortName() : "Home")
                .putExtra("AwayName", matchSummary.getFixture().getAwayTeam() != null ? matchSummary.getFixture().getAwayTeam().getShortName() : "Away")
                .putExtra("HomeId", matchSummary.getFixture().getHomeTeamId().intValue())
                .putExtra("AwayId", matchSummary.getFixture().getAwayTeamId().intValue())
                .putExtra("PlayerList", matchSummary.getPlayers());

        // The lambda keeps the intent built above, so the squads screen opens with the data as it
        // was when the row was tapped.
        AdManager.getInstance(getActivity()).showInterstitialAd(getActivity(), () -> startSquadsActivity(intent), "", AdManager.adType);
    }

    /**
     * Scans the player list for a matching id and returns its display name, with "*" added when
     * isOnStrike is true. Returns "" when no player matches.
     */
    public String getPlayerName(Integer playerId, Boolean isOnStrike) {
        // A straight scan of the static player list. The first entry whose id equals playerId
        // wins, which is why getPlayerName(7, true) returns that player's display name followed by
        // "*".
        for (int index = 0; index < matchSummary.getPlayers().size(); index++) {
            if (playerId.equals(matchSummary.getPlayers().get(index).getId())) {
                String playerName = matchSummary.getPlayers().get(index).getDisplayName();
                if (isOnStrike) {
                    playerName = playerName + "*";
                }
                return playerName;
            }
        }
        return "";
    }

    /**
     * Reads a UTC timestamp such as "…T14:30:00Z" with a literal Z and shows it in the device's
     * time zone, with day, short month, year, 12-hour time and the AM/PM marker. It returns null
     * when parsing fails.
     */
    public String formatMatchTime(String rawTime) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Specify the desired output pattern
        SimpleDateFormat desiredFormat = new SimpleDateFormat("dd MMM yyyy  hh:mmaa");
        // The output zone is read on every call, so a change to the device's time zone shows up on
        // the next bind.
        desiredFormat.setTimeZone(TimeZone.getDefault());
        try {
            Date date = utcFormat.parse(rawTime);
            return desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // bindMatchSummary passes this return value straight to matchWonText when there is no
            // result text yet.
            return null;
        }
    }

    /**
     * Converts both ends of the match from UTC to the device zone, each with the weekday first,
     * and joins them with " - ". If either string fails to parse, both are dropped and "" is
     * returned.
     */
    public String formatMatchDates(String fromDate, String toDate) {
        // Create a SimpleDateFormat instance with the input format
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Specify the desired output pattern
        SimpleDateFormat desiredFormat = new SimpleDateFormat("EEE dd MMM yyyy hh:mmaa");
        desiredFormat.setTimeZone(TimeZone.getDefault());

        try {
            Date startDate = utcFormat.parse(fromDate);
            Date endDate = utcFormat.parse(toDate);
            // Format the date according to the desired pattern
            return desiredFormat.format(startDate) + " - " + desiredFormat.format(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }


    }

    /**
     * Each call replaces matchSummaryCall and shows the spinner. The spinner is hidden in both
     * callbacks, so it never stays visible after a request completes or fails.
     */
    public void loadMatchSummary() {
        showLoading();
        // The match is chosen by the static ApiConstants.matchId, so the value must be set before
        // this fragment loads.
        matchSummaryCall = apiService.getMatchSummary(ApiConstants.matchId);
        matchSummaryCall.enqueue(new Callback<MatchSummary>() {
            @Override
            public void onFailure(Call<MatchSummary> call, Throwable th) {
                // On failure only the spinner is hidden. The views and the static matchSummary
                // keep the previous load's data.
                MatchSummaryFragment.this.hideLoading();
            }

            @Override
            public void onResponse(Call<MatchSummary> call, Response<MatchSummary> response) {
                // Binding is skipped when the host activity is gone or the body is null. In that
                // case matchSummary is not replaced either.
                if (MatchSummaryFragment.this.isFragmentActive() && response.body() != null) {
                    MatchSummaryFragment.matchSummary = response.body();
                    MatchSummaryFragment.this.bindMatchSummary();
                }
                MatchSummaryFragment.this.hideLoading();
            }
        });
    }

    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }

    /**
     * True only while a host activity exists and has not been destroyed, which guards view binding
     * and Glide calls after the screen is torn down.
     */
    public boolean isFragmentActive() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Shows the spinner view and plays the animated GIF through Glide, with every resource cached
     * on disk for later loads.
     */
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(loadingSpinner);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_summary, container, false);

        // The client must exist before loadMatchSummary runs at the end of this method.
        apiService = RetrofitClient.getClient().create(ApiInterface.class);

        // Every view is looked up before the listener is registered and the first load starts.
        // showLoading and bindMatchSummary use these fields directly, and a missing id would leave
        // its field null.
        homeFlagImage = (ImageView) view.findViewById(R.id.MT_iv_flag1);
        awayFlagImage = (ImageView) view.findViewById(R.id.MT_iv_flag2);
        resultText = (AppCompatTextView) view.findViewById(R.id.MT_result_tv);
        seriesNameText = (AppCompatTextView) view.findViewById(R.id.MT_Series_name_tv);
        team1NameText = (AppCompatTextView) view.findViewById(R.id.MT_T1_name);
        team1OversText = (AppCompatTextView) view.findViewById(R.id.MT_T1_ovs);
        team1ScoreText = (AppCompatTextView) view.findViewById(R.id.MT_T1_score);
        team1Score00Text = (AppCompatTextView) view.findViewById(R.id.MT_T1_score_00);
        team2NameText = (AppCompatTextView) view.findViewById(R.id.MT_T2_name);
        team2OversText = (AppCompatTextView) view.findViewById(R.id.MT_T2_ovs);
        team2ScoreText = (AppCompatTextView) view.findViewById(R.id.MT_T2_score);
        team2Score00Text = (AppCompatTextView) view.findViewById(R.id.MT_T2_score_00);
        matchTypeText = (AppCompatTextView) view.findViewById(R.id.MT_type);
        matchWonText = (AppCompatTextView) view.findViewById(R.id.MT_won_tv);
        cardView = (LinearLayout) view.findViewById(R.id.card_view);
        awayPlayImage = (ImageView) view.findViewById(R.id.img_away_team_play);
        homePlayImage = (ImageView) view.findViewById(R.id.img_home_team_play);
        currentMatchLayout = (LinearLayout) view.findViewById(R.id.ly_current_mt);
        loadingSpinner = (ImageView) view.findViewById(R.id.img_loading_spinner);
        awaySquadLayout = (LinearLayout) view.findViewById(R.id.layout_away_team_squad);
        homeSquadLayout = (LinearLayout) view.findViewById(R.id.layout_home_team_squad);
        playerInfoLayout = (LinearLayout) view.findViewById(R.id.layout_player_info);
        awaySquadText = (TextView) view.findViewById(R.id.tv_away_squad);
        awayTeamFullNameText = (TextView) view.findViewById(R.id.tv_away_team_full_nm);
        awayTeamShortNameText = (AppCompatTextView) view.findViewById(R.id.tv_away_team_short_nm);
        batsman1FoursText = (AppCompatTextView) view.findViewById(R.id.tv_bats_4s_1);
        batsman2FoursText = (AppCompatTextView) view.findViewById(R.id.tv_bats_4s_2);
        batsman1SixesText = (AppCompatTextView) view.findViewById(R.id.tv_bats_6s_1);
        batsman2SixesText = (AppCompatTextView) view.findViewById(R.id.tv_bats_6s_2);
        batsman1BallsText = (AppCompatTextView) view.findViewById(R.id.tv_bats_b_1);
        batsman2BallsText = (AppCompatTextView) view.findViewById(R.id.tv_bats_b_2);
        batsman1NameText = (AppCompatTextView) view.findViewById(R.id.tv_bats_men_1);
        batsman2NameText = (AppCompatTextView) view.findViewById(R.id.tv_bats_men_2);
        batsman1RunsText = (AppCompatTextView) view.findViewById(R.id.tv_bats_r_1);
        batsman2RunsText = (AppCompatTextView) view.findViewById(R.id.tv_bats_r_2);
        batsman1StrikeRateText = (AppCompatTextView) view.findViewById(R.id.tv_bats_sr_1);
        batsman2StrikeRateText = (AppCompatTextView) view.findViewById(R.id.tv_bats_sr_2);
        bowler1EconomyText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_ecom_1);
        bowler2EconomyText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_ecom_2);
        bowler1MaidensText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_m_1);
        bowler2MaidensText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_m_2);
        bowler1NameText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_nm_1);
        bowler2NameText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_nm_2);
        bowler1OversText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_o_1);
        bowler2OversText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_o_2);
        bowler1RunsText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_r_1);
        bowler2RunsText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_r_2);
        bowler1WicketsText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_w_1);
        bowler2WicketsText = (AppCompatTextView) view.findViewById(R.id.tv_bowls_w_2);
        homeSquadText = (TextView) view.findViewById(R.id.tv_home_squad);
        homeTeamFullNameText = (TextView) view.findViewById(R.id.tv_home_team_full_nm);
        homeTeamShortNameText = (AppCompatTextView) view.findViewById(R.id.tv_home_team_short_nm);
        matchDateText = (TextView) view.findViewById(R.id.tv_match_date);
        matchRefereeText = (TextView) view.findViewById(R.id.tv_match_referee);
        matchTossText = (TextView) view.findViewById(R.id.tv_match_toss);
        tvUmpireText = (TextView) view.findViewById(R.id.tv_match_tv_umpire);
        umpireText = (TextView) view.findViewById(R.id.tv_match_umpire);
        venueText = (TextView) view.findViewById(R.id.tv_match_vanue);
        partnership1Text = (TextView) view.findViewById(R.id.tv_partnship_1);
        partnership2Text = (TextView) view.findViewById(R.id.tv_partnship_2);

        ((ActivityMatchSummary)getActivity()).setSummaryHandler(refreshListener);

        // The first load starts last, after every field is set and refreshListener is registered
        // with the host. The host must be an ActivityMatchSummary, or the cast just above throws.
        loadMatchSummary();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
