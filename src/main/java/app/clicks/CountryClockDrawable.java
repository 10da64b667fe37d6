/*
 * View that paints the country dial bitmap with black hour and minute hands for clockTime, plus a
 * red second hand when displaySeconds is set. Angles are floats, so the hour hand moves smoothly
 * through each hour. Nothing is drawn until paint and dialBitmap are assigned.
 */
package app.clicks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

/**
 * Country clock of the live wallpaper: the country dial bitmap (selectedDial) centred on
 * (centerX, centerY) and the hour, minute and (if displaySeconds) red second hands at clockTime.
 */
public final class CountryClockDrawable extends View {
    public float centerX;
    public float centerY;
    public Paint paint;
    public boolean displaySeconds;
    public final Calendar clockTime = Calendar.getInstance();
    public int size;
    public Bitmap dialBitmap;
    public int radius;
    public int selectedDial;

    public CountryClockDrawable(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (paint == null || dialBitmap == null) {
            return;
        }
        canvas.drawBitmap(dialBitmap, centerX - radius, centerY - radius, null);
        float minutes = clockTime.get(Calendar.MINUTE);
        // Fractional hour built from the 0-11 hour and the minutes; for example, 3:45 gives 3.75,
        // which becomes 3.75 / 12 * 360 = 112.5 degrees on the next lines.
        float hours = clockTime.get(Calendar.HOUR) + minutes / 60f;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(8);
        drawHand(canvas, hours / 12f * 360f, 0.5f);
        paint.setStrokeWidth(5);
        drawHand(canvas, minutes / 60f * 360f, 0.75f);
        if (displaySeconds) {
            paint.setColor(Color.RED);
            paint.setStrokeWidth(3);
            drawHand(canvas, clockTime.get(Calendar.SECOND) / 60f * 360f, 0.85f);
        }
    }

    private void drawHand(Canvas canvas, float angle, float length) {
        // Moves twelve o'clock from the canvas's rightward 0 radians to straight up, with y
        // growing downward; length is a fraction of radius, so 0.5 reaches halfway to the rim.
        double rad = Math.toRadians(angle - 90);
        canvas.drawLine(centerX, centerY, (float) (centerX + length * radius * Math.cos(rad)),
                (float) (centerY + length * radius * Math.sin(rad)), paint);
    }
}
