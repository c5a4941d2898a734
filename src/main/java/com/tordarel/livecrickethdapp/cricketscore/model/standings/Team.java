package com.tordarel.livecrickethdapp.cricketscore.model.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Team details nested inside a Standing row.
 */
public class Team implements Serializable{

	/**
	 * Fixed serialVersionUID so serialized Standing objects, which hold a Team, stay readable.
	 */
	private static final long serialVersionUID = 899543269799887287L;
	
	@SerializedName("LogoUrl")
	@Expose
	private String logoUrl;
	@SerializedName("TeambadgeImageUrl")
	@Expose
	private String teambadgeImageUrl;
	@SerializedName("Name")
	@Expose
	private String name;
	@SerializedName("IsActive")
	@Expose
	private Boolean isActive;
	/**
	 * The JSON key "Id" maps to teamId, exposed through getId and setId.
	 */
	@SerializedName("Id")
	@Expose
	private Integer teamId;
	@SerializedName("BackgroundImageUrl")
	@Expose
	private String backgroundImageUrl;
	/**
	 * Repeats the legacyTeamId also stored on Standing; the two copies are set separately and may
	 * differ.
	 */
	@SerializedName("LegacyTeamId")
	@Expose
	private Integer legacyTeamId;
	@SerializedName("ShortName")
	@Expose
	private String shortName;
	/**
	 * Kept as the raw string from the feed; any colour parsing is left to the caller, which must
	 * cope with null or a bad format.
	 */
	@SerializedName("TeamColor")
	@Expose
	private String teamColor;

	/**
	 * 
	 * @return
	 * The logoUrl
	 */
	public String getLogoUrl() {
		return logoUrl;
	}

	/**
	 * 
	 * @param logoUrl
	 * The LogoUrl
	 */
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	/**
	 * 
	 * @return
	 * The teambadgeImageUrl
	 */
	public String getTeambadgeImageUrl() {
		return teambadgeImageUrl;
	}

	/**
	 * 
	 * @param teambadgeImageUrl
	 * The TeambadgeImageUrl
	 */
	public void setTeambadgeImageUrl(String teambadgeImageUrl) {
		this.teambadgeImageUrl = teambadgeImageUrl;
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
	 * The isActive
	 */
	public Boolean getIsActive() {
		return isActive;
	}

	/**
	 * 
	 * @param isActive
	 * The IsActive
	 */
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * 
	 * @return
	 * The teamId
	 */
	public Integer getId() {
		return teamId;
	}

	/**
	 * 
	 * @param teamId
	 * The Id
	 */
	public void setId(Integer teamId) {
		this.teamId = teamId;
	}

	/**
	 * 
	 * @return
	 * The backgroundImageUrl
	 */
	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	/**
	 * 
	 * @param backgroundImageUrl
	 * The BackgroundImageUrl
	 */
	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	/**
	 * 
	 * @return
	 * The legacyTeamId
	 */
	public Integer getLegacyTeamId() {
		return legacyTeamId;
	}

	/**
	 * 
	 * @param legacyTeamId
	 * The LegacyTeamId
	 */
	public void setLegacyTeamId(Integer legacyTeamId) {
		this.legacyTeamId = legacyTeamId;
	}

	/**
	 * 
	 * @return
	 * The shortName
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * 
	 * @param shortName
	 * The ShortName
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * 
	 * @return
	 * The teamColor
	 */
	public String getTeamColor() {
		return teamColor;
	}

	/**
	 * 
	 * @param teamColor
	 * The TeamColor
	 */
	public void setTeamColor(String teamColor) {
		this.teamColor = teamColor;
	}


}
