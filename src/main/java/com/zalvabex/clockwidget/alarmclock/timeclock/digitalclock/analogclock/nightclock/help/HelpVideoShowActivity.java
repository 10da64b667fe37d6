/*
 * Plays one help video. It reads a title and a video id from the launching intent, shows the
 * title, and registers the player view as an observer of the activity lifecycle. Once the player
 * is ready, it loads the video from the start. The back button is wired last.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import ui.binding.ActivityHelpVideoShowBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.appcompat.app.AppCompatActivity;

public final class HelpVideoShowActivity extends AppCompatActivity {
    public final Lazy binding = LazyKt.lazy(new BindingProvider(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityHelpVideoShowBinding) this.binding.getValue()).rootLayout);
        ActivityHelpVideoShowBinding showBinding = (ActivityHelpVideoShowBinding) this.binding.getValue();

        String titleName = getIntent().getStringExtra("titleName");
        showBinding.titleText.setText(titleName);
        String videoId = getIntent().getStringExtra("videoId");
        // If the "videoId" extra is missing, this throws a NullPointerException, and onCreate ends
        // before the player or the back button is set up.
        Intrinsics.checkNotNull(videoId);

        YouTubePlayerView youTubePlayerView = ((ActivityHelpVideoShowBinding) this.binding.getValue()).youTubePlayerView;
        // Any exception from registering the observer or requesting the player is swallowed, so
        // the back button below still gets its listener.
        try {
            // Bind the player to the activity lifecycle, then load the selected video
            getLifecycle().addObserver(youTubePlayerView);

            // The callback runs only once the player is ready. It then starts the video at 0
            // seconds.
            youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> youTubePlayer.loadVideo(videoId, 0f));

        } catch (Exception ignored) {
        }

        showBinding.backButton.setOnClickListener(new ActivityClickListener(this, 6));

    }

    public static final int initialIndex = 0;
}
