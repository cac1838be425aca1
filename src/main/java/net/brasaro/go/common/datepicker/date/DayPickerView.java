/*
 * Builds a vertically scrolling month calendar. The adapter makes one row per month between
 * firstDay and lastDay, and each row is built anew as a title plus seven-column week rows. A
 * DatePickerModel drives it, and the older DatePickerController is wrapped in an anonymous
 * DatePickerModel so both forms share the same adapter code. A tap on an enabled day passes a
 * PickerDate to the model's setDefaultDate and then redraws every row, so cell colours always
 * reflect getRange as read at draw time. Until setController runs, getCount returns 0, so no other
 * adapter method reaches the controller.
 */
package net.brasaro.go.common.datepicker.date;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.brasaro.go.common.datepicker.DatePickerUnit;
import net.brasaro.go.common.datepicker.DateType;

/**
 * Scrolling list of months, one row per month from the controller's calendar on, each row a grid
 * of its days. A tap on a day hands it to the controller and redraws the list; days before the
 * controller's calendar or after its max calendar cannot be chosen.
 */
public class DayPickerView extends ListView {
    private static final int DAYS_IN_WEEK = 7;
    private static final int COLOR_SELECTED = Color.rgb(0x00, 0x77, 0xD4);
    private static final int COLOR_RANGE = Color.rgb(0xCC, 0xE4, 0xF6);

    private DatePickerModel controller;
    private final MonthAdapter adapter = new MonthAdapter();

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setController(DatePickerModel controller) {
        this.controller = controller;
        setAdapter(adapter);
        // Adapter positions do not count header views, so the model's default month index is
        // shifted past them before scrolling there.
        setSelection(getHeaderViewsCount() + controller.getDefaultPosition());
    }

    /**
     * The older controller form: its min and max dates bound the months, its range is shown and a
     * tapped day goes to its onDayOfMonthSelected.
     */
    public void setController(final DatePickerController older) {
        // A day tap calls setDefaultDate, which goes through selectDate to
        // older.onDayOfMonthSelected as a DAY. getRange is rebuilt from older.getRange on every
        // call.
        setController(new DatePickerModel() {
            public PickerDate getDefaultDate() {
                CalendarDay day = older.getSelectedDay();
                // No selection gives null; otherwise the day's midnight UTC instant is passed on
                // as a DAY.
                return day == null ? null : new PickerDate(day.getDate().getTime(), DatePickerUnit.DAY);
            }

            public void setDefaultDate(PickerDate date) {
                selectDate(date);
            }

            public String formatDate(Date date, String pattern) {
                return older.getLocalizedDate(date, pattern);
            }

            public String formatDateInUtc(Date date, String pattern) {
                // Both format methods call the same older method, so month titles get no separate
                // UTC formatting here.
                return older.getLocalizedDate(date, pattern);
            }

            public Calendar getCalendar() {
                // The older min and max fill the model's two bounds; firstDay and lastDay order
                // them, so either may be the earlier one.
                return older.getMinDate();
            }

            public Calendar getMaxCalendar() {
                return older.getMaxDate();
            }

            public Locale getLocale() {
                return older.getLocale();
            }

            public void selectDate(PickerDate date) {
                older.onDayOfMonthSelected(new CalendarDay(date.getDate().getTime(), DateType.DAY));
            }

            public int getMonthCount() {
                // Read from the adapter, so it matches the rows the list shows.
                return adapter.getCount();
            }

            public int getDefaultPosition() {
                CalendarDay day = older.getSelectedDay();
                // With nothing selected, the list opens on the first month.
                return day == null ? 0 : indexOfDate(getDefaultDate());
            }

            public int indexOfDate(PickerDate date) {
                Calendar month = Calendar.getInstance();
                month.setTime(date.getDate());
                // Counts the months between firstDay's month and the date's month. Example:
                // firstDay in November (10) of year Y and a date in February (1) of Y+1 give 12 *
                // 1 + 1 - 10 = 3, the fourth row.
                return 12 * (month.get(Calendar.YEAR) - firstDay().get(Calendar.YEAR)) + month.get(Calendar.MONTH) - firstDay().get(Calendar.MONTH);
            }

            public boolean isRangeEnabled() {
                return older.getRange() != null;
            }

            public DateRangeSelector getRange() {
                CalendarRange range = older.getRange();
                // No range, or one with no start, gives null so the adapter colours nothing; a
                // missing end is passed on as a null end.
                if (range == null || range.getStart() == null) {
                    return null;
                }
                return new DateRangeSelector(new PickerDate(range.getStart().getDate().getTime(), DatePickerUnit.DAY),
                        range.getEnd() == null ? null : new PickerDate(range.getEnd().getDate().getTime(), DatePickerUnit.DAY));
            }
        });
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** List position (header views included) of the row that shows the most of itself. */
    public int getMostVisiblePosition() {
        // Starts at the first visible position, so that position is returned when there are no
        // child views.
        int best = getFirstVisiblePosition();
        int bestHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The child's height clipped to this view. Example: in a view 1000 high, children
            // spanning -300..400 and 400..1100 show 400 and 600 pixels, so the second wins; a tie
            // keeps the earlier row.
            int shown = Math.min(child.getBottom(), getHeight()) - Math.max(child.getTop(), 0);
            if (shown > bestHeight) {
                bestHeight = shown;
                best = getFirstVisiblePosition() + i;
            }
        }
        return best;
    }

