/*
 * Holds one batting partnership as Gson reads it from JSON: each field takes the value of the key
 * named in its @SerializedName, and @Expose keeps the field when Gson is set to include only
 * exposed fields. Every field is a boxed type, so a key missing from the JSON leaves null rather
 * than zero or false. The getters return the stored values unchanged.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentPartnership {

    /**
     * The first-player fields mirror the second-player fields key for key; which batter counts as
     * first comes from the JSON, not from anything computed here.
     */
    @SerializedName("FirstPlayerBallsFaced")
    @Expose
    private Integer firstPlayerBallsFaced;
    @SerializedName("FirstPlayerId")
    @Expose
    private Integer firstPlayerId;
    @SerializedName("FirstPlayerIsOnStrike")
    @Expose
    private Boolean firstPlayerIsOnStrike;
    @SerializedName("FirstPlayerRunsScored")
    @Expose
    private Integer firstPlayerRunsScored;
    @SerializedName("IsCurrent")
    @Expose
    private Boolean isCurrent;
    @SerializedName("Runrate")
    @Expose
    private Double runrate;
    @SerializedName("SecondPlayerBallsFaced")
    @Expose
    private Integer secondPlayerBallsFaced;
    @SerializedName("SecondPlayerId")
    @Expose
    private Integer secondPlayerId;
    @SerializedName("SecondPlayerIsOnStrike")
    @Expose
    private Boolean secondPlayerIsOnStrike;
    @SerializedName("SecondPlayerRunsScored")
    @Expose
    private Integer secondPlayerRunsScored;
    @SerializedName("TotalBallsFaced")
    @Expose
    private Integer totalBallsFaced;
    @SerializedName("TotalRunsScored")
    @Expose
    private Integer totalRunsScored;

    public Integer getFirstPlayerId() {
        return firstPlayerId;
    }

    /**
     * Returns a boxed Boolean that is null when the key was absent, so a caller that unboxes it
     * into an if test must check for null first.
     */
    public Boolean getFirstPlayerIsOnStrike() {
        return firstPlayerIsOnStrike;
    }

    public Integer getFirstPlayerRunsScored() {
        return firstPlayerRunsScored;
    }

    public Double getRunrate() {
        return runrate;
    }

    public Integer getSecondPlayerId() {
        return secondPlayerId;
    }

    public Boolean getSecondPlayerIsOnStrike() {
        return secondPlayerIsOnStrike;
    }

    public Integer getSecondPlayerRunsScored() {
        return secondPlayerRunsScored;
    }

    /**
     * The totals are read as sent and are not summed here from the two players' figures, so they
     * agree only if the JSON agrees.
     */
    public Integer getTotalBallsFaced() {
        return totalBallsFaced;
    }

    public Integer getTotalRunsScored() {
        return totalRunsScored;
    }

}
