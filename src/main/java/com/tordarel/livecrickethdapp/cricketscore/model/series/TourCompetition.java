package com.tordarel.livecrickethdapp.cricketscore.model.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a competition; every field is a boxed type, so any key missing from the JSON
 * leaves it null rather than false or zero.
 */
public class TourCompetition implements Serializable{
	@SerializedName("ThemeUrl")
	@Expose
	private String themeUrl;
	@SerializedName("Name")
	@Expose
	private String name;
	/**
	 * Start and end times are kept as the raw strings from the feed; nothing here parses them or
	 * checks that start comes before end.
	 */
	@SerializedName("EndDateTime")
	@Expose
	private String endDateTime;
	@SerializedName("StartDateTime")
	@Expose
	private String startDateTime;
	/**
	 * Boolean rather than boolean, so callers unboxing this directly get a NullPointerException
	 * when the key is absent.
	 */
	@SerializedName("IsPublished")
	@Expose
	private Boolean isPublished;
	@SerializedName("StatisticsProvider")
	@Expose
	private String statisticsProvider;
	/**
	 * The JSON key is "Id" but the field is competitionId; renaming the field is safe, changing
	 * the annotation is not.
	 */
	@SerializedName("Id")
	@Expose
	private Integer competitionId;
	@SerializedName("TwitterHandle")
	@Expose
	private String twitterHandle;
	@SerializedName("ImageUrl")
	@Expose
	private String imageUrl;
	@SerializedName("DrinksNotificationEnabled")
	@Expose
	private Boolean drinksNotificationEnabled;
	@SerializedName("BannerImageUrl")
	@Expose
	private String bannerImageUrl;
	@SerializedName("SitecoreId")
	@Expose
	private String sitecoreId;
	@SerializedName("ViewerVerdict")
	@Expose
	private Boolean viewerVerdict;
	@SerializedName("IsWomensCompetition")
	@Expose
	private Boolean isWomensCompetition;
	/**
	 * Held as one string, not a list; any splitting into separate ids is left to the caller.
	 */
	@SerializedName("RelatedSeriesIds")
	@Expose
	private String relatedSeriesIds;
	/**
	 * Integer, so it may be null; a comparator that sorts on this must handle null before
	 * unboxing.
	 */
	@SerializedName("Order")
	@Expose
	private Integer order;
	@SerializedName("Url")
	@Expose
	private String url;

	/**
	 * 
	 * @return
	 * The themeUrl
	 */
	public String getThemeUrl() {
		return themeUrl;
	}

	/**
	 * 
	 * @param themeUrl
	 * The ThemeUrl
	 */
	public void setThemeUrl(String themeUrl) {
		this.themeUrl = themeUrl;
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
	 * The endDateTime
	 */
	public String getEndDateTime() {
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
	 * The statisticsProvider
	 */
	public String getStatisticsProvider() {
		return statisticsProvider;
	}

	/**
	 * 
	 * @param statisticsProvider
	 * The StatisticsProvider
	 */
	public void setStatisticsProvider(String statisticsProvider) {
		this.statisticsProvider = statisticsProvider;
	}

	/**
	 * 
	 * @return
	 * The competitionId
	 */
	public Integer getId() {
		// The accessor is named getId while the field is competitionId; both point at the JSON key
		// "Id".
		return competitionId;
	}

	/**
	 * 
	 * @param competitionId
	 * The Id
	 */
	public void setId(Integer competitionId) {
		this.competitionId = competitionId;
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
	 * The imageUrl
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * 
	 * @param imageUrl
	 * The ImageUrl
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * 
	 * @return
	 * The drinksNotificationEnabled
	 */
	public Boolean getDrinksNotificationEnabled() {
		return drinksNotificationEnabled;
	}

	/**
	 * 
	 * @param drinksNotificationEnabled
	 * The DrinksNotificationEnabled
	 */
	public void setDrinksNotificationEnabled(Boolean drinksNotificationEnabled) {
		this.drinksNotificationEnabled = drinksNotificationEnabled;
	}

	/**
	 * 
	 * @return
	 * The bannerImageUrl
	 */
	public String getBannerImageUrl() {
		return bannerImageUrl;
	}

	/**
	 * 
	 * @param bannerImageUrl
	 * The BannerImageUrl
	 */
	public void setBannerImageUrl(String bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}

	/**
	 * 
	 * @return
	 * The sitecoreId
	 */
	public String getSitecoreId() {
		return sitecoreId;
	}

	/**
	 * 
	 * @param sitecoreId
	 * The SitecoreId
	 */
	public void setSitecoreId(String sitecoreId) {
		this.sitecoreId = sitecoreId;
	}

	/**
	 * 
	 * @return
	 * The viewerVerdict
	 */
	public Boolean getViewerVerdict() {
		return viewerVerdict;
	}

	/**
	 * 
	 * @param viewerVerdict
	 * The ViewerVerdict
	 */
	public void setViewerVerdict(Boolean viewerVerdict) {
		this.viewerVerdict = viewerVerdict;
	}

	/**
	 * 
	 * @return
	 * The isWomensCompetition
	 */
	public Boolean getIsWomensCompetition() {
		return isWomensCompetition;
	}

	/**
	 * 
	 * @param isWomensCompetition
	 * The IsWomensCompetition
	 */
	public void setIsWomensCompetition(Boolean isWomensCompetition) {
		this.isWomensCompetition = isWomensCompetition;
	}

	/**
	 * 
	 * @return
	 * The relatedSeriesIds
	 */
	public String getRelatedSeriesIds() {
		return relatedSeriesIds;
	}

	/**
	 * 
	 * @param relatedSeriesIds
	 * The RelatedSeriesIds
	 */
	public void setRelatedSeriesIds(String relatedSeriesIds) {
		this.relatedSeriesIds = relatedSeriesIds;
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
	 * The url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * 
	 * @param url
	 * The Url
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
