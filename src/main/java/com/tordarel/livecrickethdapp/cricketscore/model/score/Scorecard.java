package com.tordarel.livecrickethdapp.cricketscore.model.score;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cricket.model.Match;

import java.util.ArrayList;

/**
 * Gson model of a match's scorecard: the fixture with its innings, and the players of both sides.
 */
public class Scorecard {

    @SerializedName("Fixture")
    @Expose
    private Match fixture;
    /**
     * Null, not an empty list, when the reply carries no "Players" key.
     */
    @SerializedName("Players")
    @Expose
    private ArrayList<Player> players = null;

    /**
     * Null when the reply has no "Fixture" key.
     */
    public Match getFixture() {
        return fixture;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }
}
