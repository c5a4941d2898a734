package com.tordarel.livecrickethdapp.rests;

import com.tordarel.livecrickethdapp.model.Category;
import com.tordarel.livecrickethdapp.model.Setting;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app backend's calls, relative to ApiConstants.BASE_URL.
 */
public interface ApiInterface {

    @GET("api/settings")
    Call<Setting> getPackageName();

    @GET("api/categories")
    Call<List<Category>> getCategories();
}
