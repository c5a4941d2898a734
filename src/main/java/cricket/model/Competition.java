/*
 * Maps a competition record from JSON through Gson, one field per key named in its
 * @SerializedName. The class declares no getters or setters, so once parsing is done none of these
 * values can be read through ordinary calls. Match keeps one of these in its competition field,
 * and that field has no getter either.
 */
package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Competition {
    @SerializedName("BannerImageUrl")
    @Expose
    private String bannerImageUrl;
    @SerializedName("DrinksNotificationEnabled")
    @Expose
    private Boolean drinksNotificationEnabled;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("IsPublished")
    @Expose
    private Boolean isPublished;
    @SerializedName("IsWomensCompetition")
    @Expose
    private Boolean isWomensCompetition;
    @SerializedName("LegacyCompetitionId")
    @Expose
    private Integer legacyCompetitionId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("Priority")
    @Expose
    private String priority;
    /**
     * Held as one String, not a collection, so any separate values inside it would need splitting
     * by whoever reads it.
     */
    @SerializedName("RelatedSeriesIds")
    @Expose
    private String relatedSeriesIds;
    @SerializedName("SitecoreId")
    @Expose
    private String sitecoreId;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("StatisticsProvider")
    @Expose
    private String statisticsProvider;
    @SerializedName("ThemeUrl")
    @Expose
    private String themeUrl;
    @SerializedName("TwitterHandle")
    @Expose
    private String twitterHandle;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("ViewerVerdict")
    @Expose
    private Boolean viewerVerdict;
    /**
     * Stays null until Gson finds "Formats". Because the element type is Object, Gson fills the
     * list with its own generic values (maps for JSON objects, lists, strings, Doubles for
     * numbers, booleans) rather than a model class.
     */
    @SerializedName("Formats")
    @Expose
    private ArrayList<Object> formats = null;
}
