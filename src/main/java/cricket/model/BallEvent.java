package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery in a ball-by-ball list; Order is the value callers can sort on, and OverBallDisplay
 * is a label kept as text.
 */
public class BallEvent {
    @SerializedName("InningsBallId")
    @Expose
    private Integer inningsBallId;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("OverBallDisplay")
    @Expose
    private String overBallDisplay;
    @SerializedName("PlayerId")
    @Expose
    private Integer playerId;
    @SerializedName("Runs")
    @Expose
    private Integer runs;

    /**
     * Boxed; sorting on it with unboxing fails if any entry lacks "Order".
     */
    public Integer getOrder() {
        return order;
    }

    public String getOverBallDisplay() {
        return overBallDisplay;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    /**
     * Null rather than 0 when "Runs" is missing.
     */
    public Integer getRuns() {
        return runs;
    }
}
