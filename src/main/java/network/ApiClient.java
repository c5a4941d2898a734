package network;

import com.tordarel.livecrickethdapp.rests.ApiInterface;

import helpers.ApiConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app backend's calls, made again when ApiConstants.BASE_URL has changed.
 */
public class ApiClient {

    private static ApiInterface apiInterface;
    private static String baseUrl;

    public static ApiInterface getApiInterface() {
        if (apiInterface == null || !ApiConstants.BASE_URL.equals(baseUrl)) {
            baseUrl = ApiConstants.BASE_URL;
            apiInterface = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
