// Small replacement for the RMSwitch library, which no registry serves. Written from this app's
// callers (AlarmAdapter, AlarmSwitchListener, PermissionSwitchListener, ServiceToggleListener,
// CreateAlarmFrag/CreateAlarmFragment, settings switches), with only the members they use: a plain
// toggle View drawing a track and a thumb, in one colour pair when on and another when off.
package com.rm.rmswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * On/off switch. A tap (while enabled) toggles it and tells every observer. setChecked changes the
 * state without telling observers; toggle() tells them.
 */
public class RMSwitch extends View {

    /** Told after the switch was toggled, with its new state. */
    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }

    private static final int WIDTH_DP = 48;
    private static final int HEIGHT_DP = 28;
    private static final int TRACK_ON = Color.rgb(0x4C, 0xAF, 0x50);
    private static final int TRACK_OFF = Color.rgb(0xBD, 0xBD, 0xBD);
    private static final int THUMB_ON = Color.WHITE;
    private static final int THUMB_OFF = Color.rgb(0xF5, 0xF5, 0xF5);

    private final List<RMSwitchObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;

    public RMSwitch(Context context) {
        super(context);
        init(null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setClickable(true);
        setFocusable(true);
        if (attrs != null) {
            // android:checked (or a plain "checked" attribute) sets the starting state.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Every other attribute is ignored, so the colours are always the fixed ones
                // above, unlike the library, which takes colours from attributes.
                if ("checked".equals(attrs.getAttributeName(i))) {
                    checked = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state; observers are not told. */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    /** Flips the state and tells every observer. */
    public void toggle() {
        checked = !checked;
        invalidate();
        for (RMSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, checked);
        }
    }

    /** Adds an observer; each added observer is told of every toggle. */
    public void addSwitchObserver(RMSwitchObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Removes every observer. */
    public void removeSwitchObservers() {
        observers.clear();
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (WIDTH_DP * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Keep the track at most twice as wide as it is tall, centred.
        float trackHeight = Math.min(height, width / 1.7f);
        float trackWidth = Math.min(width, trackHeight * 2f);
        float trackLeft = left + (width - trackWidth) / 2f;
        float trackTop = top + (height - trackHeight) / 2f;
        track.set(trackLeft, trackTop, trackLeft + trackWidth, trackTop + trackHeight);
        float radius = trackHeight / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? TRACK_ON : TRACK_OFF);
        paint.setAlpha(isEnabled() ? 255 : 110);
        canvas.drawRoundRect(track, radius, radius, paint);

        float thumbRadius = radius * 0.8f;
        float thumbX = checked ? track.right - radius : track.left + radius;
        paint.setColor(checked ? THUMB_ON : THUMB_OFF);
        paint.setAlpha(isEnabled() ? 255 : 160);
        canvas.drawCircle(thumbX, track.centerY(), thumbRadius, paint);
    }
}
