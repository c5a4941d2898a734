package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one innings with its batting and bowling cards. Every scalar is boxed and is null
 * when the key is missing.
 */
public class Innings {
	@SerializedName("BattingTeamId")
	@Expose
	private Integer battingTeamId;
	@SerializedName("BowlingTeamId")
	@Expose
	private Integer bowlingTeamId;
	@SerializedName("ByesRuns")
	@Expose
	private Integer byesRuns;
	@SerializedName("Day")
	@Expose
	private Integer day;
	/**
	 * Overs values are kept as raw strings.
	 */
	@SerializedName("DuckworthLewisOvers")
	@Expose
	private String duckworthLewisOvers;
	@SerializedName("Id")
	@Expose
	private Integer inningsId;
	@SerializedName("FixtureId")
	@Expose
	private Integer fixtureId;
	@SerializedName("InningNumber")
	@Expose
	private Integer inningNumber;
	@SerializedName("IsDeclared")
	@Expose
	private Boolean isDeclared;
	@SerializedName("IsFollowOn")
	@Expose
	private Boolean isFollowOn;
	@SerializedName("IsForfeited")
	@Expose
	private Boolean isForfeited;
	@SerializedName("LegByesRuns")
	@Expose
	private Integer legByesRuns;
	@SerializedName("NoBalls")
	@Expose
	private Integer noBalls;
	@SerializedName("NumberOfWicketsFallen")
	@Expose
	private Integer numberOfWicketsFallen;
	@SerializedName("OvernightRuns")
	@Expose
	private Integer overnightRuns;
	@SerializedName("OvernightWickets")
	@Expose
	private Integer overnightWickets;
	@SerializedName("OversBowled")
	@Expose
	private String oversBowled;
	/**
	 * Null when the payload carries no partnership object.
	 */
	@SerializedName("Partnership")
	@Expose
	private CurrentPartnership partnership;
	@SerializedName("Penalties")
	@Expose
	private Integer penalties;
	@SerializedName("RunsScored")
	@Expose
	private Integer runsScored;
	@SerializedName("TotalExtras")
	@Expose
	private Integer totalExtras;
	@SerializedName("WideBalls")
	@Expose
	private Integer wideBalls;
	/**
	 * Batting and bowling cards are null, not empty, when their keys are absent. The getters
	 * return the live lists.
	 */
	@SerializedName("Batsmen")
	@Expose
	private ArrayList<BattingStats> batsmen = null;
	@SerializedName("Bowlers")
	@Expose
	private ArrayList<BowlingStats> bowlers = null;
	/**
	 * The element type is unknown, so Gson yields generic maps.
	 */
	@SerializedName("Wickets")
	@Expose
	private ArrayList<Object> wickets = null;

	/** The score card of the batsmen playing in this inning. */
	public ArrayList<BattingStats> getBatsmen() {
		return batsmen;
	}

	/** Id of the team that is batting in the match. */
	public Integer getBattingTeamId() {
		return battingTeamId;
	}

	/** Scores of the bowlers playing in the match. */
	public ArrayList<BowlingStats> getBowlers() {
		return bowlers;
	}

	/** Returns whether the batting team declared the inning or not. */
	public Boolean isDeclared() {
		return isDeclared;
	}

	/** Total number of wickets fallen in this inning. */
	public Integer getNumberOfWicketsFallen() {
		return numberOfWicketsFallen;
	}

	/** Total number of overs bowled in this inning. */
	public String getOversBowled() {
		return oversBowled;
	}

	/** Details of the current ongoing partnership in the inning. */
	public CurrentPartnership getPartnership() {
		return partnership;
	}

	/** Total number of runs scored by the batting team. */
	public Integer getRunsScored() {
		return runsScored;
	}
}
