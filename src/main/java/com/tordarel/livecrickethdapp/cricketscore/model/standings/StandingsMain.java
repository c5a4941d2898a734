/*
 * Maps a standings response read with Gson: each field takes the JSON key named in its
 * @SerializedName, giving the list of Standing rows, one StandingsFlag with Boolean per-column
 * fields, and a ResponseError flag.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StandingsMain implements Serializable {

	private static final long serialVersionUID = -1527515015445386534L;
	/**
	 * Stays null, not empty, when the response has no Standings key, so check for null before
	 * iterating.
	 */
	@SerializedName("Standings")
	@Expose
	private ArrayList<Standing> standings = null;
	@SerializedName("StandingsFlag")
	@Expose
	private StandingsFlag standingsFlag;
	/**
	 * A Boolean that is null when the key is missing; unboxing it straight to boolean would then
	 * throw NullPointerException.
	 */
	@SerializedName("ResponseError")
	@Expose
	private Boolean responseError;
	/**
	 * 
	 * @return
	 *     The standings
	 */
	public ArrayList<Standing> getStandings() {
		// Returns the held list itself, so a caller's changes to it show up in this object.
		return standings;
	}
	
	/**
	 * 
	 * @param standings
	 *     The Standings
	 */
	public void setStandings(ArrayList<Standing> standings) {
		this.standings = standings;
	}
	
	/**
	 * 
	 * @return
	 *     The standingsFlag
	 */
	public StandingsFlag getStandingsFlag() {
		return standingsFlag;
	}
	
	/**
	 * 
	 * @param standingsFlag
	 *     The StandingsFlag
	 */
	public void setStandingsFlag(StandingsFlag standingsFlag) {
		this.standingsFlag = standingsFlag;
	}
	
	/**
	 * 
	 * @return
	 *     The responseError
	 */
	public Boolean getResponseError() {
		return responseError;
	}
	
	/**
	 * 
	 * @param responseError
	 *     The ResponseError
	 */
	public void setResponseError(Boolean responseError) {
		this.responseError = responseError;
	}
	
}
