package com.tordarel.livecrickethdapp.model;

import java.io.Serializable;

/**
 * Serializable so it can travel as the "key.EXTRA_OBJC" extra to ActivityVideoDetail.
 */
public class Video implements Serializable {

    public String category_name = "";
    public String video_title = "";
    public String video_duration = "";
    /**
     * The full count; NetworkUtils.formatViewCount shortens it, 1234 to "1.2K".
     */
    public long total_views = 0;
    /**
     * "youtube" for a YouTube video, whose thumbnails come from video_id.
     */
    public String video_type = "";
    public String video_id = "";
    /**
     * The file name of the thumbnail of a video that is not on YouTube, under
     * ApiConstants.VIDEO_THUMBNAIL_URL.
     */
    public String video_thumbnail = "";
    /**
     * The stream address that ActivityRtmpPlayer plays.
     */
    public String video_url = "";

}
