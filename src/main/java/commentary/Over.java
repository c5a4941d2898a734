package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of one over of commentary: its number, the innings score and wickets at its end, the
 * runs taken in it, and its balls. Number 0 holds a text-only entry.
 */
public class Over implements Serializable {

    /**
     * Null for an entry without balls.
     */
    @SerializedName("Balls")
    @Expose
    private ArrayList<BallWrapper> balls = null;
    /**
     * 0 is the text-only entry that opens the innings, such as the toss; paging stops there.
     */
    @SerializedName("OverNumber")
    @Expose
    private Integer overNumber;
    @SerializedName("OverRuns")
    @Expose
    private Integer overRuns;
    /**
     * Score at the over's end: header "OVER 8 68-2 RUNS 7" is 68 runs, 2 wickets, 7 in the over.
     */
    @SerializedName("TotalRuns")
    @Expose
    private Integer score;
    @SerializedName("TotalWickets")
    @Expose
    private Integer wickets;

    public ArrayList<BallWrapper> getBalls() {
        return balls;
    }

    public Integer getOverNumber() {
        return overNumber;
    }

    public Integer getOverRuns() {
        return overRuns;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getWickets() {
        return wickets;
    }
}
