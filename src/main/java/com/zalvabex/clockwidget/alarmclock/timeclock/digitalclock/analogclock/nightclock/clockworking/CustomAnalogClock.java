package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.clockworking;

import drawing.ClockHands;
import drawing.ClockOverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.CustomAnalogClockTick;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Draws a face drawable, optional overlays and hands, centred in the view and shrunk to fit when
 * the view is smaller than the scaled face.
 */
public class CustomAnalogClock extends View {

    public static boolean showSeconds;
    public static boolean smoothSweep;
    public final ArrayList<ClockOverlay> overlays = new ArrayList<ClockOverlay>();
    public boolean faceChanged;
    public boolean autoUpdate;
    public int right;
    public int bottom;
    public int top;
    public int left;
    public int faceWidth;
    public int faceHeight;
    public Drawable face;
    public int faceSize;
    public ClockHands clockHands;
    public float scale = 1;
    public Calendar time;

    /**
     * Construct a new view for displaying a analog clock.
     *
     * @param context The context.
     * @param attrs   The attributes. May be null.
     */
    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomAnalogClock, 0, 0);

        // Attribute 0 set to false skips all setup, leaving face and clockHands null, so later
        // drawing or setScale would fail.
        if (!array.hasValue(0))
            ;
        else if (!array.getBoolean(0, true)) {
            array.recycle();
            return;
        }

        CustomAnalogClock.showSeconds = false;
        CustomAnalogClock.smoothSweep = false;

        // Set default face
        setFace(R.drawable.default_face);

        // Get the hands
        Drawable hourHand = getContext().getDrawable(R.drawable.default_hour_hand);
        Drawable minuteHand = getContext().getDrawable(R.drawable.default_minute_hand);
        // The second hand uses the minute hand drawable.
        Drawable secondHand = getContext().getDrawable(R.drawable.default_minute_hand);

        this.time = Calendar.getInstance();
        ClockHands clockHands = new ClockHands(hourHand, minuteHand, secondHand);
        clockHands.scale = this.scale;
        this.clockHands = clockHands;


        array.recycle();
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return (int) (this.faceHeight * this.scale);
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return (int) (this.faceWidth * this.scale);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared before drawing so bounds are recomputed only once per face or size
        // change; overlays and hands get the same flag.
        boolean faceChanged = this.faceChanged;
        this.faceChanged = false;

        int availableWidth = this.right - this.left;
        int availableHeight = this.bottom - this.top;
        int x = availableWidth / 2;
        int y = availableHeight / 2;

        float scale = this.scale;
        int scaledWidth = (int) (this.faceWidth * scale);
        int scaledHeight = (int) (this.faceHeight * scale);
        boolean scaled = false;
        // Example: a 400 by 300 face at scale 1 in a 200 by 300 view gives scaleX 0.5 and scaleY
        // 1, so the canvas is scaled by 0.5 around the centre.
        if (availableWidth < scaledWidth
                || availableHeight < scaledHeight) {
            scaled = true;
            float scaleX = (float) availableWidth / (float) scaledWidth;
            float scaleY = (float) availableHeight / (float) scaledHeight;
            float min = Math.min(scaleX, scaleY);
            // save is matched by the restore at the end only when scaling was applied.
            canvas.save();
            canvas.scale(min, min,
                    (float) x, (float) y);
        }

        if (faceChanged) {
            int halfWidth = scaledWidth / 2;
            int halfHeight = scaledHeight / 2;
            // Bounds are relative to the view, using half the scaled size around the centre x, y.
            this.face.setBounds(x - halfWidth, y - halfHeight, halfWidth + x, halfHeight + y);
        }
        this.face.draw(canvas);

        for (ClockOverlay overlay : this.overlays)
            overlay.draw(canvas,
                    x, y,
                    scaledWidth, scaledHeight,
                    this.time, faceChanged);

        this.clockHands.draw(canvas,
                x, y,
                scaledWidth, scaledHeight,
                this.time, faceChanged);

        if (scaled) {
            canvas.restore();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        this.right = right;
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view is always a square of the larger face side times
        // scale.
        int suggestedWidth = (int) (this.faceSize * this.scale);
        this.setMeasuredDimension(suggestedWidth, suggestedWidth);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A new size moves the centre, so face bounds must be recomputed on the next draw.
        this.faceChanged = true;
    }

    /**
     * Set whether the clock should keep updating itself automatically.
     */
    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        this.setTime(Calendar.getInstance());
    }

    /**
     * Set the background image that will be displayed for the clock.
     */
    public void setFace(Drawable face) {
        this.face = face;
        this.faceChanged = true;
        this.faceHeight = face.getIntrinsicHeight();
        this.faceWidth = face.getIntrinsicWidth();
        // faceSize is the larger intrinsic side, used for the square measured size.
        this.faceSize = Math.max(this.faceHeight, this.faceWidth);

        this.invalidate();
    }

    /**
     * Set the background image that will be displayed for the clock.
     *
     * @param id The resource Id of the new background image.
     */
    public void setFace(int id) {
        this.setFace(this.getResources().getDrawable(id));
    }

    /**
     * Set the face and the hour, minute and second hands from drawable resources.
     */
    public void setFace(Context context, int face, int hourHand, int minuteHand, int secondHand) {
        ClockHands clockHands = new ClockHands(context.getDrawable(hourHand), context.getDrawable(minuteHand),
                context.getDrawable(secondHand));
        clockHands.scale = this.scale;
        this.clockHands = clockHands;
        if (this.time == null) {
            this.time = Calendar.getInstance();
        }
        this.setFace(context.getDrawable(face));
    }

    /**
     * Set the scale used for the view.
     *
     * @param scale The scale of the view. Must be greater than 0.
     */
    public void setScale(float scale) {
        // Written as a negated comparison so NaN is rejected too.
        if (!(scale > 0))
            throw new IllegalArgumentException("Scale must be bigger than 0");
        this.scale = scale;
        this.clockHands.scale = scale;
        // The measured size and the face bounds both follow the scale.
        this.faceChanged = true;
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Set the time point that the clock will be displaying.
     *
     * @param time The new time point.
     */
    public void setTime(Calendar time) {
        this.time = time;
        this.invalidate();

        // While autoUpdate is on, a redraw callback is posted one second later.
        if (this.autoUpdate)
            new Handler().postDelayed(new CustomAnalogClockTick(this, 6), 1000);
    }

    /**
     * Set the time point that the clock will be displaying.
     *
     * @param time The new time point.
     */
    public void setTime(long time) {
        // This overload changes the existing Calendar in place and does not post the one second
        // update.
        this.time.setTimeInMillis(time);
        this.invalidate();
    }

}
