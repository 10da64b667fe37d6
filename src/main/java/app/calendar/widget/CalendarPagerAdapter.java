/*
 * Adapts a date range into calendar pages and keeps every live page in step with shared settings.
 * setRange stores the bounds and builds dataSource through the subclass's createDelegate, which
 * then answers the page count, the day at a position and the position of a day. h creates a page
 * through createPage, copies the current settings onto it and records it in activePages, and a
 * drops it again. Setters for selection, bounds and decorators push each change to every page in
 * activePages.
 */
package app.calendar.widget;

import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import i2.a_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class CalendarPagerAdapter<V extends CalendarPageView> extends a_2 {

    public ld.b_2 titleFormatter = ld.b_2.q;
    public Integer textColor = null;
    public Integer selectionColor = null;
    public Integer weekDayTextColor = null;
    public int visibleWeeks = 4;
    public StyleRegistry minDate = null;
    public StyleRegistry maxDate = null;
    public List<StyleRegistry> selectedDays = new ArrayList<StyleRegistry>();
    public ld.c_2 selectionMode = ld.c_2.r;
    public ld.a_2 headerMode;
    public List<SpanStyler> decorators = new ArrayList<>();
    public List<DecoratorState> decoratorStates = null;
    public DateRangeIndex dataSource;
    public final MaterialCalendarView calendarView;
    public final StyleRegistry today;
    public final ArrayDeque<V> activePages;
    public boolean allowClickDays;
    public ld.a_2 displayMode;
    public boolean showOtherMonths;

    public CalendarPagerAdapter(MaterialCalendarView calendarView) {
        this.headerMode = this.displayMode = ld.a_2.p;
        this.showOtherMonths = true;
        this.calendarView = calendarView;
        this.today = StyleRegistry.today();
        this.activePages = new ArrayDeque<V>();
        this.activePages.iterator();
        // Runs last in the constructor because it reads today and iterates activePages; it leaves
        // dataSource built over the default span and both bounds null.
        this.setRange(null, null);
    }

    /**
     * Replaces the selection with each day from first through last inclusive, advancing one day
     * per step with T(1L), so a three-day span adds three entries; refreshSelection then trims
     * days outside the bounds and updates the pages.
     */
    public final void selectRange(StyleRegistry first, StyleRegistry last) {
        this.selectedDays.clear();
        for (cg.f date = cg.f.Q(first.day.x, first.day.y, first.day.z); date.M(last.day) || date.equals(last.day); date = date.T(1L)) {
            this.selectedDays.add(StyleRegistry.fromLocalDate(date));
        }
        refreshSelection();
    }

    /**
     * Adds or removes one day only when that changes the list, matching by StyleRegistry.equals,
     * so duplicates never enter and a no-op skips the refresh.
     */
    public final void setSelected(StyleRegistry day, boolean selected) {
        if (selected) {
            if (!this.selectedDays.contains(day)) {
                this.selectedDays.add(day);
                refreshSelection();
            }
        } else if (this.selectedDays.contains(day)) {
            this.selectedDays.remove(day);
            refreshSelection();
        }
    }

    public final void setRange(StyleRegistry min, StyleRegistry max) {
        this.minDate = min;
        this.maxDate = max;
        // Live pages get the raw bounds, null included, before defaults are filled in; updateUi
        // follows each assignment.
        for (final V page : this.activePages) {
            page.minDate = this.minDate;
            page.updateUi();
            page.maxDate = this.maxDate;
            page.updateUi();
        }
        // Without explicit bounds, the range spans 200 years either side of today
        if (min == null) {
            min = new StyleRegistry(this.today.day.x - 200, this.today.day.y, this.today.day.z);
        }
        if (max == null) {
            max = new StyleRegistry(this.today.day.x + 200, this.today.day.y, this.today.day.z);
        }
        // dataSource spans the filled-in bounds while minDate and maxDate keep any null, so with
        // no bounds the index runs from today's x minus 200 to plus 200, keeping y and z.
        this.dataSource = this.createDelegate(min, max);
        this.j();
        this.refreshSelection();
    }

    @Override
    public final void a(ViewGroup viewGroup, int n, Object o) {
        final CalendarPageView page = (CalendarPageView) o;
        this.activePages.remove(page);
        viewGroup.removeView(page);
    }

    public final int d() {
        return this.dataSource.getCount();
    }

    // -2 tells the pager that the page is gone
    public final int e(Object o) {
        if (!this.isPageObject(o)) {
            return -2;
        }
        final CalendarPageView page = (CalendarPageView) o;
        // A page with no firstDay, or one that getPageIndex places below zero, is reported gone;
        // otherwise its index is its position.
        if (page.firstDay != null) {
            final int index = this.getPageIndex((V) page);
            if (index < 0) {
                return -2;
            }
            return index;
        }
        return -2;
    }

    public final CharSequence f(int n) {
        return this.titleFormatter.c(this.getDayAt(n));
    }

    /**
     * Builds a transparent page for position n with every current setting; bounds are set before
     * the selection, and the page joins activePages only after entering the container.
     */
    public final Object h(ViewGroup viewGroup, int n) {
        final V page = this.createPage(n);
        page.setContentDescription(this.calendarView.getCalendarContentDescription());
        page.setAlpha(0.0f);
        page.setShowOtherMonths(this.showOtherMonths);
        page.setSelectionMode(this.selectionMode);
        page.setDisplayMode(this.displayMode);
        page.setHeaderMode(this.headerMode);
        final Integer textColor = this.textColor;
        if (textColor != null) {
            page.setTextColor(textColor);
        }
        final Integer selectionColor = this.selectionColor;
        if (selectionColor != null) {
            page.setSelectionColor(selectionColor);
        }
        final Integer weekDayTextColor = this.weekDayTextColor;
        if (weekDayTextColor != null) {
            page.setWeekDayTextColor(weekDayTextColor);
        }
        page.visibleWeeks = this.visibleWeeks;
        page.updateUi();
        page.minDate = this.minDate;
        page.updateUi();
        page.maxDate = this.maxDate;
        page.updateUi();
        page.setSelectedDates(this.selectedDays);
        viewGroup.addView(page);
        this.activePages.add(page);
        page.setDecoratorStates(this.decoratorStates);
        return page;
    }

    @Override
    public final boolean i(View view, Object o) {
        return view == o;
    }

    public abstract DateRangeIndex createDelegate(StyleRegistry min, StyleRegistry max);

    public abstract V createPage(int n);

    public abstract int getPageIndex(V page);

    public abstract boolean isPageObject(Object o);

    /**
     * Null maps to the middle page, d()/2, so a count of 101 gives 50; a day before minDate clamps
     * to 0, one after maxDate to the last page, and only the rest reach dataSource.
     */
    public final int indexOf(final StyleRegistry day) {
        if (day == null) {
            return this.d() / 2;
        }
        if (this.minDate != null && day.day.M(this.minDate.day)) {
            return 0;
        }
        if (this.maxDate != null && day.day.L(this.maxDate.day)) {
            return this.d() - 1;
        }
        return this.dataSource.indexOf(day);
    }

    public final StyleRegistry getDayAt(final int n) {
        return this.dataSource.getItem(n);
    }

    public final List<StyleRegistry> getSelectedDates() {
        // A read-only view over the live list, so callers see later selection changes but cannot
        // edit it.
        return Collections.unmodifiableList((List<? extends StyleRegistry>)this.selectedDays);
    }

    /**
     * Rebuilds the states from scratch: each styler decorates a fresh SpanBuilder, and only those
     * marked decorated yield a DecoratorState; the new list then goes to every live page.
     */
    public final void updateDecorators() {
        this.decoratorStates = new ArrayList<DecoratorState>();
        for (final SpanStyler styler : this.decorators) {
            final SpanBuilder builder = new SpanBuilder();
            styler.decorate(builder);
            if (!builder.isDecorated) {
                continue;
            }
            this.decoratorStates.add(new DecoratorState(styler, builder));
        }
        final Iterator<V> iterator2 = this.activePages.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().setDecoratorStates(this.decoratorStates);
        }
    }

    // Drops selected days that fall outside the allowed range
    public final void refreshSelection() {
        // Steps n back after a removal because the next day shifts into slot n; with days in slots
        // 0, 1 and 2 and slot 1 removed, the old slot 2 is checked next.
        for (int n = 0; n < this.selectedDays.size(); n++) {
            final StyleRegistry day = this.selectedDays.get(n);
            if ((this.minDate != null && this.minDate.day.L(day.day)) || (this.maxDate != null && this.maxDate.day.M(day.day))) {
                this.selectedDays.remove(n);
                this.calendarView.c(day, false);
                --n;
            }
        }
        for (final V page : this.activePages) {
            page.setSelectedDates(this.selectedDays);
        }
    }
}
