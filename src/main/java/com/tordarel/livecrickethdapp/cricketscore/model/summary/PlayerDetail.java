/*
 * Holds one entry of Player's PlayerDetails list, filled by Gson from the keys named in each
 * @SerializedName; it only stores and returns values.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerDetail implements Serializable {
    /**
     * Raw string; no date parsing happens here.
     */
    @SerializedName("DebutDate")
    @Expose
    private String debutDate;
    @SerializedName("GameType")
    @Expose
    private String gameType;
    /**
     * Text, not a number, unlike PlayerId.
     */
    @SerializedName("GameTypeId")
    @Expose
    private String gameTypeId;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Boxed, so null when the key is missing.
     */
    @SerializedName("PlayerId")
    @Expose
    private Integer playerId;

    public String getDebutDate() {
        return debutDate;
    }

    public void setDebutDate(String debutDate) {
        this.debutDate = debutDate;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

}
