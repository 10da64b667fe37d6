/*
 * A drawable shape that splits its width evenly among its colors and draws each color as one
 * horizontal line segment along the vertical middle, using the shape's stroke width.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public final class SegmentedLineShape extends Shape {
    public int[] colors;

    public float strokeWidth;

    public SegmentedLineShape(float strokeWidth, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.colors = colors;
    }

    // Draws one equally wide horizontal segment per color across the middle of the shape
    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Segment i runs from width*i/n to width*(i+1)/n. For example, width 300 with three colors
        // gives 0-100, 100-200 and 200-300. An empty array draws nothing.
        float segmentFraction = 1.0F / this.colors.length;
        paint.setStrokeWidth(strokeWidth);
        int[] colors = this.colors;
        int index = 0;
        for (int color : colors) {
            paint.setColor(color);
            float startX = getWidth() * (index * segmentFraction);
            float centerY = getHeight() / 2.0F;
            index++;
            canvas.drawLine(startX, centerY, getWidth() * (index * segmentFraction), getHeight() / 2.0F, paint);
        }
    }
}
