/*
 * Rows are rebuilt from the controller whenever the list asks for them. The controller's
 * getFirstDayOfWeek sets the column order and its getSelectedDay the highlighted cell. A fade is
 * used only when collapse is animated, and expand always restores full opacity.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.brasaro.go.common.datepicker.DateType;

/**
 * Single-date picker over a DatePickerController: one row per month from the controller's min date
 * to its max date, each a header and a grid of its days. A tap on a day hands it to the controller
 * and redraws; days outside min..max cannot be chosen. collapse/expand hide and show the list.
 */
public class SimpleDayPickerView extends ListView {
    private static final int DAYS_IN_WEEK = 7;
    private static final int COLOR_SELECTED = Color.rgb(0x00, 0x77, 0xD4);

    private DatePickerController controller;
    private final MonthAdapter adapter = new MonthAdapter();

    public SimpleDayPickerView(Context context) {
        super(context);
    }

    public SimpleDayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter counts zero rows until a controller is set; no month is scrolled to here.
     */
    public void setController(DatePickerController controller) {
        this.controller = controller;
        setAdapter(adapter);
    }

    public void collapse(boolean animated, Function0<Unit> onComplete) {
        if (animated) {
            // Fades out, then hides and calls back; expand resets alpha to 1 because a faded
            // collapse leaves it at 0.
            animate().alpha(0f).withEndAction(() -> hide(onComplete)).start();
        } else {
            hide(onComplete);
        }
    }

    public void expand(Function0<Unit> onComplete) {
        setAlpha(1f);
        setVisibility(VISIBLE);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    private void hide(Function0<Unit> onComplete) {
        setVisibility(GONE);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    private Calendar monthStart(int position) {
        // Cloned so the min date stays unchanged; day 1 makes DAY_OF_WEEK that of the month's
        // first day.
        Calendar month = (Calendar) controller.getMinDate().clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, position);
        return month;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (controller == null) {
                return 0;
            }
            Calendar min = controller.getMinDate();
            Calendar max = controller.getMaxDate();
            // Months from min to max, both included. Example: min in November of year Y and max in
            // January of Y+1 give 12 + 0 - 10 + 1 = 3 rows.
            return (max.get(Calendar.YEAR) - min.get(Calendar.YEAR)) * 12 + max.get(Calendar.MONTH) - min.get(Calendar.MONTH) + 1;
        }

        @Override
        public Object getItem(int position) {
            return monthStart(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Calendar month = monthStart(position);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            TextView header = new TextView(context);
            header.setText(controller.getLocalizedHeaderMonthText(month.getTime(), "MMMM yyyy"));
            column.addView(header);
            // Blank cells before day 1, counted from the controller's first day of week in
            // Calendar numbering (Sunday = 1). Example: a month starting on Sunday (1) with weeks
            // starting Monday (2) gives (1 - 2 + 7) % 7 = 6 blanks.
            int offset = (month.get(Calendar.DAY_OF_WEEK) - controller.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            for (int cell = 0; cell < offset + days; cell++) {
                if (cell % DAYS_IN_WEEK == 0) {
                    row = new LinearLayout(context);
                    column.addView(row);
                }
                TextView dayView = new TextView(context);
                dayView.setGravity(Gravity.CENTER);
                row.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                if (cell < offset) {
                    continue;
                }
                int dayOfMonth = cell - offset + 1;
                // Built once per day and captured by that day's tap listener below.
                CalendarDay day = new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), dayOfMonth, DateType.DAY);
                dayView.setText(String.valueOf(dayOfMonth));
                Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Enabled only from min to max, both days included, with the time of day ignored.
                boolean enabled = !isBeforeDay(controller.getMaxDate(), date) && !isBeforeDay(date, controller.getMinDate());
                dayView.setEnabled(enabled);
                CalendarDay selected = controller.getSelectedDay();
                // Matched on the year, month and day fields, so the selection's type plays no
                // part.
                if (selected != null && selected.year == day.year && selected.month == day.month && selected.dayOfMonth == dayOfMonth) {
                    dayView.setBackgroundColor(COLOR_SELECTED);
                }
                if (enabled) {
                    dayView.setOnClickListener(v -> {
                        controller.onDayOfMonthSelected(day);
                        // Redraws every row so the old highlight clears and the new one shows.
                        notifyDataSetChanged();
                    });
                }
            }
            return column;
        }

        private boolean isBeforeDay(Calendar date, Calendar min) {
            return date.get(Calendar.YEAR) < min.get(Calendar.YEAR)
                    || (date.get(Calendar.YEAR) == min.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) < min.get(Calendar.DAY_OF_YEAR));
        }
    }
}
