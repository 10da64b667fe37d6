package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

/** One help video: its title and its YouTube video id. */
public final class HelpVideo {
    public final String title;
    /**
     * Handed on as extra "videoId" when the video screen opens.
     */
    public final String videoId;

    public HelpVideo(String title, String videoId) {
        this.title = title;
        this.videoId = videoId;
    }
}