    public int getYearForPosition(int position) {
        return monthAt(position).get(Calendar.YEAR);
    }

    public int getMonthForPosition(int position) {
        return monthAt(position).get(Calendar.MONTH);
    }

    private Calendar monthAt(int position) {
        // Clamps to a real month index: positions over header views give the first month, and
        // positions past the end give the last.
        int index = Math.max(0, Math.min(position - getHeaderViewsCount(), adapter.getCount() - 1));
        return monthOfIndex(index);
    }

    // The controller's two bounds, earlier one first: the search calendar's presenter hands the
    // last day through getCalendar and today through getMaxCalendar.
    private Calendar firstDay() {
        return controller.getCalendar().before(controller.getMaxCalendar()) ? controller.getCalendar() : controller.getMaxCalendar();
    }

    private Calendar lastDay() {
        return controller.getCalendar().before(controller.getMaxCalendar()) ? controller.getMaxCalendar() : controller.getCalendar();
    }

    private Calendar monthOfIndex(int index) {
        // Cloned so the controller's calendar is not changed. Setting day 1 makes the row's
        // DAY_OF_WEEK that of the month's first day, which the leading-blank count relies on.
        Calendar month = (Calendar) firstDay().clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, index);
        return month;
    }

    private static boolean isBeforeDay(Calendar a, Calendar b) {
        // Compares by year, then by day of year, so the time of day plays no part; a day equal to
        // the bound is not before it.
        if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) {
            return a.get(Calendar.YEAR) < b.get(Calendar.YEAR);
        }
        return a.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR);
    }

    private class MonthAdapter extends BaseAdapter {
        /**
         * Example: firstDay in November of year Y and lastDay in February of Y+1 give 12 * 1 + 1 -
         * 10 + 1 = 4 rows; bounds in the same month give one.
         */
        @Override
        public int getCount() {
            // The months from the first day's to the last day's (the presenter's getMonthCount is
            // its selection mode ordinal, no month count).
            return controller == null ? 0 : 12 * (lastDay().get(Calendar.YEAR) - firstDay().get(Calendar.YEAR))
                    + lastDay().get(Calendar.MONTH) - firstDay().get(Calendar.MONTH) + 1;
        }

        @Override
        public Object getItem(int position) {
            // Returns a new calendar for the month's first day on each call.
            return monthOfIndex(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // convertView is never reused: each call builds a whole new row.
            Calendar month = monthOfIndex(position);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);

            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setText(controller.formatDateInUtc(month.getTime(), "MMMM yyyy"));
            column.addView(title);

            int year = month.get(Calendar.YEAR);
            int monthOfYear = month.get(Calendar.MONTH);
            // Blank cells before day 1, counted from the month calendar's own first day of week.
            // Example: a month starting on Wednesday (4) with weeks starting Monday (2) gives (4 -
            // 2 + 7) % 7 = 2 blanks; adding 7 keeps the result from going negative.
            int leading = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Read once per row, so a row shows the range as it stands when the row is built.
            DateRangeSelector range = controller.getRange();
            // A single clone, moved to each day in turn for the bound checks.
            Calendar day = (Calendar) month.clone();

            LinearLayout week = null;
            for (int cell = 0; cell < leading + days; cell++) {
                // A new week row starts every seventh cell, blanks included; cell 0 always starts
                // one, so week is set before its first use.
                if (cell % DAYS_IN_WEEK == 0) {
                    week = new LinearLayout(context);
                    column.addView(week);
                }
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                // Zero width with weight 1 gives each cell an equal share of the row; blanks get
                // an empty cell too, so each day lines up under its weekday.
                week.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                if (cell < leading) {
                    continue;
                }
                final int dayOfMonth = cell - leading + 1;
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                text.setText(String.valueOf(dayOfMonth));
                // Selectable only from firstDay to lastDay, both ends included, compared by day.
                boolean selectable = !isBeforeDay(day, firstDay())
                        && !isBeforeDay(lastDay(), day);
                text.setEnabled(selectable);
                if (range != null) {
                    DateRangeSelector.DayState state = range.getDayState(year, monthOfYear, dayOfMonth);
                    // Only the SELECTED and RANGE states change the cell; any other state leaves
                    // it plain.
                    if (state == DateRangeSelector.DayState.SELECTED) {
                        text.setBackgroundColor(COLOR_SELECTED);
                        text.setTextColor(Color.WHITE);
                    } else if (state == DateRangeSelector.DayState.RANGE) {
                        text.setBackgroundColor(COLOR_RANGE);
                    }
                }
                if (selectable) {
                    text.setOnClickListener(v -> {
                        // The tap hands the day to the model as a DAY, and refresh then rebuilds
                        // every row, so the colours follow whatever getRange returns afterwards.
                        controller.setDefaultDate(new PickerDate(year, monthOfYear, dayOfMonth, DatePickerUnit.DAY));
                        refresh();
                    });
                }
            }
            // Fill the last week so every row lays its days out in seven equal columns.
            while (week != null && week.getChildCount() < DAYS_IN_WEEK) {
                week.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1f));
            }
            return column;
        }
    }
}
