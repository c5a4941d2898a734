/*
 * Gson fills this team record from JSON, one field per key named in @SerializedName. Only id, name
 * and short name can be read back, through getters; the bonus figures, flags and image URLs are
 * stored with no accessor. Match uses this class for its away team.
 */
package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("BackgroundImageUrl")
    @Expose
    private String backgroundImageUrl;
    @SerializedName("BattingBonus")
    @Expose
    private Double battingBonus;
    @SerializedName("BowlingBonus")
    @Expose
    private Double bowlingBonus;
    /**
     * Boxed Integer, so getId returns null when "Id" is absent; comparing two ids with == compares
     * Integer objects, while equals compares their values.
     */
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
