/*
 * Gson-bound team record that Fixture uses as its home team. It declares the same JSON keys as
 * TeamSummary, and only the logo URL, full name and short name have getters.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {
	@SerializedName("BackgroundImageUrl")
	@Expose
	private String backgroundImageUrl;
	/**
	 * The bonuses are boxed Doubles, so a missing key leaves null rather than 0.0.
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
