/*
 * Holds one cricket match record as decoded from JSON by Gson. Each private field is bound to a
 * capitalised JSON key through @SerializedName and read or written through a plain getter and
 * setter pair. The teams, competition, venue and innings are nested model objects that Gson
 * decodes recursively, and their ids sit beside them as flat Integer or String values. No method
 * checks or converts anything, so each getter returns exactly what was decoded or last set.
 * Callers handle every null and parse every text value themselves.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.home;

import fixture.AwayTeam;
import fixture.Competition;
import fixture.HomeTeam;
import fixture.Inning2;
import fixture.Venue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets an instance go through Java object serialization, but that only
 * succeeds when each non-null object it references, such as the teams, the venue and every innings
 * element, is Serializable too. No serialVersionUID is declared, so the runtime derives one from
 * the class shape, and adding or removing a member changes it. The class does not override equals
 * or hashCode, so two instances holding identical values still compare unequal.
 */
public class CompletedFixture implements Serializable {

    @SerializedName("AwayTeam")
    @Expose
    private AwayTeam awayTeam;
    /**
     * The away team id is stored apart from the nested AwayTeam object, and nothing here keeps the
     * two in step, so setting one leaves the other unchanged.
     */
    @SerializedName("AwayTeamId")
    @Expose
    private Integer awayTeamId;
    /**
     * Competition and CompetitionId are independent fields in the same way, each filled only if
     * its own key is present in the JSON.
     */
    @SerializedName("Competition")
    @Expose
    private Competition competition;
    @SerializedName("CompetitionId")
    @Expose
    private Integer competitionId;
    /**
     * Start and end times are kept as the raw JSON text with no parsing here, so format and time
     * zone handling belong to the caller; an absent key leaves null.
     */
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("FanHashTag")
    @Expose
    private String fanHashTag;
    @SerializedName("FanSocialEventId")
    @Expose
    private String fanSocialEventId;
    /**
     * Flags use boxed Boolean, so a key absent from the JSON leaves null rather than false.
     * Unboxing that in a condition such as if (fixture.getFeatured()) throws NullPointerException,
     * whereas Boolean.TRUE.equals(fixture.getFeatured()) treats null as false.
     */
    @SerializedName("Featured")
    @Expose
    private Boolean featured;
    @SerializedName("GameStatus")
    @Expose
    private String gameStatus;
    /**
     * This id is declared as String while GameTypeId just below is an Integer, so the two kinds of
     * id cannot be compared directly. Changing either Java type changes which JSON values Gson
     * accepts for that key.
     */
    @SerializedName("GameStatusId")
    @Expose
    private String gameStatusId;
    @SerializedName("GameType")
    @Expose
    private String gameType;
    @SerializedName("GameTypeId")
    @Expose
    private Integer gameTypeId;
    @SerializedName("GamedayStatus")
    @Expose
    private String gamedayStatus;
    /**
     * HomeTeam mirrors the away side: the nested object and the HomeTeamId below are decoded
     * separately and may disagree or be null independently.
     */
    @SerializedName("HomeTeam")
    @Expose
    private HomeTeam homeTeam;
    @SerializedName("HomeTeamId")
    @Expose
    private Integer homeTeamId;
    /**
     * Id is only a stored value; since equality is by identity, two fixtures with the same Id
     * count as separate entries in sets and maps.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * The explicit null initialiser equals the default, so a missing Innings key leaves null
     * rather than an empty list, and code iterating the innings needs a null check first.
     */
    @SerializedName("Innings")
    @Expose
    private ArrayList<Inning2> innings = null;
    /**
     * Completion, progress and live state are three separate flags copied from the JSON. Nothing
     * here stops a record from having several of them true or all of them null.
     */
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    @SerializedName("IsDuckworthLewis")
    @Expose
    private Boolean isDuckworthLewis;
    @SerializedName("IsEnableGameday")
    @Expose
    private Boolean isEnableGameday;
    @SerializedName("IsInProgress")
    @Expose
    private Boolean isInProgress;
    @SerializedName("IsLive")
    @Expose
    private Boolean isLive;
    @SerializedName("IsPublished")
    @Expose
    private Boolean isPublished;
    @SerializedName("IsVideoReplays")
    @Expose
    private Boolean isVideoReplays;
    @SerializedName("IsWomensMatch")
    @Expose
    private Boolean isWomensMatch;
    /**
     * LegacyFixtureId is a second numeric id kept alongside Id; no method here relates the two.
     */
    @SerializedName("LegacyFixtureId")
    @Expose
    private Integer legacyFixtureId;
    @SerializedName("MatchDay")
    @Expose
    private Integer matchDay;
    /**
     * URL fields are plain strings stored exactly as decoded, with no check that they are well
     * formed or non-empty.
     */
    @SerializedName("MatchDayHomePageImageUrl")
    @Expose
    private String matchDayHomePageImageUrl;
    @SerializedName("MoreInfoUrl")
    @Expose
    private String moreInfoUrl;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * NumberOfDays and Order are boxed Integers, so they are null when absent and throw
     * NullPointerException if unboxed without a check.
     */
    @SerializedName("NumberOfDays")
    @Expose
    private Integer numberOfDays;
    @SerializedName("Order")
    @Expose
    private Integer order;
    /**
     * Overs counts are strings, so any arithmetic needs the caller to parse them, and an empty or
     * non-numeric value makes that parse fail.
     */
    @SerializedName("OversRemaining")
    @Expose
    private String oversRemaining;
    /**
     * ResultText is decoded as a ready-made string, separate from the ResultType and ResultTypeId
     * pair that follows; nothing here derives one from another.
     */
    @SerializedName("ResultText")
    @Expose
    private String resultText;
    @SerializedName("ResultType")
    @Expose
    private String resultType;
    @SerializedName("ResultTypeId")
    @Expose
    private String resultTypeId;
    @SerializedName("SocialEventId")
    @Expose
    private String socialEventId;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("TicketUrl")
    @Expose
    private String ticketUrl;
    @SerializedName("TossDecision")
    @Expose
    private String tossDecision;
    @SerializedName("TossResult")
    @Expose
    private String tossResult;
    @SerializedName("TotalOvers")
    @Expose
    private String totalOvers;
    @SerializedName("TuneIn")
    @Expose
    private Boolean tuneIn;
    @SerializedName("TwitterHandle")
    @Expose
    private String twitterHandle;
    /**
     * Venue and VenueId, like the team and competition pairs, are set independently, and a null
     * Venue does not imply a null VenueId.
     */
    @SerializedName("Venue")
    @Expose
    private Venue venue;
    @SerializedName("VenueId")
    @Expose
    private Integer venueId;
    @SerializedName("WinType")
    @Expose
    private String winType;
    @SerializedName("WinTypeId")
    @Expose
    private String winTypeId;
    /**
     * The margin is a bare Integer, decoded from its own key and kept apart from the WinType
     * fields above it; nothing here combines them.
     */
    @SerializedName("WinningMargin")
    @Expose
    private Integer winningMargin;

