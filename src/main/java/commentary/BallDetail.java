package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one text of a ball; the type "EndOfOver" marks the over's closing summary.
 */
public class BallDetail implements Serializable {

    @SerializedName("Text")
    @Expose
    private String text;
    /**
     * Compared as a string; "EndOfOver" is the over's closing summary, other types the ball's
     * text.
     */
    @SerializedName("Type")
    @Expose
    private String type;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
