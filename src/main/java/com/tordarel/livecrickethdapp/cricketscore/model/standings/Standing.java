package com.tordarel.livecrickethdapp.cricketscore.model.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One team's row in a standings table, filled by Gson and also passed around through Java
 * serialization.
 */
public class Standing implements Serializable {

	/**
	 * Fixed serialVersionUID keeps previously serialized rows readable after compatible field
	 * changes; change it only when old data should be rejected.
	 */
	private static final long serialVersionUID = -1923027203913531438L;

	/**
	 * Rates, bonuses, deductions and points are Double so fractional values survive, for example a
	 * net run rate of 0.457 or 1.5 points.
	 */
	@SerializedName("NetRunRate")
	@Expose
	private Double netRunRate;
	/**
	 * Kept alongside teamId and Team's own ids; nothing in this class ties the three together.
	 */
	@SerializedName("LegacyTeamId")
	@Expose
	private Integer legacyTeamId;
	@SerializedName("Bonus")
	@Expose
	private Double bonus;
	@SerializedName("CompetitionId")
	@Expose
	private Integer competitionId;
	@SerializedName("BowlingBonus")
	@Expose
	private Double bowlingBonus;
	@SerializedName("BattingBonus")
	@Expose
	private Double battingBonus;
	@SerializedName("Drawn")
	@Expose
	private Integer drawn;
	/**
	 * Nested team object; may be null when the feed sends only TeamId and TeamName.
	 */
	@SerializedName("Team")
	@Expose
	private Team team;
	@SerializedName("Lost")
	@Expose
	private Integer lost;
	@SerializedName("TeamName")
	@Expose
	private String teamName;
	@SerializedName("NoResult")
	@Expose
	private Integer noResult;
	@SerializedName("TeamId")
	@Expose
	private Integer teamId;
	/**
	 * Position comes from the feed as is; nothing here checks that positions are unique or
	 * contiguous.
	 */
	@SerializedName("Position")
	@Expose
	private Integer position;
	@SerializedName("Deductions")
	@Expose
	private Double deductions;
	@SerializedName("Played")
	@Expose
	private Integer played;
	@SerializedName("Won")
	@Expose
	private Integer won;
	@SerializedName("Points")
	@Expose
	private Double points;
	@SerializedName("MatchTied")
	@Expose
	private Integer matchTied;
	@SerializedName("GroupName")
	@Expose
	private String groupName;
	@SerializedName("RoundType")
	@Expose
	private String roundType;
	
	private boolean isGroup = false;
	/**
	 * 
	 * @return
	 *     The netRunRate
	 */
	public Double getNetRunRate() {
	return netRunRate;
	}
	
	/**
	 * 
	 * @param netRunRate
	 *     The NetRunRate
	 */
	public void setNetRunRate(Double netRunRate) {
	this.netRunRate = netRunRate;
	}
	
	/**
	 * 
	 * @return
	 *     The legacyTeamId
	 */
	public Integer getLegacyTeamId() {
	return legacyTeamId;
	}
	
	/**
	 * 
	 * @param legacyTeamId
	 *     The LegacyTeamId
	 */
	public void setLegacyTeamId(Integer legacyTeamId) {
	this.legacyTeamId = legacyTeamId;
	}
	
	/**
	 * 
	 * @return
	 *     The bonus
	 */
	public Double getBonus() {
	return bonus;
	}
	
	/**
	 * 
	 * @param bonus
	 *     The Bonus
	 */
	public void setBonus(Double bonus) {
	this.bonus = bonus;
	}
	
	/**
	 * 
	 * @return
	 *     The competitionId
	 */
	public Integer getCompetitionId() {
	return competitionId;
	}
	
	/**
	 * 
	 * @param competitionId
	 *     The CompetitionId
	 */
	public void setCompetitionId(Integer competitionId) {
	this.competitionId = competitionId;
	}
	
	/**
	 * 
	 * @return
	 *     The bowlingBonus
	 */
	public Double getBowlingBonus() {
	return bowlingBonus;
	}
	
	/**
	 * 
	 * @param bowlingBonus
	 *     The BowlingBonus
	 */
	public void setBowlingBonus(Double bowlingBonus) {
	this.bowlingBonus = bowlingBonus;
	}
	
	/**
	 * 
	 * @return
	 *     The battingBonus
	 */
	public Double getBattingBonus() {
	return battingBonus;
	}
	
