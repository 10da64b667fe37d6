/*
 * Gives the speech engine empty start, done and error callbacks; PreviewScreenActivity attaches it
 * in onInit after starting speech.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks;

import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {
    @Override
    public final void onDone(String s) {
    }

    @Override
    public final void onStart(String s) {
    }

    @Override
    public final void onError(String s) {
    }
}
