/*
 * Plain data holder that Gson fills from an article object in a JSON response, mapping each
 * capitalised JSON key to a private field through @SerializedName. The class declares no getters,
 * so its values are read and written only through Gson's reflection.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Article {
	@SerializedName("AuthorId")
	@Expose
	private Integer authorId;
	@SerializedName("ContentUrl")
	@Expose
	private String contentUrl;
	/**
	 * Dates stay as the raw JSON strings, and nothing in this class parses them.
	 */
	@SerializedName("CreatedDate")
	@Expose
	private String createdDate;
	@SerializedName("Id")
	@Expose
	private Integer articleId;
	/**
	 * Gson fills an ArrayList<Object> with generic maps, lists or primitives rather than typed
	 * objects, and the field stays null when the key is absent.
	 */
	@SerializedName("Fixtures")
	@Expose
	private ArrayList<Object> fixtures = null;
	@SerializedName("HasVideo")
	@Expose
	private Boolean hasVideo;
	@SerializedName("ImageUrl")
	@Expose
	private String imageUrl;
	@SerializedName("IsFeatured")
	@Expose
	private Boolean isFeatured;
	@SerializedName("IsMatchReport")
	@Expose
	private Boolean isMatchReport;
	@SerializedName("Location")
	@Expose
	private String location;
	@SerializedName("Players")
	@Expose
	private ArrayList<Object> players = null;
	@SerializedName("PopularityRating")
	@Expose
	private String popularityRating;
	@SerializedName("PublishedDate")
	@Expose
	private String publishedDate;
	@SerializedName("PullQuote")
	@Expose
	private String pullQuote;
	@SerializedName("PullQuoteCite")
	@Expose
	private String pullQuoteCite;
	@SerializedName("StandFirst")
	@Expose
	private String standFirst;
	@SerializedName("Teams")
	@Expose
	private ArrayList<Object> teams = null;
	@SerializedName("Title")
	@Expose
	private String title;
}
