package com.tordarel.livecrickethdapp.ui;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarel.livecrickethdapp.R;
import com.pesonal.adsdk.AdManager;

/**
 * Plays the url passed in the "url" extra, both in a VideoView and in a separate MediaPlayer; the
 * VideoView's own sound is muted, so the sound plays once, from the MediaPlayer.
 */
public class ActivityRtmpPlayer extends AppCompatActivity {

    VideoView videoView;
    String videoUrl;
    private Activity activity;
    MediaPlayer mediaPlayer;
    boolean pausedOnStop;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass call; mediaPlayer is created in onCreate, so it is set by
        // then.
        mediaPlayer.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_player);
        activity = this;
        AdManager.getInstance(this).showBanner((ViewGroup) findViewById(R.id.banner_ad), AdManager.bannerIds[0], AdManager.bannerTypes[0], AdManager.bannerPositions[0]);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        videoView = (VideoView) findViewById(R.id.exoPlayerView);
        // A missing "url" extra makes Uri.parse throw here, before any player starts.
        videoUrl = getIntent().getStringExtra("url");
        Uri uri = Uri.parse(videoUrl);
        videoView.setOnPreparedListener(player -> player.setVolume(0f, 0f));
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.start();

        mediaPlayer = new MediaPlayer();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build();
        mediaPlayer.setAudioAttributes(audioAttributes);

        try {
            // The listener is set before prepareAsync so playback starts as soon as preparing
            // ends; a failing data source is only logged.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Leaving the screen, by the home button for one, pauses the sound, and coming back plays it
     * on.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedOnStop = true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (pausedOnStop) {
            pausedOnStop = false;
            mediaPlayer.start();
        }
    }

    /**
     * The player is released with the screen, so a recreated screen, as after a rotation, does
     * not leave it playing beside its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

}
