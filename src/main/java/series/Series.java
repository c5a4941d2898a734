/*
 * Gson fills the fields from the feed's keys by reflection; the class only exposes them through
 * getters.
 */
package series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordarel.livecrickethdapp.cricketscore.model.series.TourCompetition;

import java.util.ArrayList;

/**
 * Gson model of a series: one competition, or a tour that holds several competitions.
 */
public class Series {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Kept as the feed's text for both dates; nothing here parses them.
     */
    @SerializedName("StartDateTime")
    @Expose
    private String startDate;
    @SerializedName("EndDateTime")
    @Expose
    private String endDate;
    /**
     * Boxed, so it stays null when the feed leaves it out.
     */
    @SerializedName("CompetitionId")
    @Expose
    private Integer competitionId;
    /**
     * Primitive, so a missing IsTour reads as false.
     */
    @SerializedName("IsTour")
    @Expose
    private boolean isTour;
    /**
     * Stays null unless the feed sends TourList, and the getter returns it as it is, so callers
     * check for null.
     */
    @SerializedName("TourList")
    @Expose
    private ArrayList<TourCompetition> tourList = null;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public boolean isTour() {
        return isTour;
    }

    public ArrayList<TourCompetition> getTourList() {
        return tourList;
    }
}
