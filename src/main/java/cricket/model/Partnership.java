package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries a partnership's figures for two players, each with their own balls faced, runs and
 * strike flag, plus combined totals and a run rate; Gson sets every field from its named key. No
 * getters exist, and nothing here checks that the per-player figures add up to TotalBallsFaced or
 * TotalRunsScored, because they are stored as sent.
 */
public class Partnership {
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
}
