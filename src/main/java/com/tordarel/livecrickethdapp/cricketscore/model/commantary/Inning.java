/*
 * Holds one innings as Gson reads it from JSON. Each field carries the exact key it is filled
 * from, and the class adds no parsing, checks or derived values of its own. Data enters through
 * Gson or the setters and leaves through plain getters. No accessor depends on another, so fields
 * may be set in any order, and a key missing from the JSON leaves its field null.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.commantary;

import commentary.Over;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an Inning also writes its three lists, so it succeeds only if every
 * element they hold is serializable too.
 */
public class Inning implements Serializable {

    @SerializedName("BattingTeamId")
    @Expose
    private Integer battingTeamId;
    @SerializedName("BowlingTeamId")
    @Expose
    private Integer bowlingTeamId;
    /**
     * With no element type, Gson fills this list with its own generic values, so each JSON object
     * per batsman arrives as a map keyed by the JSON names rather than a typed model.
     */
    @SerializedName("Batsmen")
    @Expose
    private ArrayList<Object> batsmen = null;
    /**
     * Bowlers are parsed the same untyped way, so a JSON number inside an entry comes back as a
     * Double; a count of 3 reads as 3.0.
     */
    @SerializedName("Bowlers")
    @Expose
    private ArrayList<Object> bowlers = null;
    /**
     * Byes, leg byes, no balls, wides and penalties are each kept as sent, and the class never
     * sums them into totalExtras, so the total only agrees with them if the JSON does.
     */
    @SerializedName("ByesRuns")
    @Expose
    private Integer byesRuns;
    @SerializedName("CurrentRunRate")
    @Expose
    private Double currentRunRate;
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("DuckworthLewisOvers")
    @Expose
    private String duckworthLewisOvers;
    @SerializedName("FixtureId")
    @Expose
    private Integer fixtureId;
    /**
     * The JSON key Id fills a field named inningId, which the accessors expose again as getId and
     * setId.
     */
    @SerializedName("Id")
    @Expose
    private Integer inningId;
    @SerializedName("InningNumber")
    @Expose
    private Integer inningNumber;
    /**
     * The Boolean flags are objects with three states: true, false, or null when the key is
     * absent. Unboxing a null one in a condition throws NullPointerException.
     */
    @SerializedName("IsDeclared")
    @Expose
    private Boolean isDeclared;
    @SerializedName("IsFollowOn")
    @Expose
    private Boolean isFollowOn;
    @SerializedName("IsForfeited")
    @Expose
    private Boolean isForfeited;
    @SerializedName("LegByesRuns")
    @Expose
    private Integer legByesRuns;
    @SerializedName("NoBalls")
    @Expose
    private Integer noBalls;
    @SerializedName("NumberOfWicketsFallen")
    @Expose
    private Integer numberOfWicketsFallen;
    @SerializedName("OvernightRuns")
    @Expose
    private Integer overnightRuns;
    @SerializedName("OvernightWickets")
    @Expose
    private Integer overnightWickets;
    /**
     * Overs is the one nested list given a concrete element type, so each entry is parsed into
     * commentary.Over, which is Serializable like this class.
     */
    @SerializedName("Overs")
    @Expose
    private ArrayList<Over> overs = null;
    /**
     * Overs bowled and the Duckworth Lewis overs stay as text, so a caller who needs a number must
     * parse the string itself.
     */
    @SerializedName("OversBowled")
    @Expose
    private String oversBowled;
    @SerializedName("Penalties")
    @Expose
    private Integer penalties;
    @SerializedName("RunsScored")
    @Expose
    private Integer runsScored;
    @SerializedName("TotalExtras")
    @Expose
    private Integer totalExtras;
    @SerializedName("WideBalls")
    @Expose
    private Integer wideBalls;

    /**
     * Returns the stored list itself, so changing the result changes this Inning. It is null when
     * the JSON had no Batsmen key.
     */
    public ArrayList<Object> getBatsmen() {
        return batsmen;
    }

    public Integer getBattingTeamId() {
        return battingTeamId;
    }

    public ArrayList<Object> getBowlers() {
        return bowlers;
    }

    public Integer getBowlingTeamId() {
        return bowlingTeamId;
    }

