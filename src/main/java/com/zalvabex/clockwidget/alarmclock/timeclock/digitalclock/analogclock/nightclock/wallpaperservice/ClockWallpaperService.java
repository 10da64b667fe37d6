package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.clock.paint.ClockTextPaints;
import app.clock.paint.ThemedClockPaints;

/**
 * Digital clock live wallpaper: once a second it paints the digital background colour
 * (DIGITAL_BACKGROUD_COLOR, black when unset) and the time, seconds, weekday and date with the
 * text paints of the applied clock style (ThemedClockPaints; ClockTextPaints when no style is set).
 */
public class ClockWallpaperService extends WallpaperService {
    /** Style (ThemedClockPaints theme number) of the digital clock applied as wallpaper; set before the picker opens. */
    public static int clockStyle;
    /** Context of the screen that applied the wallpaper; the service's own when unset. */
    public static Context appContext;

    @Override
    public Engine onCreateEngine() {
        return new DigitalClockEngine();
    }

    public final class DigitalClockEngine extends Engine {
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance, so removeCallbacks finds the pending draw.
         */
        private final Runnable drawRunnable = this::draw;
        private boolean visible;

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            // Pending draws are cleared before redrawing, so repeated visibility changes never run
            // two loops.
            handler.removeCallbacks(drawRunnable);
            if (visible) {
                draw();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            visible = false;
            handler.removeCallbacks(drawRunnable);
        }

        private void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                // lockCanvas returns null while the surface is not ready. That frame is skipped,
                // but the next one is still scheduled.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    drawFrame(canvas);
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // Cleared again so at most one draw is ever pending. The loop stops once the wallpaper
            // is hidden.
            handler.removeCallbacks(drawRunnable);
            if (visible) {
                handler.postDelayed(drawRunnable, 1000);
            }
        }

        public void drawFrame(Canvas canvas) {
            Context context = appContext != null ? appContext : ClockWallpaperService.this;
            // 0xFF000000 is opaque black.
            canvas.drawColor(PreferenceManager.getDefaultSharedPreferences(context)
                    .getInt("DIGITAL_BACKGROUD_COLOR", 0xFF000000));
            float x = canvas.getWidth() / 2f;
            Paint hour, minute, second, weekday, date;
            String hourText, minuteText, seconds, day;
            // Style 0 means no applied style.
            if (clockStyle == 0) {
                // The paints are rebuilt every frame, so style and colour changes show within a
                // second.
                ClockTextPaints paints = new ClockTextPaints(context);
                hour = paints.getHourPaint();
                minute = paints.getMinutePaint();
                second = paints.getSecondPaint();
                weekday = paints.getWeekdayPaint();
                date = paints.getMonthPaint();
                hourText = paints.getHourText();
                minuteText = paints.getMinuteText();
                seconds = paints.getSecondText();
                day = paints.getDayname();
            } else {
                ThemedClockPaints paints = new ThemedClockPaints(context, clockStyle);
                hour = paints.getHourPaint();
                minute = paints.getMinutePaint();
                second = paints.getSecondPaint();
                weekday = paints.getWeekdayPaint();
                date = paints.getMonthPaint();
                hourText = paints.getHourText();
                minuteText = paints.getMinuteText();
                seconds = paints.getSecondText();
                day = paints.getDayname();
            }
            // One line each, stacked around the centre, every part in its own paint and size:
            // "hour:" and the minutes side by side, then the seconds, the weekday and the date.
            float lineHeight = Math.max(hour.getTextSize(), minute.getTextSize());
            // This vertically centres the whole block. With height 1000, hour size 120, minute
            // 100, second 40, weekday 30 and date 30: lineHeight is 120, the block is 120+40+45+45
            // = 250, and y = (1000−250)/2 + 120 = 495. The next baselines are 535, 580 and 625.
            float y = (canvas.getHeight() - lineHeight - second.getTextSize()
                    - 1.5f * weekday.getTextSize() - 1.5f * date.getTextSize()) / 2f + lineHeight;
            hourText = hourText + ":";
            float hourWidth = hour.measureText(hourText);
            float minuteWidth = minute.measureText(minuteText);
            // The x values are text centres, which assumes the paints use Paint.Align.CENTER. The
            // "hour:" and minute pair is centred together on x.
            float left = x - (hourWidth + minuteWidth) / 2f;
            canvas.drawText(hourText, left + hourWidth / 2f, y, hour);
            canvas.drawText(minuteText, left + hourWidth + minuteWidth / 2f, y, minute);
            y += second.getTextSize();
            canvas.drawText(seconds, x, y, second);
            y += 1.5f * weekday.getTextSize();
            canvas.drawText(day, x, y, weekday);
            y += 1.5f * date.getTextSize();
            canvas.drawText(ClockTextPaints.Companion.formatCurrentDate(), x, y, date);
        }
    }
}
