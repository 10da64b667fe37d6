/*
 * Draws an analog clock as a View. onDraw paints dialBitmap with its top-left corner at (centerX -
 * radius, centerY - radius), works out whole-degree hand angles from clockTime into handAngles,
 * and then strokes the hands through drawHand. Nothing is drawn until the caller has assigned both
 * paint and dialBitmap, and the hands show whatever time clockTime holds when the view is drawn.
 */
package analogclock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock of the live wallpaper: the dial bitmap centred on (centerX, centerY) and the hour,
 * minute and (if displaySeconds) second hands at clockTime. handAngles receives the hands' angles.
 */
public final class AnalogClockDrawable extends View {
    public float centerX;
    public float centerY;
    public Paint paint;
    public boolean displaySeconds;
    public final Calendar clockTime = Calendar.getInstance();
    public int size;
    public Bitmap dialBitmap;
    public int radius;
    public int[] handAngles = {-1, -1, -1};

    public AnalogClockDrawable(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (paint == null || dialBitmap == null) {
            return;
        }
        canvas.drawBitmap(dialBitmap, centerX - radius, centerY - radius, null);
        // Hour angle in whole degrees is 30 per hour plus half a degree per minute, with integer
        // division dropping any half; for example, 3:45 gives 90 + 22 = 112, and because HOUR runs
        // 0-11, noon and midnight point straight up.
        handAngles[0] = (clockTime.get(Calendar.HOUR) * 30) + (clockTime.get(Calendar.MINUTE) / 2);
        handAngles[1] = clockTime.get(Calendar.MINUTE) * 6;
        handAngles[2] = clockTime.get(Calendar.SECOND) * 6;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(8);
        drawHand(canvas, handAngles[0], 0.5f);
        paint.setStrokeWidth(5);
        drawHand(canvas, handAngles[1], 0.75f);
        if (displaySeconds) {
            paint.setColor(Color.RED);
            paint.setStrokeWidth(3);
            drawHand(canvas, handAngles[2], 0.85f);
        }
    }

    private void drawHand(Canvas canvas, int angle, float length) {
        // Clock angles start at twelve and turn clockwise, but canvas radians start pointing right
        // with y growing downward, so 90 is subtracted; for example, 90 degrees becomes 0 radians,
        // a hand pointing to three, whose length is the given fraction of radius.
        double rad = Math.toRadians(angle - 90);
        canvas.drawLine(centerX, centerY, (float) (centerX + length * radius * Math.cos(rad)),
                (float) (centerY + length * radius * Math.sin(rad)), paint);
    }
}
