/*
 * Gson-bound competition record that Fixture holds and returns from getCompetition. Only the name
 * and the format list have getters; Gson alone reads and writes the other fields.
 */
package app.cricket.dto;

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
	private Integer competitionId;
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
	/**
	 * Priority and RelatedSeriesIds are kept as raw strings, with no parsing or splitting here.
	 */
	@SerializedName("Priority")
	@Expose
	private String priority;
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
	 * Because the element type is SeriesFormat, Gson builds a typed object for each entry. A
	 * missing Formats key leaves the field null, not an empty list.
	 */
	@SerializedName("Formats")
	@Expose
	private ArrayList<SeriesFormat> formats = null;

	/** List of series formats including Twenty20, ODTs, etc.. */
	public ArrayList<SeriesFormat> getFormats() {
		// Returns the stored list itself rather than a copy, so a caller's changes show up in this
		// Competition; the result may be null.
		return formats;
	}

	/** Name of the Series. */
	public String getName() {
		return name;
	}
}
