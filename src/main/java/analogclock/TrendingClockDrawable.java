/*
 * Paints an analog clock face as a View: the dial bitmap first, then hour and minute hands, and a
 * red second hand when displaySeconds is set, all pivoting on (centerX, centerY). Every drawing
 * input is a public field that outside code sets, and nothing is drawn until paint is non-null.
 * Hand color comes from selectedDial. The time shown is whatever clockTime holds when onDraw runs.
 */
package analogclock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.Calendar;

import util.ViewPaintUtil;

public final class TrendingClockDrawable extends View {
    public float centerX;
    public float centerY;
    public Calendar clockTime;
    public Bitmap dialBitmap;
    public Paint paint;
    public int radius;
    public boolean displaySeconds;
    public int selectedDial;
    public int size;
    public int lastTick = -1;

    public TrendingClockDrawable(Context context) {
        super(context);
        // clockTime starts at the moment of construction and keeps that value until some caller
        // changes it.
        this.clockTime = Calendar.getInstance();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap's top-left corner goes at (centerX - radius, centerY - radius), so a dial 2 *
        // radius pixels wide ends up centered on the hand pivot.
        if (paint != null) {
            // Draw clock face
            canvas.drawBitmap(dialBitmap, centerX - radius, centerY - radius, null);

            // Calculate time
            float seconds = clockTime.get(Calendar.SECOND);
            // Values come from clockTime as it stands; nothing here refreshes it, so the caller
            // must update it before invalidating.
            float minutes = clockTime.get(Calendar.MINUTE);
            // Calendar.HOUR runs from 0 to 11, so 12 o'clock maps to 0. The minutes fraction moves
            // the hour hand smoothly: at 3:30 the value is 3 + 30/60 = 3.5.
            float hours = clockTime.get(Calendar.HOUR) + minutes / 60f;

            // Set color based on theme
            int color = R.color.white;
            // Dial indices 5, 8, 9 and 37 give black hands, and every other index, including ones
            // not listed, gives white. The value is a color resource id handed to
            // ViewPaintUtil.setPaintColor.
            switch (selectedDial) {
                case 0: color = R.color.white; break;
                case 1: color = R.color.white; break;
                case 2: color = R.color.white; break;
                case 3: color = R.color.white; break;
                case 4: color = R.color.white; break;
                case 5: color = R.color.black; break;
                case 6: color = R.color.white; break;
                case 7: color = R.color.white; break;
                case 8: color = R.color.black; break;
                case 9: color = R.color.black; break;
                case 10: color = R.color.white; break;
                case 11: color = R.color.white; break;
                case 12: color = R.color.white; break;
                case 13: color = R.color.white; break;
                case 14: color = R.color.white; break;
                case 15: color = R.color.white; break;
                case 16: color = R.color.white; break;
                case 17: color = R.color.white; break;
                case 18: color = R.color.white; break;
                case 19: color = R.color.white; break;
                case 20: color = R.color.white; break;
                case 21: color = R.color.white; break;
                case 22: color = R.color.white; break;
                case 23: color = R.color.white; break;
                case 37: color = R.color.black; break;
                default: color = R.color.white; break;
            }
            ViewPaintUtil.setPaintColor(this, color, paint);

            // Draw hour hand
            paint.setStrokeWidth(4);
            // Each angle is value / period * 360 - 90, so a value of zero points straight up,
            // because screen y grows downward. For hours 3.5 the angle is 105 - 90 = 15 degrees,
            // just below the rightward horizontal. The hour hand is half the radius long.
            canvas.drawLine(
                centerX, centerY,
                (float) (centerX + 0.5f * radius * Math.cos(Math.toRadians(hours / 12f * 360f - 90))),
                (float) (centerY + 0.5f * radius * Math.sin(Math.toRadians(hours / 12f * 360f - 90))),
                paint
            );
            canvas.save();

            // Draw minute hand
            ViewPaintUtil.setPaintColor(this, color, paint);
            paint.setStrokeWidth(4);
            // The minute hand is 0.75 of the radius. Minutes is a whole number, so the hand steps
            // once per minute: 15 gives 90 - 90 = 0 degrees, pointing right.
            canvas.drawLine(
                centerX, centerY,
                (float) (centerX + 0.75f * radius * Math.cos(Math.toRadians(minutes / 60f * 360f - 90))),
                (float) (centerY + 0.75f * radius * Math.sin(Math.toRadians(minutes / 60f * 360f - 90))),
                paint
            );

            // Draw second hand if enabled
            if (displaySeconds) {
                // The second hand is red and 0.7 of the radius long. The FILL style set here stays
                // on the shared paint after this frame, because the next onDraw resets only color
                // and width.
                color = R.color.red;
                ViewPaintUtil.setPaintColor(this, color, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(4);
                canvas.drawLine(
                    centerX, centerY,
                    (float) (centerX + 0.7f * radius * Math.cos(Math.toRadians(seconds / 60f * 360f - 90))),
                    (float) (centerY + 0.7f * radius * Math.sin(Math.toRadians(seconds / 60f * 360f - 90))),
                    paint
                );
            }
        }
    }
}
