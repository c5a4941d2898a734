/*
 * Maps one umpire entry from JSON through Gson; keys absent from the input leave the matching
 * field null, and only the name and umpire type have getters.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Umpire {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("HasRetired")
    @Expose
    private Boolean hasRetired;
    @SerializedName("Initials")
    @Expose
    private String initials;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Holds the raw string from the JSON; getUmpireType returns it as-is, with no mapping onto a
     * fixed set of values.
     */
    @SerializedName("UmpireType")
    @Expose
    private String umpireType;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUmpireType() {
        return umpireType;
    }

}
