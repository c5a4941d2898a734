/*
 * Pairs a fixture name with its score, both kept as text, and no getter exists to read either one.
 */
package cricket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixtureScore {
    @SerializedName("FixtureName")
    @Expose
    private String fixtureName;
    @SerializedName("Score")
    @Expose
    private String score;
}
