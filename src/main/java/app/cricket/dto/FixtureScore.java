/*
 * Gson-bound pair of a fixture name and its score, both held as text, with no getters declared.
 */
package app.cricket.dto;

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
