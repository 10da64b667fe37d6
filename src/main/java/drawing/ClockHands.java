/*
 * Draws the three hands of an analog clock for a given time. draw turns the Calendar into
 * fractional hours, minutes and seconds. drawHand then rotates the canvas about the centre (x, y)
 * and draws each drawable in a width-by-height box centred there. Hands left null are skipped.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

/** The hour, minute and second hand drawables of CustomAnalogClock, each rotated about the face centre. */
public class ClockHands {
    public final Drawable hourHand;
    public final Drawable minuteHand;
    public final Drawable secondHand;
    public float scale = 1;

    public ClockHands(Drawable hourHand, Drawable minuteHand, Drawable secondHand) {
        this.hourHand = hourHand;
        this.minuteHand = minuteHand;
        this.secondHand = secondHand;
    }

    public void draw(Canvas canvas, int x, int y, int width, int height, Calendar time, boolean sizeChanged) {
        float seconds = time.get(Calendar.SECOND);
        float minutes = time.get(Calendar.MINUTE) + seconds / 60f;
        // Calendar.HOUR runs 0 to 11, so a full turn is 12 hours at 30 degrees each. At 3:30:15,
        // seconds is 15, minutes 30.25 and hours 3.504, giving hand angles of 105.1, 181.5 and 90
        // degrees.
        float hours = time.get(Calendar.HOUR) + minutes / 60f;
        drawHand(canvas, hourHand, x, y, width, height, hours * 30f);
        drawHand(canvas, minuteHand, x, y, width, height, minutes * 6f);
        if (secondHand != null) {
            drawHand(canvas, secondHand, x, y, width, height, seconds * 6f);
        }
    }

    private void drawHand(Canvas canvas, Drawable hand, int x, int y, int width, int height, float degrees) {
        if (hand == null) {
            return;
        }
        // Each rotation is wrapped in save and restore, so one hand's angle does not carry over
        // into the next.
        canvas.save();
        canvas.rotate(degrees, x, y);
        // Bounds are centred on (x, y) and angle 0 means twelve o'clock, so each hand image must
        // point straight up from its centre.
        hand.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        hand.draw(canvas);
        canvas.restore();
    }
}
