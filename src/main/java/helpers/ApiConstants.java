package helpers;

/**
 * The addresses of the app's backend and of the cricket feed, the app's api key, and the match
 * that ActivityMatchSummary opened, which its tabs read.
 */
public class ApiConstants {

    /**
     * Set only by setServer; every address ends in '/' when the root does, as Retrofit's base url
     * needs.
     */
    public static String BASE_URL;
    public static String FEED_URL;
    public static String SEND_TOKEN_URL;
    public static String UPDATE_TOKEN_URL;
    public static String IMAGE_URL;
    public static String VIDEO_THUMBNAIL_URL;
    public static String apiKey = "livecrickethd";

    /**
     * Written when ActivityMatchSummary opens a match; opening another overwrites it for all tabs.
     */
    public static String matchId;
    public static String competitionId;
    public static String title;
    public static String seriesName;

    static {
        // Runs before any class reads an address; tests call setServer again for their own server.
        setServer("http://127.0.0.1:8089/");
    }

    /**
     * Points every address at one server root, such as "http://127.0.0.1:8089/".
     */
    public static void setServer(String root) {
        BASE_URL = root;
        FEED_URL = root + "feed/";
        SEND_TOKEN_URL = root + "api/register_token";
        UPDATE_TOKEN_URL = root + "api/update_token";
        IMAGE_URL = root + "images/";
        // Thumbnail file names are appended to the images folder.
        VIDEO_THUMBNAIL_URL = IMAGE_URL;
    }
}
