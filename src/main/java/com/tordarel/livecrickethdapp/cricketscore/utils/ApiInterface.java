package com.tordarel.livecrickethdapp.cricketscore.utils;

import app.cricket.dto.MatchSummary;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import fixtures.FixturesResponse;
import series.SeriesResponse;

/**
 * The cricket feed's calls, relative to ApiConstants.FEED_URL.
 */
public interface ApiInterface {

    @GET("fixtures")
    Call<FixturesResponse> getFixturesList(@Query("UpcomingFixtures") String upcomingCount, @Query("InProgressFixtures") String liveCount, @Query("CompletedFixtures") String completedCount);

    @GET("fixtures")
    Call<FixturesResponse> getFixturesList(@Query("CompetitionId") String competitionId, @Query("UpcomingFixtures") String upcomingCount, @Query("InProgressFixtures") String liveCount, @Query("CompletedFixtures") String completedCount);

    @GET("series")
    Call<SeriesResponse> getSeriesList();

    @GET("matchsummary")
    Call<MatchSummary> getMatchSummary(@Query("FixtureId") String matchId);
}
