package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of one ball of an over: its number in the over, its runs or wicket, and its texts.
 */
public class BallWrapper implements Serializable {

    /**
     * Ball within the over; with over 12 ball 4 is shown as "11.4".
     */
    @SerializedName("BallNumber")
    @Expose
    private Integer ballNumber;
    /**
     * Null when the ball has no "Comments", as in the over-0 entry.
     */
    @SerializedName("Comments")
    @Expose
    private ArrayList<BallDetail> details = null;
    /**
     * Boxed, null when the reply omits it; unboxing it in a condition then throws.
     */
    @SerializedName("IsWicket")
    @Expose
    private Boolean isWicket;
    @SerializedName("Runs")
    @Expose
    private Integer runs;

    public Integer getBallNumber() {
        return ballNumber;
    }

    public ArrayList<BallDetail> getDetails() {
        return details;
    }

    public Boolean isWicket() {
        return isWicket;
    }

    public Integer getRuns() {
        return runs;
    }
}
