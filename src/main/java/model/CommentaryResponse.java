package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordarel.livecrickethdapp.cricketscore.model.commantary.Inning;

import cricket.model.Team;

import java.util.ArrayList;

/**
 * Gson model of a commentary reply: both sides, and every innings played in order, the asked-for
 * innings with its overs.
 */
public class CommentaryResponse {

    /**
     * Each innings names its batting side by team id, matched against these two teams.
     */
    @SerializedName("AwayTeam")
    @Expose
    private Team awayTeam;
    @SerializedName("HomeTeam")
    @Expose
    private Team homeTeam;
    /**
     * In playing order, so index 1 is the 2nd innings; it holds fewer entries before later innings
     * begin.
     */
    @SerializedName("Innings")
    @Expose
    private ArrayList<Inning> innings = null;

    public Team getAwayTeam() {
        return awayTeam;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public ArrayList<Inning> getInnings() {
        return innings;
    }
}
