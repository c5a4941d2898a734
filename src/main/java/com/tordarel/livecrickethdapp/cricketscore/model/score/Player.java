package com.tordarel.livecrickethdapp.cricketscore.model.score;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one player of a scorecard, looked up by id to name batsmen, bowlers and wickets.
 */
public class Player implements Serializable {

    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    /**
     * Boxed, so a player without "Id" keeps null; compare ids with equals, not ==.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getId() {
        return id;
    }
}
