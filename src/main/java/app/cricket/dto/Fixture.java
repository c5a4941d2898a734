/*
 * Gson-bound model of one match fixture and the root that ties the other models together. It nests
 * a Competition, a Venue, a home Team, an away TeamSummary, a list of Innings (each holding
 * BattingStats and BowlingStats) and a list of Umpire officials. Gson fills every field from the
 * JSON key named in its @SerializedName. The getters hand back stored values without conversion or
 * copying, and dates, statuses and overs stay as raw strings.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Fixture {
	/**
	 * The away side is typed TeamSummary while HomeTeam uses Team. Both classes declare the same
	 * JSON keys, so either one maps the same team object.
	 */
	@SerializedName("AwayTeam")
	@Expose
	private TeamSummary awayTeam;
	@SerializedName("AwayTeamId")
	@Expose
	private Integer awayTeamId;
	@SerializedName("Channels")
	@Expose
	private ArrayList<Object> channels = null;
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
	private Integer fixtureId;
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
	private Team homeTeam;
	@SerializedName("HomeTeamId")
	@Expose
	private Integer homeTeamId;
	/**
	 * Gson builds typed Innings elements here. When the key is missing the list is null, so
	 * callers must check it before iterating.
	 */
	@SerializedName("Innings")
	@Expose
	private ArrayList<Innings> innings = null;
	/**
	 * Boolean flags are boxed, so a missing or JSON-null key leaves them null, and unboxing that
	 * null in a condition throws NullPointerException.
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
	@SerializedName("Officials")
	@Expose
	private ArrayList<Umpire> officials = null;
	@SerializedName("Order")
	@Expose
	private Integer order;
	/**
	 * OversRemaining and TotalOvers are kept as strings, so no arithmetic is done on them here.
	 */
	@SerializedName("OversRemaining")
	@Expose
	private String oversRemaining;
	@SerializedName("ResultText")
	@Expose
	private String resultText;
	@SerializedName("ResultType")
	@Expose
	private String resultType;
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
	@SerializedName("WinType")
	@Expose
	private String winType;
	@SerializedName("WinTypeId")
	@Expose
	private String winTypeId;
	@SerializedName("WinningMargin")
	@Expose
	private Integer winningMargin;

	/** Summary of the away team. */
	public TeamSummary getAwayTeam() {
		return awayTeam;
	}

	public Integer getAwayTeamId() {
		return awayTeamId;
	}

	public Competition getCompetition() {
		return competition;
	}

	/** Time when the fixture is going to be completed. */
	public String getEndDateTime() {
		return endDateTime;
	}

	public String getGameStatus() {
		return gameStatus;
	}

	public String getGameType() {
		return gameType;
	}

	/** Summary of the home team. */
	public Team getHomeTeam() {
		return homeTeam;
	}

	public Integer getHomeTeamId() {
		return homeTeamId;
	}

	/**
	 * Returns the stored list itself, so adding or removing entries through it changes this
	 * fixture.
	 */
	public ArrayList<Innings> getInnings() {
		return innings;
	}

	/**
	 * Returns the boxed value: writing if (fixture.isCompleted()) throws NullPointerException when
	 * the key was absent. The same holds for isInProgress and isLive.
	 */
	public Boolean isCompleted() {
		return isCompleted;
	}

	public Boolean isInProgress() {
		return isInProgress;
	}

	/** Whether the fixture is Live or not. */
	public Boolean isLive() {
		return isLive;
	}

	public Integer getMatchDay() {
		return matchDay;
	}

	/** Name of the fixture. */
	public String getName() {
		return name;
	}

	public ArrayList<Umpire> getOfficials() {
		return officials;
	}

	/** Result text of the fixture. */
	public String getResultText() {
		return resultText;
	}

	/** Time when the fixture is going to start. */
	public String getStartDateTime() {
		return startDateTime;
	}

	public String getTossResult() {
		return tossResult;
	}

	/** Details of the venue. */
	public Venue getVenue() {
		return venue;
	}
}
