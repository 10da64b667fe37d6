/*
 * A pager whose swiping can be switched off: while scrollEnabled is false it reports no scrolling
 * either way and neither intercepts nor consumes touches, so they pass to child or parent views.
 */
package app.calendar.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class LockableViewPager extends ViewPager {

    /**
     * Checked first in every override, so while false the superclass is never called and a change
     * applies on the next event.
     */
    public boolean scrollEnabled = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollHorizontally(int n) {
        return scrollEnabled && super.canScrollHorizontally(n);
    }

    @Override
    public final boolean canScrollVertically(int n) {
        return scrollEnabled && super.canScrollVertically(n);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled && super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

}
