/*
 * Holds one player's profile as Gson reads it from JSON, one field per key named in its
 * annotation. The class only carries data: values go in through Gson or setters and come out
 * through getters, with no parsing, defaults or cross-field checks. Any key the JSON omits leaves
 * its field null, including the Boolean flags and the Integer ids and orders. The nested details
 * list is untyped, so its contents stay generic Gson values.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.commantary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of a Player also writes playerDetails, so it succeeds only if every element
 * in that list is serializable.
 */
public class Player implements Serializable {

    /**
     * The hand and bowling-type ids are Strings, while Id and TeamId are Integers. Gson accepts a
     * JSON number for a String field and stores its text, so an id of 1 arrives as "1" and needs
     * parsing before any numeric comparison.
     */
    @SerializedName("BattingHand")
    @Expose
    private String battingHand;
    @SerializedName("BattingHandId")
    @Expose
    private String battingHandId;
    @SerializedName("Bio")
    @Expose
    private String bio;
    @SerializedName("BirthPlace")
    @Expose
    private String birthPlace;
    @SerializedName("BowlingHand")
    @Expose
    private String bowlingHand;
    @SerializedName("BowlingHandId")
    @Expose
    private String bowlingHandId;
    @SerializedName("BowlingType")
    @Expose
    private String bowlingType;
    @SerializedName("BowlingTypeId")
    @Expose
    private String bowlingTypeId;
    /**
     * The JSON key DOB fills a field spelled dOB, reached through getDOB and setDOB. The date
     * stays as text with no parsing or format check.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("DidyouKnow")
    @Expose
    private String didyouKnow;
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    /**
     * Height is a String, so any unit or notation in the JSON is kept exactly as sent.
     */
    @SerializedName("Height")
    @Expose
    private String height;
    /**
     * The JSON key Id fills playerId, which the accessors expose as getId and setId.
     */
    @SerializedName("Id")
    @Expose
    private Integer playerId;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("Initials")
    @Expose
    private String initials;
    /**
     * The six Boolean flags are nullable objects, so an absent key gives null, not false. Test
     * with Boolean.TRUE.equals(...) to avoid a NullPointerException on unboxing.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsCaptain")
    @Expose
    private Boolean isCaptain;
    @SerializedName("IsManOfTheMatch")
    @Expose
    private Boolean isManOfTheMatch;
    @SerializedName("IsManOfTheSeries")
    @Expose
    private Boolean isManOfTheSeries;
    @SerializedName("IsTwelthMan")
    @Expose
    private Boolean isTwelthMan;
    @SerializedName("IsWicketKeeper")
    @Expose
    private Boolean isWicketKeeper;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * The match and series order values are stored separately from the isManOfTheMatch and
     * isManOfTheSeries flags, and nothing here checks that a set order goes with a true flag.
     */
    @SerializedName("ManOfTheMatchOrder")
    @Expose
    private Integer manOfTheMatchOrder;
    @SerializedName("ManOfTheSeriesOrder")
    @Expose
    private Integer manOfTheSeriesOrder;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    /**
     * Order is held as given; the class neither sorts players by it nor checks that values are
     * unique.
     */
    @SerializedName("Order")
    @Expose
    private Integer order;
    /**
     * Untyped like the Inning batsmen list, so each JSON object here becomes a generic map and
     * each number a Double.
     */
    @SerializedName("PlayerDetails")
    @Expose
    private ArrayList<Object> playerDetails = null;
    @SerializedName("SitecoreShortGUID")
    @Expose
    private String sitecoreShortGUID;
    /**
     * TeamId is only a number with no link to any object. Matching a player to an Inning's
     * battingTeamId or bowlingTeamId is left to callers, and either side may be null.
     */
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getBattingHand() {
        return battingHand;
    }

    public String getBattingHandId() {
        return battingHandId;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBowlingHand() {
        return bowlingHand;
    }

    public String getBowlingHandId() {
        return bowlingHandId;
    }

    public String getBowlingType() {
        return bowlingType;
    }

    public String getBowlingTypeId() {
        return bowlingTypeId;
    }

    /**
     * Reads dOB, the field filled from the JSON key DOB.
     */
    public String getDOB() {
        return dOB;
    }

    public String getDidyouKnow() {
        return didyouKnow;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHeight() {
        return height;
    }

    public Integer getId() {
        return playerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInitials() {
        return initials;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsCaptain() {
        return isCaptain;
    }

    public Boolean getIsManOfTheMatch() {
        return isManOfTheMatch;
    }

    public Boolean getIsManOfTheSeries() {
        return isManOfTheSeries;
    }

    public Boolean getIsTwelthMan() {
        return isTwelthMan;
    }

    public Boolean getIsWicketKeeper() {
        return isWicketKeeper;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getManOfTheMatchOrder() {
        return manOfTheMatchOrder;
    }

    public Integer getManOfTheSeriesOrder() {
        return manOfTheSeriesOrder;
    }

    public String getMiddleName() {
        return middleName;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns the live list, null when the key was absent, so edits to the result change this
     * Player.
     */
    public ArrayList<Object> getPlayerDetails() {
        return playerDetails;
    }

    public String getSitecoreShortGUID() {
        return sitecoreShortGUID;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getType() {
        return type;
    }

    public void setBattingHand(String battingHand) {
        this.battingHand = battingHand;
    }

    public void setBattingHandId(String battingHandId) {
        this.battingHandId = battingHandId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBowlingHand(String bowlingHand) {
        this.bowlingHand = bowlingHand;
    }

    public void setBowlingHandId(String bowlingHandId) {
        this.bowlingHandId = bowlingHandId;
    }

    public void setBowlingType(String bowlingType) {
        this.bowlingType = bowlingType;
    }

    public void setBowlingTypeId(String bowlingTypeId) {
        this.bowlingTypeId = bowlingTypeId;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public void setDidyouKnow(String didyouKnow) {
        this.didyouKnow = didyouKnow;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.playerId = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsCaptain(Boolean isCaptain) {
        this.isCaptain = isCaptain;
    }

    public void setIsManOfTheMatch(Boolean isManOfTheMatch) {
        this.isManOfTheMatch = isManOfTheMatch;
    }

    public void setIsManOfTheSeries(Boolean isManOfTheSeries) {
        this.isManOfTheSeries = isManOfTheSeries;
    }

    public void setIsTwelthMan(Boolean isTwelthMan) {
        this.isTwelthMan = isTwelthMan;
    }

    public void setIsWicketKeeper(Boolean isWicketKeeper) {
        this.isWicketKeeper = isWicketKeeper;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setManOfTheMatchOrder(Integer manOfTheMatchOrder) {
        this.manOfTheMatchOrder = manOfTheMatchOrder;
    }

    public void setManOfTheSeriesOrder(Integer manOfTheSeriesOrder) {
        this.manOfTheSeriesOrder = manOfTheSeriesOrder;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Stores the caller's list by reference, so later edits to it show through getPlayerDetails.
     */
    public void setPlayerDetails(ArrayList<Object> playerDetails) {
        this.playerDetails = playerDetails;
    }

    public void setSitecoreShortGUID(String sitecoreShortGUID) {
        this.sitecoreShortGUID = sitecoreShortGUID;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    /**
     * Sets the free-text Type with no check against any list of allowed values.
     */
    public void setType(String type) {
        this.type = type;
    }

}
