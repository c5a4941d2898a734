/*
 * Gson-bound entry of Competition's format list. Only the associated match type has a getter; Gson
 * alone sets the display name and format name.
 */
package app.cricket.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesFormat {
	@SerializedName("AssociatedMatchType")
	@Expose
	private String associatedMatchType;
	@SerializedName("DisplayName")
	@Expose
	private String displayName;
	@SerializedName("SeriesFormatName")
	@Expose
	private String seriesFormatName;

	/** Associated match type to the series. */
	public String getAssociatedMatchType() {
		return associatedMatchType;
	}
}
