/*
 * Supplies empty start, done and error callbacks for spoken utterances, so progress events are
 * accepted and ignored.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    @Override
    public final void onDone(String utteranceId) {
    }

    @Override
    public final void onError(String utteranceId) {
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
