/*
 * Reads the Video from the intent, fills the detail layout from its fields, loads the thumbnail
 * with Picasso, and wires the play button to start the player with the video's stream address in
 * the "url" extra.
 */
package com.tordarel.livecrickethdapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.model.Video;

import helpers.ApiConstants;
import utils.NetworkUtils;

/**
 * A video's title, category, duration, views and thumbnail; play opens its stream in
 * ActivityRtmpPlayer.
 */
public class ActivityVideoDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        // The caller must put the Video under this key; its fields are read below with no null
        // check.
        final Video video = (Video) getIntent().getSerializableExtra("key.EXTRA_OBJC");

        ((TextView) findViewById(R.id.video_title)).setText(video.video_title);
        ((TextView) findViewById(R.id.category_name)).setText(video.category_name);
        ((TextView) findViewById(R.id.video_duration)).setText(video.video_duration);
        ((TextView) findViewById(R.id.total_views)).setText(NetworkUtils.formatViewCount(video.total_views) + " " + getString(R.string.views_count));

        // The same thumbnail as the video's row.
        String thumbnail = "youtube".equals(video.video_type) ? "http://img.youtube.com/vi/" + video.video_id + "/hqdefault.jpg" : ApiConstants.VIDEO_THUMBNAIL_URL + video.video_thumbnail;
        // Loads asynchronously into the thumbnail view, showing ic_thumbnail until the image
        // arrives.
        Picasso.get().load(thumbnail).placeholder(R.drawable.ic_thumbnail).into((ImageView) findViewById(R.id.video_thumbnail));

        // The lambda captures the final video; each tap starts a new ActivityRtmpPlayer.
        findViewById(R.id.btn_play).setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivityRtmpPlayer.class);
            intent.putExtra("url", video.video_url);
            startActivity(intent);
        });
    }
}
