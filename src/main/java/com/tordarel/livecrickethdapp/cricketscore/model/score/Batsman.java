/*
 * Holds one batsman's row of a live scorecard as Gson fills it from JSON. Each field is bound to a
 * capitalised JSON key through @SerializedName, and @Expose keeps the field in play when the Gson
 * instance is built to skip unannotated fields. The class only stores values and computes nothing,
 * so every getter returns exactly what was parsed or last set.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.score;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Batsman implements Serializable {

    /**
     * All number and flag fields are boxed types. A key missing from the JSON therefore leaves the
     * field null rather than 0 or false, so callers must check for null before unboxing.
     */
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
    /**
     * Player ids are plain integers copied from the feed, and this class holds no link to the
     * player objects they refer to.
     */
    @SerializedName("BowledByPlayerId")
    @Expose
    private Integer bowledByPlayerId;
    @SerializedName("DismissalText")
    @Expose
    private String dismissalText;
    /**
     * The dismissal type id is kept as a String, unlike the other ids, which are Integer, so
     * compare it with equals and not with ==.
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
    /**
     * The three Boolean flags are stored independently as sent, and nothing here keeps isBatting,
     * isOnStrike and isOut consistent with one another.
     */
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
    /**
     * The strike rate is stored as received and is not derived from runsScored and ballsFaced
     * here, so changing those through their setters leaves it unchanged.
     */
    @SerializedName("StrikeRate")
    @Expose
    private Double strikeRate;

    public Integer getBallsFaced() {
        return ballsFaced;
    }

    public void setBallsFaced(Integer ballsFaced) {
        this.ballsFaced = ballsFaced;
    }

    public Integer getBattingMinutes() {
        return battingMinutes;
    }

    public void setBattingMinutes(Integer battingMinutes) {
        this.battingMinutes = battingMinutes;
    }

    public Integer getBattingOrder() {
        return battingOrder;
    }

    public void setBattingOrder(Integer battingOrder) {
        this.battingOrder = battingOrder;
    }

    public Integer getBattingStartDay() {
        return battingStartDay;
    }

    public void setBattingStartDay(Integer battingStartDay) {
        this.battingStartDay = battingStartDay;
    }

    public Integer getBowledByPlayerId() {
        return bowledByPlayerId;
    }

    public void setBowledByPlayerId(Integer bowledByPlayerId) {
        this.bowledByPlayerId = bowledByPlayerId;
    }

    public String getDismissalText() {
        return dismissalText;
    }

    public void setDismissalText(String dismissalText) {
        this.dismissalText = dismissalText;
    }

    public String getDismissalTypeId() {
        return dismissalTypeId;
    }

    public void setDismissalTypeId(String dismissalTypeId) {
        this.dismissalTypeId = dismissalTypeId;
    }

    public Integer getDismissedByPlayerId() {
        return dismissedByPlayerId;
    }

    public void setDismissedByPlayerId(Integer dismissedByPlayerId) {
        this.dismissedByPlayerId = dismissedByPlayerId;
    }

    public Integer getFoursScored() {
        return foursScored;
    }

    public void setFoursScored(Integer foursScored) {
        this.foursScored = foursScored;
    }

    /**
     * Accessors for Boolean fields are named getIsX rather than isX. Gson binds fields directly,
     * so these names matter only to Java callers.
     */
    public Boolean getIsBatting() {
        return isBatting;
    }

    public void setIsBatting(Boolean isBatting) {
        this.isBatting = isBatting;
    }

    public Boolean getIsOnStrike() {
        return isOnStrike;
    }

    public void setIsOnStrike(Boolean isOnStrike) {
        this.isOnStrike = isOnStrike;
    }

    public Boolean getIsOut() {
        return isOut;
    }

    public void setIsOut(Boolean isOut) {
        this.isOut = isOut;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public Integer getRunsScored() {
        return runsScored;
    }

    public void setRunsScored(Integer runsScored) {
        this.runsScored = runsScored;
    }

    public Integer getSixesScored() {
        return sixesScored;
    }

    public void setSixesScored(Integer sixesScored) {
        this.sixesScored = sixesScored;
    }

    public Double getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(Double strikeRate) {
        this.strikeRate = strikeRate;
    }

}
