/*
 * Declares the Retrofit calls on the app's backend, which ApiClient builds with Gson parsing: a
 * device's user record, the settings, the video categories and one page of a category's videos.
 */
package com.tordarel.livecrickethdapp.rests;

import com.tordarel.livecrickethdapp.model.Category;
import com.tordarel.livecrickethdapp.model.Setting;

import java.util.List;

import responses.ApiResponse;
import responses.VideoListResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app backend's calls, relative to ApiConstants.BASE_URL.
 */
public interface ApiInterface {

    @GET("api/user_token")
    Call<ApiResponse> getUserToken(@Query("user_unique_id") String userUniqueId);

    @GET("api/settings")
    Call<Setting> getPackageName();

    @GET("api/categories")
    Call<List<Category>> getCategories();

    /**
     * cid is sent as the id query; page and count pick the slice of videos and sort carries the
     * order.
     */
    @GET("api/category_videos")
    Call<VideoListResponse> getCategoryVideos(@Query("id") int cid, @Query("page") int page, @Query("count") int count,
                                              @Query("sort") String order, @Query("api_key") String apiKey);
}
