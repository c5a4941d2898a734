package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one bowler's figures in an innings. Numeric fields are boxed and are null when the
 * key is missing from the payload.
 */
public class BowlingStats {
	@SerializedName("BallsBowled")
	@Expose
	private Integer ballsBowled;
	@SerializedName("DotBalls")
	@Expose
	private Integer dotBalls;
	@SerializedName("Economy")
	@Expose
	private Double economy;
	@SerializedName("IsOnStrike")
	@Expose
	private Boolean isOnStrike;
	@SerializedName("MaidensBowled")
	@Expose
	private Integer maidensBowled;
	@SerializedName("NoBalls")
	@Expose
	private Integer noBalls;
	@SerializedName("Order")
	@Expose
	private Integer order;
	/**
	 * Kept as the raw string from the payload rather than as a number, and returned unparsed by
	 * getOversBowled.
	 */
	@SerializedName("OversBowled")
	@Expose
	private String oversBowled;
	@SerializedName("PlayerId")
	@Expose
	private Integer playerId;
	@SerializedName("RunsConceded")
	@Expose
	private Integer runsConceded;
	@SerializedName("WicketsTaken")
	@Expose
	private Integer wicketsTaken;
	@SerializedName("WideBalls")
	@Expose
	private Integer wideBalls;

	/** Total number of legits deliveries bowled by the bowler. */
	public Integer getBallsBowled() {
		return ballsBowled;
	}

	/** Average number of runs conceded per over. */
	public Double getEconomy() {
		return economy;
	}

	/** Shows whether this player is on strike in the current match or not. */
	public Boolean getOnStrike() {
		return isOnStrike;
	}

	/** Number of maiden overs bowled by the bowler. */
	public Integer getMaidensBowled() {
		return maidensBowled;
	}

	/** Total number of overs bowled by the bowler. */
	public String getOversBowled() {
		return oversBowled;
	}

	/** Id of the player. */
	public Integer getPlayerId() {
		return playerId;
	}

	/** Number of runs conceded by the bowler. */
	public Integer getRunsConceded() {
		return runsConceded;
	}

	/** Number of wickets taken by the bowler. */
	public Integer getWicketsTaken() {
		return wicketsTaken;
	}
}
