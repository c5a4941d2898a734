/*
 * Static helpers: isNetworkAvailable asks ConnectivityManager for the active network,
 * checkConnection toasts when there is none, and formatViewCount shortens large counts through
 * shorten.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.tordarel.livecrickethdapp.R;

import java.util.Locale;

/**
 * Connection checks and the short form of a view count.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, a null info, counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Tells the user when there is no connection.
     */
    public static void checkConnection(Context context) {
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 950 stays "950"; 1234 becomes "1.2K", 5600000 "5.6M", rounded down.
     */
    public static String formatViewCount(long views) {
        if (views < 1000) return String.valueOf(views);
        if (views < 1000000) return shorten(views, 1000, "K");
        if (views < 1000000000) return shorten(views, 1000000, "M");
        return shorten(views, 1000000000, "B");
    }

    private static String shorten(long views, long unit, String suffix) {
        // Integer division keeps one decimal digit before the double division: 1299 / (1000 / 10)
        // = 12, then 12 / 10.0 = 1.2, giving "1.2K"; 999999 gives "999.9K", not "1000.0K".
        // Locale.US keeps the point as the decimal separator.
        return String.format(Locale.US, "%.1f", (views / (unit / 10)) / 10.0) + suffix;
    }
}
