/*
 * Maps one venue from JSON through Gson, each field bound to the key in its @SerializedName; only
 * the name is readable through a getter.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Venue {

    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * The coordinates stay strings exactly as received, so they must be parsed before any
     * arithmetic or comparison.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    public String getName() {
        return name;
    }

}
