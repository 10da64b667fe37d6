package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import java.util.ArrayList;

/** The shared list of help videos that HelpVideoActivity fills. */
public final class HelpVideoList {
    /**
     * Static, so it lives as long as the process. Filling it again without clear() repeats every
     * video.
     */
    public static final ArrayList<HelpVideo> items = new ArrayList<>();

    private HelpVideoList() {
    }
}
