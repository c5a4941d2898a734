package common;

import android.os.Handler;
import android.os.Looper;

import helpers.ApiConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The cricket feed's Retrofit, made again when ApiConstants.FEED_URL has changed. Replies come on
 * the main thread, as Retrofit gives them on a device, also where it doesn't see one (Robolectric).
 */
public class RetrofitClient {

    /**
     * Shared by every caller until FEED_URL changes.
     */
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Compared as strings, so a FEED_URL that HttpUrl writes differently, such as with an
        // uppercase host, rebuilds it on every call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(ApiConstants.FEED_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConstants.FEED_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
