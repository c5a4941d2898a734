/*
 * Declares the Retrofit calls on the cricket feed: fixture lists, the series list, and a fixture's
 * summary, scorecard and commentary. Every query value is a String, so callers format ids, counts
 * and innings or over numbers as text before the call.
 */
package com.tordarel.livecrickethdapp.cricketscore.utils;

import app.cricket.dto.MatchSummary;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Scorecard;
import model.CommentaryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import fixtures.FixturesResponse;
import series.SeriesResponse;

/**
 * The cricket feed's calls, relative to ApiConstants.FEED_URL.
 */
public interface ApiInterface {

    /**
     * The three counts go out as the UpcomingFixtures, InProgressFixtures and CompletedFixtures
     * queries, one each.
     */
    @GET("fixtures")
    Call<FixturesResponse> getFixturesList(@Query("UpcomingFixtures") String upcomingCount, @Query("InProgressFixtures") String liveCount, @Query("CompletedFixtures") String completedCount);

    /**
     * The same endpoint narrowed to one competition; Retrofit tells the two overloads apart by
     * their parameter lists.
     */
    @GET("fixtures")
    Call<FixturesResponse> getFixturesList(@Query("CompetitionId") String competitionId, @Query("UpcomingFixtures") String upcomingCount, @Query("InProgressFixtures") String liveCount, @Query("CompletedFixtures") String completedCount);

    @GET("series")
    Call<SeriesResponse> getSeriesList();

    @GET("matchsummary")
    Call<MatchSummary> getMatchSummary(@Query("FixtureId") String matchId);

    @GET("scorecard")
    Call<Scorecard> getMatchScorecard(@Query("FixtureId") String matchId);

    /**
     * Fetches the comments of one innings of a fixture, the innings given by its number.
     */
    @GET("comments")
    Call<CommentaryResponse> getMatchComments(@Query("FixtureId") String matchId, @Query("InningNumber") String inning);

    /**
     * Adds OverNumber, which the commentary tabs set to the last over they show to fetch the overs
     * before it.
     */
    @GET("comments")
    Call<CommentaryResponse> getMatchCommentsByOver(@Query("FixtureId") String matchId, @Query("InningNumber") String inning, @Query("OverNumber") String overNumber);
}
