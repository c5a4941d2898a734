package responses;

import com.tordarel.livecrickethdapp.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a category's videos; countTotal counts all videos of the category.
 */
public class VideoListResponse {

    public String status = "";
    /**
     * Counts the whole category, not this page, so it tells when no pages are left.
     */
    public int countTotal = 0;
    public List<Video> videos = new ArrayList<>();

}
