package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import A5.ActivityClickListener;

import Y1.r_2;

import Y5.ActivityHelpVideoShowBinding;

import Z6.h_2;

import android.os.Bundle;

import c6.BindingProvider;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import i.j;

import t6.a_2;
import t6.c_2;

public final class HelpVideoShowActivity extends j {
    public final h_2 binding = android.support.v4.media.session.b_2.C(new BindingProvider(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityHelpVideoShowBinding) this.binding.getValue()).rootLayout);
        ActivityHelpVideoShowBinding showBinding = (ActivityHelpVideoShowBinding) this.binding.getValue();

        String titleName = getIntent().getStringExtra("titleName");
        showBinding.titleText.setText(titleName);
        String videoId = getIntent().getStringExtra("videoId");
        // Fails fast if the intent carried no videoId, before any player setup runs.
        m7.h_2.c(videoId);

        YouTubePlayerView youTubePlayerView = ((ActivityHelpVideoShowBinding) this.binding.getValue()).youTubePlayerView;
        try {
            // Bind the player to the activity lifecycle, then load the selected video
            C.a(youTubePlayerView);

            youTubePlayerView.getPlayerUiController();
            c_2 youtubePlayerHost = youTubePlayerView.z;
            youtubePlayerHost.D.b();
            r_2 playerUi = youtubePlayerHost.D;
            // Flips the player controls to the opposite of their current visibility state.
            if (playerUi.A) {
                playerUi.c();
            } else {
                playerUi.b();
            }

            youtubePlayerHost.getYouTubePlayer$core_release().a(new a_2(videoId, 2));

        } catch (Exception ignored) {
        }

        // Set after the try block so the back button still works even when player setup fails.
        showBinding.backButton.setOnClickListener(new ActivityClickListener(this, 6));

    }

    public static final int initialIndex = 0;
}
