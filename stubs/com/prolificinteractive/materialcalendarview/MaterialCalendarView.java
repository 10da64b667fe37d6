// Small replacement for the material-calendarview library (com.prolificinteractive), whose served
// 1.4.3 needs android.support classes that no registry serves. Written from this app's callers
// (show_calendar_layout users: PreviewScreenActivity, AnalogPreviewScreenActivity), with only the
// members they use: a month shown as a grid of day numbers under a top bar and a week-day row,
// with decorators applied to the days they choose.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month (the current one at first). The top bar holds the month's name and, while paging
 * is enabled, "‹" / "›" buttons to the previous and next month. A tap on a day selects it: it gets a
 * disc of the selection colour.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int DAYS_PER_WEEK = 7;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView[] weekDayViews = new TextView[DAYS_PER_WEEK];
    private final TextView[][] dayViews = new TextView[WEEKS][DAYS_PER_WEEK];
    private final CalendarDay[][] daysShown = new CalendarDay[WEEKS][DAYS_PER_WEEK];

    private LinearLayout topBar;
    private Button previousButton;
    private Button nextButton;
    private TextView titleView;

    private int shownYear;
    private int shownMonth; // 1..12
    private CalendarDay selectedDay;
    /**
     * The library defaults to the theme's accent colour; this stub defaults to gray.
     */
    private int selectionColor = Color.GRAY;
    private int dateTextAppearance;
    private boolean pagingEnabled = true;

    public MaterialCalendarView(Context context) {
        super(context);
        init();
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        CalendarDay today = CalendarDay.today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        float density = getResources().getDisplayMetrics().density;

        topBar = new LinearLayout(getContext());
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = new Button(getContext());
        previousButton.setText("\u2039");
        previousButton.setOnClickListener(v -> showMonth(shownYear, shownMonth - 1));
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        nextButton = new Button(getContext());
        nextButton.setText("\u203A");
        nextButton.setOnClickListener(v -> showMonth(shownYear, shownMonth + 1));
        topBar.addView(previousButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topBar.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(nextButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int cellHeight = (int) (40 * density);
        LinearLayout weekDayRow = newRow();
        String[] shortNames = DateFormatSymbols.getInstance().getShortWeekdays();
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int column = 0; column < DAYS_PER_WEEK; column++) {
            TextView label = newCell();
            int weekDay = (firstDay - 1 + column) % DAYS_PER_WEEK + 1; // Calendar.SUNDAY = 1
            label.setText(shortNames[weekDay]);
            weekDayViews[column] = label;
            weekDayRow.addView(label, new LayoutParams(0, cellHeight, 1f));
        }
        addView(weekDayRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = newRow();
            for (int column = 0; column < DAYS_PER_WEEK; column++) {
                TextView cell = newCell();
                final int w = week;
                final int c = column;
                cell.setOnClickListener(v -> {
                    if (daysShown[w][c] != null) {
                        selectedDay = daysShown[w][c];
                        refresh();
                    }
                });
                dayViews[week][column] = cell;
                row.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        updatePagingButtons();
        refresh();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    // ---- members the app calls ----

    /** false: the month cannot be changed (no previous / next buttons). */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
        updatePagingButtons();
    }

    /** false: hides the bar with the month's name. */
    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Colour (ARGB) of the disc behind the selected day. */
    public void setSelectionColor(int color) {
        selectionColor = color;
        refresh();
    }

    /** Text appearance (style resource) of the week-day names. */
    public void setWeekDayTextAppearance(int resId) {
        for (TextView label : weekDayViews) {
            label.setTextAppearance(resId);
        }
    }

    /** Text appearance (style resource) of the day numbers. */
    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        refresh();
    }

    /** Adds a decorator; it is asked about every day shown, now and whenever the month changes. */
    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            refresh();
        }
    }

    // ---- drawing the month ----

    private void updatePagingButtons() {
        int visibility = pagingEnabled ? View.VISIBLE : View.INVISIBLE;
        previousButton.setVisibility(visibility);
        nextButton.setVisibility(visibility);
    }

    private void showMonth(int year, int month) {
        if (!pagingEnabled) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        shownYear = calendar.get(Calendar.YEAR);
        shownMonth = calendar.get(Calendar.MONTH) + 1;
        refresh();
    }

    private void refresh() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        titleView.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(first.getTime()));

        int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + DAYS_PER_WEEK) % DAYS_PER_WEEK;

        for (int week = 0; week < WEEKS; week++) {
            for (int column = 0; column < DAYS_PER_WEEK; column++) {
                TextView cell = dayViews[week][column];
                int dayOfMonth = week * DAYS_PER_WEEK + column - offset + 1;
                if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                    daysShown[week][column] = null;
                    cell.setText("");
                    cell.setBackground(null);
                    continue;
                }
                CalendarDay day = new CalendarDay(shownYear, shownMonth, dayOfMonth);
                daysShown[week][column] = day;
                if (dateTextAppearance != 0) {
                    cell.setTextAppearance(dateTextAppearance);
                }
                cell.setText(decorated(day));
                cell.setBackground(day.equals(selectedDay) ? selectionDisc() : null);
            }
        }
    }

    /** The day's number with the spans of every decorator that chose the day. */
    private CharSequence decorated(CalendarDay day) {
        String number = String.valueOf(day.getDay());
        SpannableString text = new SpannableString(number);
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                DayViewFacade facade = new DayViewFacade();
                // decorate runs again for every chosen day on every refresh. The library runs it
                // once per decorator and reuses the result, so a decorate with side effects is
                // called more often here.
                decorator.decorate(facade);
                for (Object span : facade.getSpans()) {
                    text.setSpan(span, 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }

    private GradientDrawable selectionDisc() {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(selectionColor);
        return disc;
    }
}