    /**
     * No args constructor for use in serialization
     *
     */
    public CompletedFixture() {
    }

    /**
     *
     * @return
     * The awayTeam
     */
    public AwayTeam getAwayTeam() {
        // Returns the stored reference itself, so changes made through the returned object are
        // seen by every other holder of this fixture.
        return awayTeam;
    }

    /**
     *
     * @param  awayTeam
     * The AwayTeam
     */
    public void setAwayTeam(AwayTeam awayTeam) {
        // Stores the given reference without copying or checking it, so passing null clears the
        // away team.
        this.awayTeam = awayTeam;
    }

    /**
     *
     * @return
     * The awayTeamId
     */
    public Integer getAwayTeamId() {
        return awayTeamId;
    }

    /**
     *
     * @param awayTeamId
     * The AwayTeamId
     */
    public void setAwayTeamId(Integer awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    /**
     *
     * @return
     * The competition
     */
    public Competition getCompetition() {
        // Returns the nested Competition as stored, null if the key was absent or a null was set.
        return competition;
    }

    /**
     *
     * @param competition
     * The Competition
     */
    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    /**
     *
     * @return
     * The competitionId
     */
    public Integer getCompetitionId() {
        return competitionId;
    }

    /**
     *
     * @param competitionId
     * The CompetitionId
     */
    public void setCompetitionId(Integer competitionId) {
        this.competitionId = competitionId;
    }

    /**
     *
     * @return
     * The endDateTime
     */
    public String getEndDateTime() {
        // Returns the end time text unchanged; comparing two fixtures by time needs parsing first,
        // since string order need not match time order.
        return endDateTime;
    }

    /**
     *
     * @param endDateTime
     * The EndDateTime
     */
    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     *
     * @return
     * The fanHashTag
     */
    public String getFanHashTag() {
        return fanHashTag;
    }

    /**
     *
     * @param fanHashTag
     * The FanHashTag
     */
    public void setFanHashTag(String fanHashTag) {
        this.fanHashTag = fanHashTag;
    }

    /**
     *
     * @return
     * The fanSocialEventId
     */
    public String getFanSocialEventId() {
        return fanSocialEventId;
    }

    /**
     *
     * @param fanSocialEventId
     * The FanSocialEventId
     */
    public void setFanSocialEventId(String fanSocialEventId) {
        this.fanSocialEventId = fanSocialEventId;
    }

    /**
     *
     * @return
     * The featured
     */
    public Boolean getFeatured() {
        // Returns the boxed flag, which can be null, true or false.
        return featured;
    }

    /**
     *
     * @param featured
     * The Featured
     */
    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    /**
     *
     * @return
     * The gameStatus
     */
    public String getGameStatus() {
        return gameStatus;
    }

    /**
     *
     * @param gameStatus
     * The GameStatus
     */
    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    /**
     *
     * @return
     * The gameStatusId
     */
    public String getGameStatusId() {
        return gameStatusId;
    }

    /**
     *
     * @param gameStatusId
     * The GameStatusId
     */
    public void setGameStatusId(String gameStatusId) {
        this.gameStatusId = gameStatusId;
    }

    /**
     *
     * @return
     * The gameType
     */
    public String getGameType() {
        return gameType;
    }

    /**
     *
     * @param gameType
     * The GameType
     */
    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     *
     * @return
     * The gameTypeId
     */
    public Integer getGameTypeId() {
        return gameTypeId;
    }

    /**
     *
     * @param gameTypeId
     * The GameTypeId
     */
    public void setGameTypeId(Integer gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    /**
     *
     * @return
     * The gamedayStatus
     */
    public String getGamedayStatus() {
        return gamedayStatus;
    }

    /**
     *
     * @param gamedayStatus
     * The GamedayStatus
     */
    public void setGamedayStatus(String gamedayStatus) {
        this.gamedayStatus = gamedayStatus;
    }

    /**
     *
     * @return
     * The homeTeam
     */
    public HomeTeam getHomeTeam() {
        return homeTeam;
    }

    /**
     *
     * @param homeTeam
     * The HomeTeam
     */
    public void setHomeTeam(HomeTeam homeTeam) {
        this.homeTeam = homeTeam;
    }

    /**
     *
     * @return
     * The homeTeamId
     */
    public Integer getHomeTeamId() {
        return homeTeamId;
    }

    /**
     *
     * @param homeTeamId
     * The HomeTeamId
     */
    public void setHomeTeamId(Integer homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The innings
     */
    public ArrayList<Inning2> getInnings() {
        // Returns the live list rather than a copy, so adding or removing innings through it
        // changes this fixture directly; the result is null until the list is decoded or set.
        return innings;
    }

    /**
     *
     * @param innings
     * The Innings
     */
    public void setInnings(ArrayList<Inning2> innings) {
        // The list is kept as given, so later changes the caller makes to that same ArrayList also
        // show up here.
        this.innings = innings;
    }

    /**
     *
     * @return
     * The isCompleted
     */
    public Boolean getIsCompleted() {
        // Reads the completion flag as decoded; nothing recomputes it from the innings or the
        // result fields.
        return isCompleted;
    }

    /**
     *
     * @param isCompleted
     * The IsCompleted
     */
    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    /**
     *
     * @return
     * The isDuckworthLewis
     */
    public Boolean getIsDuckworthLewis() {
        return isDuckworthLewis;
    }

    /**
     *
     * @param isDuckworthLewis
     * The IsDuckworthLewis
     */
    public void setIsDuckworthLewis(Boolean isDuckworthLewis) {
        this.isDuckworthLewis = isDuckworthLewis;
    }

    /**
     *
     * @return
     * The isEnableGameday
     */
    public Boolean getIsEnableGameday() {
        return isEnableGameday;
    }

    /**
     *
     * @param isEnableGameday
     * The IsEnableGameday
     */
    public void setIsEnableGameday(Boolean isEnableGameday) {
        this.isEnableGameday = isEnableGameday;
    }

    /**
     *
     * @return
     * The isInProgress
     */
    public Boolean getIsInProgress() {
        return isInProgress;
    }

    /**
     *
     * @param isInProgress
     * The IsInProgress
     */
    public void setIsInProgress(Boolean isInProgress) {
        this.isInProgress = isInProgress;
    }

    /**
     *
     * @return
     * The isLive
     */
    public Boolean getIsLive() {
        return isLive;
    }

    /**
     *
     * @param isLive
     * The IsLive
     */
    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    /**
     *
     * @return
     * The isPublished
     */
    public Boolean getIsPublished() {
        return isPublished;
    }

    /**
     *
     * @param isPublished
     * The IsPublished
     */
    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    /**
     *
     * @return
     * The isVideoReplays
     */
    public Boolean getIsVideoReplays() {
        return isVideoReplays;
    }

    /**
     *
     * @param isVideoReplays
     * The IsVideoReplays
     */
    public void setIsVideoReplays(Boolean isVideoReplays) {
        this.isVideoReplays = isVideoReplays;
    }

    /**
     * This accessor has no doc comment, but like the others it plainly reads the flag, null when
     * IsWomensMatch was absent.
     */
    public Boolean getIsWomensMatch()
    {
        return isWomensMatch;
    }

    /**
     * Assigns the flag directly; null is accepted and later reads return it unchanged.
     */
    public void setIsWomensMatch(Boolean isWomensMatch)
    {
        this.isWomensMatch = isWomensMatch;
    }

    /**
     *
     * @return
     * The legacyFixtureId
     */
    public Integer getLegacyFixtureId() {
        return legacyFixtureId;
    }

    /**
     *
     * @param legacyFixtureId
     * The LegacyFixtureId
     */
    public void setLegacyFixtureId(Integer legacyFixtureId) {
        this.legacyFixtureId = legacyFixtureId;
    }

    /**
     *
     * @return
     * The matchDay
     */
    public Integer getMatchDay() {
        return matchDay;
    }

    /**
     *
     * @param matchDay
     * The MatchDay
     */
    public void setMatchDay(Integer matchDay) {
        this.matchDay = matchDay;
    }

    /**
     *
     * @return
     * The matchDayHomePageImageUrl
     */
    public String getMatchDayHomePageImageUrl() {
        return matchDayHomePageImageUrl;
    }

    /**
     *
     * @param matchDayHomePageImageUrl
     * The MatchDayHomePageImageUrl
     */
    public void setMatchDayHomePageImageUrl(String matchDayHomePageImageUrl) {
        this.matchDayHomePageImageUrl = matchDayHomePageImageUrl;
    }

    /**
     *
     * @return
     * The moreInfoUrl
     */
    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    /**
     *
     * @param moreInfoUrl
     * The MoreInfoUrl
     */
    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The numberOfDays
     */
    public Integer getNumberOfDays() {
        return numberOfDays;
    }

    /**
     *
     * @param numberOfDays
     * The NumberOfDays
     */
    public void setNumberOfDays(Integer numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    /**
     *
     * @return
     * The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     *
     * @param order
     * The Order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     *
     * @return
     * The oversRemaining
     */
    public String getOversRemaining() {
        // Returns the overs text as decoded, for example a value like "12.3" would still be a
        // String that needs parsing before subtraction.
        return oversRemaining;
    }

    /**
     *
     * @param oversRemaining
     * The OversRemaining
     */
    public void setOversRemaining(String oversRemaining) {
        this.oversRemaining = oversRemaining;
    }

    /**
     *
     * @return
     * The resultText
     */
    public String getResultText() {
        // Returns the result text as decoded, null when the key was missing from the JSON.
        return resultText;
    }

    /**
     *
     * @param resultText
     * The ResultText
     */
    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    /**
     *
     * @return
     * The resultType
     */
    public String getResultType() {
        return resultType;
    }

    /**
     *
     * @param resultType
     * The ResultType
     */
    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    /**
     *
     * @return
     * The resultTypeId
     */
    public String getResultTypeId() {
        return resultTypeId;
    }

    /**
     *
     * @param resultTypeId
     * The ResultTypeId
     */
    public void setResultTypeId(String resultTypeId) {
        this.resultTypeId = resultTypeId;
    }

    /**
     *
     * @return
     * The socialEventId
     */
    public String getSocialEventId() {
        return socialEventId;
    }

    /**
     *
     * @param socialEventId
     * The SocialEventId
     */
    public void setSocialEventId(String socialEventId) {
        this.socialEventId = socialEventId;
    }

    /**
     *
     * @return
     * The startDateTime
     */
    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     *
     * @param startDateTime
     * The StartDateTime
     */
    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     *
     * @return
     * The ticketUrl
     */
    public String getTicketUrl() {
        return ticketUrl;
    }

    /**
     *
     * @param ticketUrl
     * The TicketUrl
     */
    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }

    /**
     * Toss decision and toss result are free text as decoded; this class neither validates them
     * nor links them to either team.
     */
    public String getTossDecision()
    {
        return tossDecision;
    }

    public void setTossDecision(String tossDecision)
    {
        this.tossDecision = tossDecision;
    }

    /**
     * Reads the stored toss result unchanged, null if the key was missing.
     */
    public String getTossResult()
    {
        return tossResult;
    }

    public void setTossResult(String tossResult)
    {
        this.tossResult = tossResult;
    }
    /**
     *
     * @return
     * The totalOvers
     */
    public String getTotalOvers() {
        // TotalOvers is text like OversRemaining, so the two must both be parsed before they can
        // be compared.
        return totalOvers;
    }

    /**
     *
     * @param totalOvers
     * The TotalOvers
     */
    public void setTotalOvers(String totalOvers) {
        this.totalOvers = totalOvers;
    }

    /**
     *
     * @return
     * The tuneIn
     */
    public Boolean getTuneIn() {
        return tuneIn;
    }

    /**
     *
     * @param tuneIn
     * The TuneIn
     */
    public void setTuneIn(Boolean tuneIn) {
        this.tuneIn = tuneIn;
    }

    /**
     *
     * @return
     * The twitterHandle
     */
    public String getTwitterHandle() {
        return twitterHandle;
    }

    /**
     *
     * @param twitterHandle
     * The TwitterHandle
     */
    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    /**
     *
     * @return
     * The venue
     */
    public Venue getVenue() {
        return venue;
    }

    /**
     *
     * @param venue
     * The Venue
     */
    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    /**
     *
     * @return
     * The venueId
     */
    public Integer getVenueId() {
        return venueId;
    }

    /**
     *
     * @param venueId
     * The VenueId
     */
    public void setVenueId(Integer venueId) {
        this.venueId = venueId;
    }

    /**
     *
     * @return
     * The winType
     */
    public String getWinType() {
        return winType;
    }

    /**
     *
     * @param winType
     * The WinType
     */
    public void setWinType(String winType) {
        this.winType = winType;
    }

    /**
     *
     * @return
     * The winTypeId
     */
    public String getWinTypeId() {
        return winTypeId;
    }

    /**
     *
     * @param winTypeId
     * The WinTypeId
     */
    public void setWinTypeId(String winTypeId) {
        this.winTypeId = winTypeId;
    }

    /**
     *
     * @return
     * The winningMargin
     */
    public Integer getWinningMargin() {
        // Unboxing a null margin, for example in int margin = getWinningMargin(), throws
        // NullPointerException, so check for null first.
        return winningMargin;
    }

    /**
     *
     * @param winningMargin
     * The WinningMargin
     */
    public void setWinningMargin(Integer winningMargin) {
        // Every setter only assigns, so an instance can be filled field by field in any order, and
        // no method depends on another having been called first.
        this.winningMargin = winningMargin;
    }

}
