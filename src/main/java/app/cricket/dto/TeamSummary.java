/*
 * Gson-bound team record that Fixture uses as its away team. Its JSON keys and getters match Team
 * one for one, so the same team object deserialises into either class.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamSummary {
	@SerializedName("BackgroundImageUrl")
	@Expose
	private String backgroundImageUrl;
	/**
	 * The bonus values are boxed, so an absent key gives null instead of zero.
	 */
	@SerializedName("BattingBonus")
	@Expose
	private Double battingBonus;
	@SerializedName("BowlingBonus")
	@Expose
	private Double bowlingBonus;
	@SerializedName("Id")
	@Expose
	private Integer teamId;
	@SerializedName("IsActive")
	@Expose
	private Boolean active;
	@SerializedName("IsHomeTeam")
	@Expose
	private Boolean homeTeam;
	@SerializedName("IsMatchWinner")
	@Expose
	private Boolean matchWinner;
	@SerializedName("IsTossWinner")
	@Expose
	private Boolean tossWinner;
	@SerializedName("LogoUrl")
	@Expose
	private String logoUrl;
	@SerializedName("Name")
	@Expose
	private String name;
	@SerializedName("ShortName")
	@Expose
	private String shortName;
	@SerializedName("TeamColor")
	@Expose
	private String teamColor;
	@SerializedName("TeambadgeImageUrl")
	@Expose
	private String teamBadgeImageUrl;

	/** Link to the team logo. */
	public String getLogoUrl() {
		return logoUrl;
	}

	/** Full name of the team. */
	public String getName() {
		return name;
	}

	/** Abbreviated name of the team. */
	public String getShortName() {
		return shortName;
	}
}
