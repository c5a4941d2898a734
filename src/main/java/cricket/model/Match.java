/*
 * Gson builds this tree from one fixture's JSON: nested objects become Venue, Team, TeamInfo and
 * Competition, and the "Innings" array becomes a list of the imported Inning type. Nothing here
 * computes or validates a value; each field stays as Gson set it, or null when its key was absent.
 */
package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;

import java.util.ArrayList;

/**
 * Root fixture object parsed by Gson. Only the away team, home team and innings have getters; the
 * other fields are parsed but read nowhere.
 */
public class Match {
    @SerializedName("MatchDay")
    @Expose
    private Integer matchDay;
    @SerializedName("MatchDayHomePageImageUrl")
    @Expose
    private String matchDayHomePageImageUrl;
    @SerializedName("MoreInfoUrl")
    @Expose
    private String moreInfoUrl;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NumberOfDays")
    @Expose
    private Integer numberOfDays;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("OversRemaining")
    @Expose
    private String oversRemaining;
    @SerializedName("ResultText")
    @Expose
    private String resultText;
    @SerializedName("ResultType")
    @Expose
    private String resultType;
    /**
     * ResultTypeId and GameStatusId are Strings, while GameTypeId and the team, venue and
     * competition ids are Integers, so comparing ids across these fields needs a conversion first.
     */
    @SerializedName("ResultTypeId")
    @Expose
    private String resultTypeId;
    @SerializedName("SocialEventId")
    @Expose
    private String socialEventId;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("TicketUrl")
    @Expose
    private String ticketUrl;
    @SerializedName("TossDecision")
    @Expose
    private String tossDecision;
    @SerializedName("TossResult")
    @Expose
    private String tossResult;
    @SerializedName("TotalOvers")
    @Expose
    private String totalOvers;
    @SerializedName("TuneIn")
    @Expose
    private Boolean tuneIn;
    @SerializedName("TwitterHandle")
    @Expose
    private String twitterHandle;
    @SerializedName("Venue")
    @Expose
    private Venue venue;
    @SerializedName("VenueId")
    @Expose
    private Integer venueId;
    /**
     * The away team maps to Team, but HomeTeam maps to TeamInfo. The two classes declare the same
     * keys and getters yet share no supertype, so code that handles both sides cannot take a
     * single parameter type for them.
     */
    @SerializedName("AwayTeam")
    @Expose
    private Team awayTeam;
    @SerializedName("AwayTeamId")
    @Expose
    private Integer awayTeamId;
    @SerializedName("Competition")
    @Expose
    private Competition competition;
    @SerializedName("CompetitionId")
    @Expose
    private Integer competitionId;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("FanHashTag")
    @Expose
    private String fanHashTag;
    @SerializedName("FanSocialEventId")
    @Expose
    private String fanSocialEventId;
    @SerializedName("Featured")
    @Expose
    private Boolean featured;
    @SerializedName("GameStatus")
    @Expose
    private String gameStatus;
    @SerializedName("GameStatusId")
    @Expose
    private String gameStatusId;
    @SerializedName("GameType")
    @Expose
    private String gameType;
    @SerializedName("GameTypeId")
    @Expose
    private Integer gameTypeId;
    @SerializedName("GamedayStatus")
    @Expose
    private String gamedayStatus;
    @SerializedName("HomeTeam")
    @Expose
    private TeamInfo homeTeam;
    @SerializedName("HomeTeamId")
    @Expose
    private Integer homeTeamId;
    /**
     * These state flags are boxed Booleans: an absent key leaves null, which throws
     * NullPointerException when unboxed in a condition, whereas Boolean.TRUE.equals(flag) reads
     * null as false.
     */
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    @SerializedName("IsDuckworthLewis")
    @Expose
    private Boolean isDuckworthLewis;
    @SerializedName("IsEnableGameday")
    @Expose
    private Boolean isEnableGameday;
    @SerializedName("IsInProgress")
    @Expose
    private Boolean isInProgress;
    @SerializedName("IsLive")
    @Expose
    private Boolean isLive;
    @SerializedName("IsPublished")
    @Expose
    private Boolean isPublished;
    @SerializedName("IsVideoReplays")
    @Expose
    private Boolean isVideoReplays;
    @SerializedName("IsWomensMatch")
    @Expose
    private Boolean isWomensMatch;
    @SerializedName("LegacyFixtureId")
    @Expose
    private Integer legacyFixtureId;
    /**
     * Stays null rather than empty when "Innings" is missing, so callers of getInnings must check
     * for null before iterating; an empty JSON array gives an empty list.
     */
    @SerializedName("Innings")
    @Expose
    private ArrayList<Inning> innings = null;
    /**
     * The elements are typed Object, so Gson fills them with generic maps and values rather than a
     * model class.
     */
    @SerializedName("Officials")
    @Expose
    private ArrayList<Object> officials = null;

    public Team getAwayTeam() {
        return awayTeam;
    }


    public TeamInfo getHomeTeam() {
        return homeTeam;
    }


    /**
     * Returns the list Gson created, not a copy, so adding or removing entries through it changes
     * this Match's innings.
     */
    public ArrayList<Inning> getInnings() {
        return innings;
    }
}
