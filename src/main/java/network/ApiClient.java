package network;

import android.os.Handler;
import android.os.Looper;

import com.tordarel.livecrickethdapp.rests.ApiInterface;

import helpers.ApiConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app backend's calls, made again when ApiConstants.BASE_URL has changed. Replies come on
 * the main thread, as Retrofit gives them on a device, also where it doesn't see one (Robolectric).
 */
public class ApiClient {

    private static ApiInterface apiInterface;
    /**
     * The url the interface was built with, kept because the created interface carries none to
     * compare.
     */
    private static String baseUrl;

    public static ApiInterface getApiInterface() {
        // Rebuilt only when BASE_URL changes, as after setServer; an interface a caller kept still
        // uses the old url.
        if (apiInterface == null || !ApiConstants.BASE_URL.equals(baseUrl)) {
            baseUrl = ApiConstants.BASE_URL;
            apiInterface = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
