package common;

import helpers.ApiConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The cricket feed's Retrofit, made again when ApiConstants.FEED_URL has changed.
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(ApiConstants.FEED_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConstants.FEED_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
