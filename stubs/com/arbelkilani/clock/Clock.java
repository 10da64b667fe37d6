// Small replacement for the arbelkilani Clock view library (an analog clock View), which no registry
// serves. Written from this app's callers (ClockPresetApplier, ClockThemeApplier, CountryClockConfig
// and the display/preview activities), with only the members they use. It draws the dial (background
// drawable or plain colour, border, degree marks, hour/minute values as the options say) and the
// hour/minute/second needles at the current time, and redraws every second while attached.
package com.arbelkilani.clock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.ClockValueDisposition;
import com.arbelkilani.clock.enumeration.ClockValueType;
import com.arbelkilani.clock.enumeration.DegreesStep;

import java.util.Calendar;

/**
 * Analog clock view. Colours are colour values (ARGB ints), not colour resource ids. In a layout it
 * reads these attributes of the app's namespace by name, when present: clock_background (a drawable
 * or colour resource), show_border, border_color, show_degree, degree_color, show_hours_values,
 * show_minutes_value, show_seconds_needle, hours_needle_color, minutes_needle_color,
 * seconds_needle_color, center_inner_color, center_outer_color, values_color.
 */
public class Clock extends View {

    /**
     * When hour values are drawn: true writes them 1 to 12; false writes them as 24-hour values for
     * the current half of the day (13 to 24 in the afternoon). Set directly by the callers.
     */
    public boolean showAmPmHours = true;

    private static final int DEFAULT_SIZE_DP = 200;

