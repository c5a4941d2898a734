package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fall of wicket in an innings' "Wickets" list: the player out, the runs when the wicket fell,
 * the wicket's number (Order), and the over and ball as text (OverBallDisplay).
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
     * The wicket's number in the innings; boxed, so null when "Order" is missing.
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
