/*
 * Holds one player's profile as parsed from JSON with Gson. Each field's @SerializedName gives the
 * exact JSON key it maps to, and @Expose marks it for a Gson instance built to include only
 * exposed fields. Beyond plain getters and setters there is no logic, validation or conversion, so
 * every value reaches callers in the form the feed sends it. Being Serializable, a Player can be
 * written with Java serialization, for instance as an Intent extra. Its nested PlayerDetail list
 * can go with it, since ArrayList and PlayerDetail are both Serializable.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keys are matched exactly. Changing a SerializedName value stops that field from being filled,
 * while renaming the Java field itself does not affect parsing.
 */
public class Player implements Serializable
{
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
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("DidyouKnow")
    @Expose
    private String didyouKnow;
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    /**
     * Boxed Integer, like the other numeric and boolean fields, so a key missing from the JSON
     * leaves null rather than 0 or false.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("Initials")
    @Expose
    private String initials;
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
    @SerializedName("ManOfTheMatchOrder")
    @Expose
    private Integer manOfTheMatchOrder;
    @SerializedName("ManOfTheSeriesOrder")
    @Expose
    private Integer manOfTheSeriesOrder;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("PlayerDetails")
    @Expose
    private ArrayList<PlayerDetail> playerDetails = null;
    @SerializedName("SitecoreShortGUID")
    @Expose
    private String sitecoreShortGUID;
    /**
     * Integer, so compare with equals. == between two Integer objects compares references and is
     * reliable only within the cached range -128 to 127.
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

    public void setBattingHand(String battingHand) {
        this.battingHand = battingHand;
    }

    public String getBattingHandId() {
        return battingHandId;
    }

    public void setBattingHandId(String battingHandId) {
        this.battingHandId = battingHandId;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getDidyouKnow() {
        return didyouKnow;
    }

    public void setDidyouKnow(String didyouKnow) {
        this.didyouKnow = didyouKnow;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    /**
     * Returns the boxed value. Assigning it straight to a boolean throws NullPointerException when
     * the key was absent, so check for null first.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsCaptain() {
        return isCaptain;
    }

    public void setIsCaptain(Boolean isCaptain) {
        this.isCaptain = isCaptain;
    }

    public Boolean getIsManOfTheMatch() {
        return isManOfTheMatch;
    }

    public void setIsManOfTheMatch(Boolean isManOfTheMatch) {
        this.isManOfTheMatch = isManOfTheMatch;
    }

    public Boolean getIsManOfTheSeries() {
        return isManOfTheSeries;
    }

    public void setIsManOfTheSeries(Boolean isManOfTheSeries) {
        this.isManOfTheSeries = isManOfTheSeries;
    }

    public Boolean getIsTwelthMan() {
        return isTwelthMan;
    }

    public void setIsTwelthMan(Boolean isTwelthMan) {
        this.isTwelthMan = isTwelthMan;
    }

    public Boolean getIsWicketKeeper() {
        return isWicketKeeper;
    }

    public void setIsWicketKeeper(Boolean isWicketKeeper) {
        this.isWicketKeeper = isWicketKeeper;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getManOfTheMatchOrder() {
        return manOfTheMatchOrder;
    }

    public void setManOfTheMatchOrder(Integer manOfTheMatchOrder) {
        this.manOfTheMatchOrder = manOfTheMatchOrder;
    }

    public Integer getManOfTheSeriesOrder() {
        return manOfTheSeriesOrder;
    }

    public void setManOfTheSeriesOrder(Integer manOfTheSeriesOrder) {
        this.manOfTheSeriesOrder = manOfTheSeriesOrder;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Hands out the stored list itself, not a copy, so edits by the caller change this player's
     * data.
     */
    public ArrayList<PlayerDetail> getPlayerDetails() {
        return playerDetails;
    }

    /**
     * Stores the given list by reference, so later changes to it by the caller show up here.
     */
    public void setPlayerDetails(ArrayList<PlayerDetail> playerDetails) {
        this.playerDetails = playerDetails;
    }

    public String getSitecoreShortGUID() {
        return sitecoreShortGUID;
    }

    public void setSitecoreShortGUID(String sitecoreShortGUID) {
        this.sitecoreShortGUID = sitecoreShortGUID;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