    private Drawable clockBackground;
    private int dialColor = Color.WHITE;
    private boolean showBorder = true;
    private boolean showDegrees = true;
    private boolean showHoursValues = true;
    private boolean showMinutesValues = false;
    private boolean showSecondsNeedle = true;
    private int borderColor = Color.BLACK;
    private int degreesColor = Color.BLACK;
    private int valuesColor = Color.BLACK;
    private int hoursNeedleColor = Color.BLACK;
    private int minutesNeedleColor = Color.BLACK;
    private int secondsNeedleColor = Color.RED;
    private int centerInnerColor = Color.WHITE;
    private int centerOuterColor = Color.BLACK;
    private ClockType clockType = ClockType.analogical;
    private ClockValueType valueType;
    private DegreesStep degreesStep;
    private ClockValueDisposition valueDisposition = ClockValueDisposition.regular;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // Next run just after the next whole second, so the seconds needle moves in step.
            long now = System.currentTimeMillis();
            postDelayed(this, 1000 - (now % 1000) + 5);
        }
    };

    public Clock(Context context) {
        super(context);
        init(null);
    }

    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) {
                continue;
            }
            switch (name) {
                case "clock_background": {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) {
                        setClockBackground(res);
                    } else {
                        dialColor = attrs.getAttributeIntValue(i, dialColor);
                    }
                    break;
                }
                case "show_border":
                    showBorder = attrs.getAttributeBooleanValue(i, showBorder);
                    break;
                case "border_color":
                    borderColor = colorAttr(attrs, i, borderColor);
                    break;
                case "show_degree":
                    showDegrees = attrs.getAttributeBooleanValue(i, showDegrees);
                    break;
                case "degree_color":
                    degreesColor = colorAttr(attrs, i, degreesColor);
                    break;
                case "show_hours_values":
                    showHoursValues = attrs.getAttributeBooleanValue(i, showHoursValues);
                    break;
                case "show_minutes_value":
                    showMinutesValues = attrs.getAttributeBooleanValue(i, showMinutesValues);
                    break;
                case "show_seconds_needle":
                    showSecondsNeedle = attrs.getAttributeBooleanValue(i, showSecondsNeedle);
                    break;
                case "hours_needle_color":
                    hoursNeedleColor = colorAttr(attrs, i, hoursNeedleColor);
                    break;
                case "minutes_needle_color":
                    minutesNeedleColor = colorAttr(attrs, i, minutesNeedleColor);
                    break;
                case "seconds_needle_color":
                    secondsNeedleColor = colorAttr(attrs, i, secondsNeedleColor);
                    break;
                case "center_inner_color":
                    centerInnerColor = colorAttr(attrs, i, centerInnerColor);
                    break;
                case "center_outer_color":
                    centerOuterColor = colorAttr(attrs, i, centerOuterColor);
                    break;
                case "values_color":
                    valuesColor = colorAttr(attrs, i, valuesColor);
                    break;
                default:
                    break;
            }
        }
    }

    private int colorAttr(AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            try {
                return getContext().getColor(res);
            } catch (Resources.NotFoundException e) {
                return fallback;
            }
        }
        return attrs.getAttributeIntValue(index, fallback);
    }

    // ---- members the app calls ----

    /** The dial picture: a drawable (or colour) resource id, drawn in the dial's square; 0 = none. */
    public void setClockBackground(int drawableRes) {
        clockBackground = drawableRes == 0 ? null : getContext().getDrawable(drawableRes);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setShowDegrees(boolean showDegrees) {
        this.showDegrees = showDegrees;
        invalidate();
    }

    public void setShowHoursValues(boolean showHoursValues) {
        this.showHoursValues = showHoursValues;
        invalidate();
    }

    public void setShowMinutesValues(boolean showMinutesValues) {
        this.showMinutesValues = showMinutesValues;
        invalidate();
    }

    public void setShowSecondsNeedle(boolean showSecondsNeedle) {
        this.showSecondsNeedle = showSecondsNeedle;
        invalidate();
    }

    public void setHoursNeedleColor(int color) {
        hoursNeedleColor = color;
        invalidate();
    }

    public void setMinutesNeedleColor(int color) {
        minutesNeedleColor = color;
        invalidate();
    }

    public void setSecondsNeedleColor(int color) {
        secondsNeedleColor = color;
        invalidate();
    }

    /** Colour of the small disc at the centre, over the needles. */
    public void setCenterInnerColor(int color) {
        centerInnerColor = color;
        invalidate();
    }

    /** Colour of the ring around the inner centre disc. */
    public void setCenterOuterColor(int color) {
        centerOuterColor = color;
        invalidate();
    }

    public void setClockType(ClockType clockType) {
        this.clockType = clockType;
        invalidate();
    }

    /** ClockValueType.none: no hour values are written, whatever setShowHoursValues says. */
    public void setValueType(ClockValueType valueType) {
        this.valueType = valueType;
        invalidate();
    }

    /** DegreesStep.full: 60 degree marks instead of the default 12 (one per hour). */
    public void setDegreesStep(DegreesStep degreesStep) {
        this.degreesStep = degreesStep;
        invalidate();
    }

    /** ClockValueDisposition.regular: upright values (the default and only placement). */
    public void setValueDisposition(ClockValueDisposition valueDisposition) {
        // The disposition is only stored; nothing in the drawing reads it, so every value is
        // written upright. The library's other disposition, alternate, therefore looks the same as
        // regular in this stub.
        this.valueDisposition = valueDisposition;
        invalidate();
    }

    // ---- ticking ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int side = Math.min(width, height);
        if (side <= 0) {
            return;
        }
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        float r = side / 2f;

        drawDial(canvas, cx, cy, r);
        if (clockType == ClockType.analogical) {
            drawNeedles(canvas, cx, cy, r, Calendar.getInstance());
        }
    }

    private void drawDial(Canvas canvas, float cx, float cy, float r) {
        if (clockBackground != null) {
            clockBackground.setBounds(Math.round(cx - r), Math.round(cy - r),
                    Math.round(cx + r), Math.round(cy + r));
            clockBackground.draw(canvas);
        } else {
            fillPaint.setColor(dialColor);
            canvas.drawCircle(cx, cy, r, fillPaint);
        }

        if (showBorder) {
            float borderWidth = r * 0.04f;
            strokePaint.setColor(borderColor);
            strokePaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, r - borderWidth / 2f, strokePaint);
        }

        if (showDegrees) {
            int marks = degreesStep == DegreesStep.full ? 60 : 12;
            int perHour = marks / 12;
            strokePaint.setColor(degreesColor);
            for (int i = 0; i < marks; i++) {
                boolean hourMark = i % perHour == 0;
                strokePaint.setStrokeWidth(r * (hourMark ? 0.025f : 0.012f));
                double angle = Math.toRadians(i * 360.0 / marks);
                float outer = r * 0.92f;
                float inner = r * (hourMark ? 0.82f : 0.87f);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                canvas.drawLine(cx + sin * inner, cy - cos * inner, cx + sin * outer, cy - cos * outer,
                        strokePaint);
            }
        }

        textPaint.setColor(valuesColor);
        if (showMinutesValues) {
            textPaint.setTextSize(r * 0.08f);
            for (int i = 1; i <= 12; i++) {
                drawValue(canvas, String.format(java.util.Locale.US, "%02d", i * 5), i, cx, cy, r * 0.76f);
            }
        }
        // Every value type except none writes Arabic digits here. The library's
        // ClockValueType.roman writes Roman numerals instead.
        if (showHoursValues && valueType != ClockValueType.none) {
            boolean afternoon = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12;
            textPaint.setTextSize(r * 0.15f);
            float radius = r * (showMinutesValues ? 0.58f : 0.68f);
            for (int hour = 1; hour <= 12; hour++) {
                int shown = !showAmPmHours && afternoon ? hour + 12 : hour;
                drawValue(canvas, String.valueOf(shown), hour, cx, cy, radius);
            }
        }
    }

    /** Writes text upright at the position of the given hour (1..12) on a circle of radius. */
    private void drawValue(Canvas canvas, String text, int hour, float cx, float cy, float radius) {
        double angle = Math.toRadians(hour * 30.0);
        float x = cx + (float) Math.sin(angle) * radius;
        float y = cy - (float) Math.cos(angle) * radius;
        // Centre the text vertically on the point.
        float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, baseline, textPaint);
    }

    private void drawNeedles(Canvas canvas, float cx, float cy, float r, Calendar now) {
        int hour = now.get(Calendar.HOUR);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);

        float hourTurns = (hour + minute / 60f) / 12f;
        float minuteTurns = (minute + second / 60f) / 60f;
        float secondTurns = second / 60f;

        drawNeedle(canvas, cx, cy, hourTurns, r * 0.5f, r * 0.08f, r * 0.065f, hoursNeedleColor);
        drawNeedle(canvas, cx, cy, minuteTurns, r * 0.72f, r * 0.1f, r * 0.045f, minutesNeedleColor);
        if (showSecondsNeedle) {
            drawNeedle(canvas, cx, cy, secondTurns, r * 0.8f, r * 0.18f, r * 0.018f, secondsNeedleColor);
        }

        fillPaint.setColor(centerOuterColor);
        canvas.drawCircle(cx, cy, r * 0.06f, fillPaint);
        fillPaint.setColor(centerInnerColor);
        canvas.drawCircle(cx, cy, r * 0.03f, fillPaint);
    }

    private void drawNeedle(Canvas canvas, float cx, float cy, float turns, float length, float tail,
                            float width, int color) {
        double angle = turns * 2 * Math.PI;
        float sin = (float) Math.sin(angle);
        float cos = (float) Math.cos(angle);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(width);
        canvas.drawLine(cx - sin * tail, cy + cos * tail, cx + sin * length, cy - cos * length, strokePaint);
    }
}
