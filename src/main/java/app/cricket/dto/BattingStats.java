package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one batsman's line in an innings. Every value is boxed and is null when the key is
 * absent, so callers must null-check before unboxing.
 */
public class BattingStats {
	@SerializedName("BallsFaced")
	@Expose
	private Integer ballsFaced;
	@SerializedName("BattingMinutes")
	@Expose
	private Integer battingMinutes;
	@SerializedName("BattingOrder")
	@Expose
	private Integer battingOrder;
	@SerializedName("BattingStartDay")
	@Expose
	private Integer battingStartDay;
	@SerializedName("BowledByPlayerId")
	@Expose
	private Integer bowledByPlayerId;
	@SerializedName("DismissalText")
	@Expose
	private String dismissalText;
	/**
	 * A string-valued id, unlike the numeric player ids.
	 */
	@SerializedName("DismissalTypeId")
	@Expose
	private String dismissalTypeId;
	@SerializedName("DismissedByPlayerId")
	@Expose
	private Integer dismissedByPlayerId;
	@SerializedName("FoursScored")
	@Expose
	private Integer foursScored;
	@SerializedName("IsBatting")
	@Expose
	private Boolean isBatting;
	@SerializedName("IsOnStrike")
	@Expose
	private Boolean isOnStrike;
	@SerializedName("IsOut")
	@Expose
	private Boolean isOut;
	@SerializedName("PlayerId")
	@Expose
	private Integer playerId;
	@SerializedName("RunsScored")
	@Expose
	private Integer runsScored;
	@SerializedName("SixesScored")
	@Expose
	private Integer sixesScored;
	@SerializedName("StrikeRate")
	@Expose
	private Double strikeRate;
	/**
	 * The element type is unknown to this model, so Gson fills the list with generic maps and
	 * lists. It stays null when the key is absent.
	 */
	@SerializedName("Videos")
	@Expose
	private ArrayList<Object> videos = null;

	/** Number of balls being faced by the batsmen. */
	public Integer getBallsFaced() {
		return ballsFaced;
	}

	/** Number of 4's hit by the batsmen. */
	public Integer getFoursScored() {
		return foursScored;
	}

	/** Id of the player. */
	public Integer getPlayerId() {
		return playerId;
	}

	/** Number of runs scored by the batsmen. */
	public Integer getRunsScored() {
		return runsScored;
	}

	/** Number of 6's hit by the batsmen. */
	public Integer getSixesScored() {
		return sixesScored;
	}

	/** Number of runs the player is scoring off 100 balls faced. */
	public Double getStrikeRate() {
		return strikeRate;
	}
}
