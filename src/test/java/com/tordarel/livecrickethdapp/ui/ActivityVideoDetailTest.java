/*
 * Opens a video's detail screen the way a user would, by tapping the first row of category 2 in
 * the list screen, then checks its texts and the player screen that its play button starts. The
 * detail activity is built from the intent the tap produced, and the player activity from the
 * intent of the play button. Playback runs on Robolectric's MediaPlayer and VideoView shadows, and
 * the activity controller drives the player through pause, stop, restart and destroy.
 */
package com.tordarel.livecrickethdapp.ui;

import static com.tordarel.livecrickethdapp.ServerTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import app.listing.PagedVideoAdapter;
import helpers.ApiConstants;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoDetailTest {

    @Before
    public void setUp() {
        ServerTestSupport.start();
        // Picasso needs its provider set up for the list rows to load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Taps the first video of the interviews (newest first) and opens the screen that starts. */
    private static ActivityVideoDetail detailFromTap() {
        ActivityVideoByCategory list = ActivityVideoByCategoryTest.open(2);
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        // Category 2 lists six videos, and the wait makes sure they are loaded before row 0 is
        // read.
        waitUntil(() -> ((PagedVideoAdapter) videos.getAdapter()).getVideoCount() == 6);
        // Reading the title scrolls to row 0 and waits until it is laid out; the returned text is
        // not used.
        ActivityVideoByCategoryTest.titleAt(videos, 0);
        // The row's ripple layout hands its click listener to its child, which a tap clicks.
        ((ViewGroup) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent)).getChildAt(0).performClick();
        // The intent is caught instead of run, and the detail activity is then built from it so
        // that it gets the same extras.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVideoDetail.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityVideoDetail.class, detail).setup().get();
    }

    private static String text(ActivityVideoDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromATapWithTheVideosTexts() {
        ActivityVideoDetail detail = detailFromTap();
        assertEquals("Pete Kendrick speaks after the match", text(detail, R.id.video_title));
        assertEquals("Interviews", text(detail, R.id.category_name));
        assertEquals("02:47", text(detail, R.id.video_duration));
        assertEquals("32.5K views", text(detail, R.id.total_views));
    }

    /** The VideoView is muted; the MediaPlayer pauses at stop, plays on at restart and is released at destroy. */
    @Test
    public void playHandsTheStreamToThePlayerWhichPlaysIt() {
        ActivityVideoDetail detail = detailFromTap();
        detail.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        // The stream URL is the API base followed by the video's stream path.
        String stream = ApiConstants.BASE_URL + "streams/v051.mp4";
        assertEquals(ActivityRtmpPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(stream, play.getStringExtra("url"));

        // The MediaPlayer shadow needs media info for a data source before it can prepare it; this
        // gives the stream a 60 s length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<ActivityRtmpPlayer> controller = Robolectric.buildActivity(ActivityRtmpPlayer.class, play).setup();
        ActivityRtmpPlayer player = controller.get();
        // Playing starts asynchronously, so the test waits for it.
        waitUntil(() -> player.mediaPlayer.isPlaying());
        assertEquals(stream, shadowOf(player.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
        MediaPlayer videoSound = new MediaPlayer();
        // The volume starts at 1, so a 0 afterwards can only have been set by the listener.
        videoSound.setVolume(1f, 1f);
        // The VideoView's prepared listener is called by hand with this player, as the view would
        // call it when ready.
        shadowOf(player.videoView).getOnPreparedListener().onPrepared(videoSound);
        assertEquals(0f, shadowOf(videoSound).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(videoSound).getRightVolume(), 0f);

        // Pausing and stopping the activity must pause the player.
        controller.pause().stop();
        assertFalse(player.mediaPlayer.isPlaying());
        controller.restart().resume();
        assertTrue(player.mediaPlayer.isPlaying());
        controller.pause().stop().destroy();
        // END is the state a MediaPlayer enters once it is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }
}
