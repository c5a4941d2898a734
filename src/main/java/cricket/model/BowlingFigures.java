/*
 * Holds one bowler's figures as Gson fills them from JSON, each field bound to the key in its
 * @SerializedName. Only eight of the twelve fields have a getter, so dot balls, no-balls, wides
 * and order are parsed but cannot be read through a call. Every field is a boxed type, so a key
 * missing from the JSON makes its getter return null.
 */
package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BowlingFigures {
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
     * Overs are kept as a String, unlike the Integer balls count, so this value has to be parsed
     * before any arithmetic can use it.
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

    public Integer getBallsBowled() {
        return ballsBowled;
    }

    public Double getEconomy() {
        return economy;
    }

    /**
     * Returns the boxed Boolean; unboxing it in a condition throws NullPointerException when
     * "IsOnStrike" was absent.
     */
    public Boolean getOnStrike() {
        return isOnStrike;
    }

    public Integer getMaidensBowled() {
        return maidensBowled;
    }

    public String getOversBowled() {
        return oversBowled;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public Integer getRunsConceded() {
        return runsConceded;
    }

    public Integer getWicketsTaken() {
        return wicketsTaken;
    }
}
