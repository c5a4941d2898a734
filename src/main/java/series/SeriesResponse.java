/*
 * Wraps the array under the reply's "Series" key; getSeries gives null when that key is absent.
 */
package series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The feed's series reply.
 */
public class SeriesResponse {
    @SerializedName("Series")
    @Expose
    private ArrayList<Series> series = null;

    public ArrayList<Series> getSeries() {
        return series;
    }
}