	/**
	 * 
	 * @param battingBonus
	 *     The BattingBonus
	 */
	public void setBattingBonus(Double battingBonus) {
	this.battingBonus = battingBonus;
	}
	
	/**
	 * 
	 * @return
	 *     The drawn
	 */
	public Integer getDrawn() {
	return drawn;
	}
	
	/**
	 * 
	 * @param drawn
	 *     The Drawn
	 */
	public void setDrawn(Integer drawn) {
	this.drawn = drawn;
	}
	
	/**
	 * 
	 * @return
	 *     The team
	 */
	public Team getTeam() {
	return team;
	}
	
	/**
	 * 
	 * @param team
	 *     The Team
	 */
	public void setTeam(Team team) {
	this.team = team;
	}
	
	/**
	 * 
	 * @return
	 *     The lost
	 */
	public Integer getLost() {
	return lost;
	}
	
	/**
	 * 
	 * @param lost
	 *     The Lost
	 */
	public void setLost(Integer lost) {
	this.lost = lost;
	}
	
	/**
	 * 
	 * @return
	 *     The teamName
	 */
	public String getTeamName() {
	return teamName;
	}
	
	/**
	 * 
	 * @param teamName
	 *     The TeamName
	 */
	public void setTeamName(String teamName) {
	this.teamName = teamName;
	}
	
	/**
	 * 
	 * @return
	 *     The noResult
	 */
	public Integer getNoResult() {
	return noResult;
	}
	
	/**
	 * 
	 * @param noResult
	 *     The NoResult
	 */
	public void setNoResult(Integer noResult) {
	this.noResult = noResult;
	}
	
	/**
	 * 
	 * @return
	 *     The teamId
	 */
	public Integer getTeamId() {
		return teamId;
	}
	
	/**
	 * 
	 * @param teamId
	 *     The TeamId
	 */
	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}
	
	/**
	 * 
	 * @return
	 *     The position
	 */
	public Integer getPosition() {
	return position;
	}
	
	/**
	 * 
	 * @param position
	 *     The Position
	 */
	public void setPosition(Integer position) {
	this.position = position;
	}
	
	/**
	 * 
	 * @return
	 *     The deductions
	 */
	public Double getDeductions() {
	return deductions;
	}
	
	/**
	 * 
	 * @param deductions
	 *     The Deductions
	 */
	public void setDeductions(Double deductions) {
	this.deductions = deductions;
	}
	
	/**
	 * 
	 * @return
	 *     The played
	 */
	public Integer getPlayed() {
	return played;
	}
	
	/**
	 * 
	 * @param played
	 *     The Played
	 */
	public void setPlayed(Integer played) {
	this.played = played;
	}
	
	/**
	 * 
	 * @return
	 *     The won
	 */
	public Integer getWon() {
	return won;
	}
	
	/**
	 * 
	 * @param won
	 *     The Won
	 */
	public void setWon(Integer won) {
	this.won = won;
	}
	
	/**
	 * 
	 * @return
	 *     The points
	 */
	public Double getPoints() {
	return points;
	}
	
	/**
	 * 
	 * @param points
	 *     The Points
	 */
	public void setPoints(Double points) {
	this.points = points;
	}
	
	/**
	 * 
	 * @return
	 *     The matchTied
	 */
	public Integer getMatchTied() {
	return matchTied;
	}
	
	/**
	 * 
	 * @param matchTied
	 *     The MatchTied
	 */
	public void setMatchTied(Integer matchTied) {
	this.matchTied = matchTied;
	}
	
	/**
	 * 
	 * @return
	 *     The groupName
	 */
	public String getGroupName() {
	return groupName;
	}
	
	/**
	 * Key used to group rows; it simply returns groupName, so rows with a null group name all
	 * share a null key.
	 */
	public String getGroupingKey() {
		return getGroupName();
	}
	
	/**
	 * 
	 * @param groupName
	 *     The GroupName
	 */
	public void setGroupName(String groupName) {
	this.groupName = groupName;
	}
	
	/**
	 * 
	 * @return
	 *     The roundType
	 */
	public String getRoundType() {
	return roundType;
	}
	
	/**
	 * 
	 * @param roundType
	 *     The RoundType
	 */
	public void setRoundType(String roundType) {
	this.roundType = roundType;
	}
	
		/**
		 * Plain boolean accessor for the local isGroup flag, not for anything in the JSON.
		 */
		public boolean isGroup() {
			return isGroup;
		}
		
		public void setGroup(boolean aGroup) {
			this.isGroup = aGroup;
		}
	
}
