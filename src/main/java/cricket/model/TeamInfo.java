/*
 * Declares the same JSON keys and the same three getters as Team, field for field, but it is a
 * separate class with no shared type, and Match uses it for the home team. Gson fills each field
 * from its named key and leaves the field null when that key is absent.
 */
package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamInfo {
    @SerializedName("BackgroundImageUrl")
    @Expose
    private String backgroundImageUrl;
    @SerializedName("BattingBonus")
    @Expose
    private Double battingBonus;
    @SerializedName("BowlingBonus")
    @Expose
    private Double bowlingBonus;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsHomeTeam")
    @Expose
    private Boolean isHomeTeam;
    @SerializedName("IsMatchWinner")
    @Expose
    private Boolean isMatchWinner;
    @SerializedName("IsTossWinner")
    @Expose
    private Boolean isTossWinner;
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
    private String teambadgeImageUrl;

    /**
     * Returns a boxed Integer; unboxing it to compare with an int throws NullPointerException when
     * "Id" was missing from the JSON.
     */
    public Integer getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }
}
