package com.tordarel.livecrickethdapp.cricketscore.utils;

import app.cricket.dto.MatchSummary;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The cricket feed's calls, relative to ApiConstants.FEED_URL.
 */
public interface ApiInterface {

    @GET("matchsummary")
    Call<MatchSummary> getMatchSummary(@Query("FixtureId") String matchId);
}