    public Integer getByesRuns() {
        return byesRuns;
    }

    public Double getCurrentRunRate() {
        return currentRunRate;
    }

    public Integer getDay() {
        return day;
    }

    public String getDuckworthLewisOvers() {
        return duckworthLewisOvers;
    }

    public Integer getFixtureId() {
        return fixtureId;
    }

    public Integer getId() {
        return inningId;
    }

    public Integer getInningNumber() {
        return inningNumber;
    }

    public Boolean getIsDeclared() {
        return isDeclared;
    }

    public Boolean getIsFollowOn() {
        return isFollowOn;
    }

    public Boolean getIsForfeited() {
        return isForfeited;
    }

    public Integer getLegByesRuns() {
        return legByesRuns;
    }

    public Integer getNoBalls() {
        return noBalls;
    }

    public Integer getNumberOfWicketsFallen() {
        return numberOfWicketsFallen;
    }

    public Integer getOvernightRuns() {
        return overnightRuns;
    }

    public Integer getOvernightWickets() {
        return overnightWickets;
    }

    /**
     * Unlike batsmen and bowlers, each element here is a typed Over. This is the live list, null
     * until the Overs key or setOvers fills it.
     */
    public ArrayList<Over> getOvers() {
        return overs;
    }

    public String getOversBowled() {
        return oversBowled;
    }

    public Integer getPenalties() {
        return penalties;
    }

    public Integer getRunsScored() {
        return runsScored;
    }

    public Integer getTotalExtras() {
        return totalExtras;
    }

    public Integer getWideBalls() {
        return wideBalls;
    }

    public void setBatsmen(ArrayList<Object> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBattingTeamId(Integer battingTeamId) {
        this.battingTeamId = battingTeamId;
    }

    public void setBowlers(ArrayList<Object> bowlers) {
        this.bowlers = bowlers;
    }

    public void setBowlingTeamId(Integer bowlingTeamId) {
        this.bowlingTeamId = bowlingTeamId;
    }

    public void setByesRuns(Integer byesRuns) {
        this.byesRuns = byesRuns;
    }

    public void setCurrentRunRate(Double currentRunRate) {
        this.currentRunRate = currentRunRate;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDuckworthLewisOvers(String duckworthLewisOvers) {
        this.duckworthLewisOvers = duckworthLewisOvers;
    }

    public void setFixtureId(Integer fixtureId) {
        this.fixtureId = fixtureId;
    }

    public void setId(Integer id) {
        this.inningId = id;
    }

    public void setInningNumber(Integer inningNumber) {
        this.inningNumber = inningNumber;
    }

    public void setIsDeclared(Boolean isDeclared) {
        this.isDeclared = isDeclared;
    }

    public void setIsFollowOn(Boolean isFollowOn) {
        this.isFollowOn = isFollowOn;
    }

    public void setIsForfeited(Boolean isForfeited) {
        this.isForfeited = isForfeited;
    }

    public void setLegByesRuns(Integer legByesRuns) {
        this.legByesRuns = legByesRuns;
    }

    public void setNoBalls(Integer noBalls) {
        this.noBalls = noBalls;
    }

    public void setNumberOfWicketsFallen(Integer numberOfWicketsFallen) {
        this.numberOfWicketsFallen = numberOfWicketsFallen;
    }

    public void setOvernightRuns(Integer overnightRuns) {
        this.overnightRuns = overnightRuns;
    }

    public void setOvernightWickets(Integer overnightWickets) {
        this.overnightWickets = overnightWickets;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show through getOvers.
     */
    public void setOvers(ArrayList<Over> overs) {
        this.overs = overs;
    }

    public void setOversBowled(String oversBowled) {
        this.oversBowled = oversBowled;
    }

    public void setPenalties(Integer penalties) {
        this.penalties = penalties;
    }

    public void setRunsScored(Integer runsScored) {
        this.runsScored = runsScored;
    }

    public void setTotalExtras(Integer totalExtras) {
        this.totalExtras = totalExtras;
    }

    /**
     * Like every setter here, this stores the value with no range check, so a null or negative
     * count is kept as given.
     */
    public void setWideBalls(Integer wideBalls) {
        this.wideBalls = wideBalls;
    }

}
