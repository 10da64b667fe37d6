package drawing;

import android.graphics.Canvas;

import java.util.Calendar;

/** Something CustomAnalogClock draws between its face and its hands. */
public interface ClockOverlay {
    /**
     * Receives the same face centre, size and time that ClockHands.draw gets.
     */
    void draw(Canvas canvas, int x, int y, int width, int height, Calendar time, boolean sizeChanged);
}
