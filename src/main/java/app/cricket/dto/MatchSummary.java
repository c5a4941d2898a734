/*
 * Maps one match summary from JSON through Gson, with each field bound to the capitalised key in
 * its @SerializedName; only the fixture and the player list have getters.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordarel.livecrickethdapp.cricketscore.model.summary.Player;

import java.util.ArrayList;

public class MatchSummary {

    @SerializedName("Fixture")
    @Expose
    private Fixture fixture;
    @SerializedName("FixtureTitle")
    @Expose
    private FixtureScore fixtureTitle;
    @SerializedName("HasCommentary")
    @Expose
    private Boolean hasCommentary;
    @SerializedName("HasScoreCard")
    @Expose
    private Boolean hasScoreCard;
    @SerializedName("MatchReport")
    @Expose
    private Article matchReport;
    /**
     * Stays null when the JSON has no Players key, so getPlayers can return null as well as an
     * empty list.
     */
    @SerializedName("Players")
    @Expose
    private ArrayList<Player> players = null;

    public Fixture getFixture() {
        return fixture;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }

}
