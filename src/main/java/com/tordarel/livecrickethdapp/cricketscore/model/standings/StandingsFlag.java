package com.tordarel.livecrickethdapp.cricketscore.model.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Per-competition switches saying which standings columns the feed supplies for this competition.
 */
public class StandingsFlag implements Serializable{

	/**
	 * Fixed serialVersionUID so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 6045258989188530668L;
	
	/**
	 * Should match the competitionId of the Standing rows it describes; nothing here enforces
	 * that.
	 */
	@SerializedName("CompetitionId")
	@Expose
	private Integer competitionId;
	/**
	 * Every flag is a nullable Boolean; a missing key gives null, so callers should treat null as
	 * false, for example with Boolean.TRUE.equals(flag).
	 */
	@SerializedName("HasPoints")
	@Expose
	private Boolean hasPoints;
	@SerializedName("HasWon")
	@Expose
	private Boolean hasWon;
	@SerializedName("HasNetRunRate")
	@Expose
	private Boolean hasNetRunRate;
	/**
	 * Pairs with Standing.deductions; the flag only says whether that column is meaningful for the
	 * competition.
	 */
	@SerializedName("HasDeductedPoints")
	@Expose
	private Boolean hasDeductedPoints;
	/**
	 * Covers the bonus figures in Standing, which also carries separate batting and bowling
	 * bonuses.
	 */
	@SerializedName("HasBonus")
	@Expose
	private Boolean hasBonus;
	@SerializedName("HasPlayed")
	@Expose
	private Boolean hasPlayed;
	@SerializedName("HasTied")
	@Expose
	private Boolean hasTied;
	@SerializedName("HasDrawn")
	@Expose
	private Boolean hasDrawn;
	@SerializedName("HasLost")
	@Expose
	private Boolean hasLost;
	@SerializedName("HasNoResult")
	@Expose
	private Boolean hasNoResult;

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
	 * The hasPoints
	 */
	public Boolean getHasPoints() {
		return hasPoints;
	}

	/**
	 * 
	 * @param hasPoints
	 * The HasPoints
	 */
	public void setHasPoints(Boolean hasPoints) {
		this.hasPoints = hasPoints;
	}

	/**
	 * 
	 * @return
	 * The hasWon
	 */
	public Boolean getHasWon() {
		return hasWon;
	}

	/**
	 * 
	 * @param hasWon
	 * The HasWon
	 */
	public void setHasWon(Boolean hasWon) {
		this.hasWon = hasWon;
	}

	/**
	 * 
	 * @return
	 * The hasNetRunRate
	 */
	public Boolean getHasNetRunRate() {
		return hasNetRunRate;
	}

	/**
	 * 
	 * @param hasNetRunRate
	 * The HasNetRunRate
	 */
	public void setHasNetRunRate(Boolean hasNetRunRate) {
		this.hasNetRunRate = hasNetRunRate;
	}

	/**
	 * 
	 * @return
	 * The hasDeductedPoints
	 */
	public Boolean getHasDeductedPoints() {
		return hasDeductedPoints;
	}

	/**
	 * 
	 * @param hasDeductedPoints
	 * The HasDeductedPoints
	 */
	public void setHasDeductedPoints(Boolean hasDeductedPoints) {
		this.hasDeductedPoints = hasDeductedPoints;
	}

	/**
	 * 
	 * @return
	 * The hasBonus
	 */
	public Boolean getHasBonus() {
		return hasBonus;
	}

	/**
	 * 
	 * @param hasBonus
	 * The HasBonus
	 */
	public void setHasBonus(Boolean hasBonus) {
		this.hasBonus = hasBonus;
	}

	/**
	 * 
	 * @return
	 * The hasPlayed
	 */
	public Boolean getHasPlayed() {
		return hasPlayed;
	}

	/**
	 * 
	 * @param hasPlayed
	 * The HasPlayed
	 */
	public void setHasPlayed(Boolean hasPlayed) {
		this.hasPlayed = hasPlayed;
	}

	/**
	 * 
	 * @return
	 * The hasTied
	 */
	public Boolean getHasTied() {
		return hasTied;
	}

	/**
	 * 
	 * @param hasTied
	 * The HasTied
	 */
	public void setHasTied(Boolean hasTied) {
		this.hasTied = hasTied;
	}

	/**
	 * 
	 * @return
	 * The hasDrawn
	 */
	public Boolean getHasDrawn() {
		return hasDrawn;
	}

	/**
	 * 
	 * @param hasDrawn
	 * The HasDrawn
	 */
	public void setHasDrawn(Boolean hasDrawn) {
		this.hasDrawn = hasDrawn;
	}

	/**
	 * 
	 * @return
	 * The hasLost
	 */
	public Boolean getHasLost() {
		return hasLost;
	}

	/**
	 * 
	 * @param hasLost
	 * The HasLost
	 */
	public void setHasLost(Boolean hasLost) {
		this.hasLost = hasLost;
	}

	/**
	 * 
	 * @return
	 * The hasNoResult
	 */
	public Boolean getHasNoResult() {
		return hasNoResult;
	}

	/**
	 * 
	 * @param hasNoResult
	 * The HasNoResult
	 */
	public void setHasNoResult(Boolean hasNoResult) {
		this.hasNoResult = hasNoResult;
	}
}
