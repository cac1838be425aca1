/*
 * Presents one column of a price bar chart used for picking dates. Each bound BarChartColumn sets
 * the analytics name and context on the root. It also sets a short weekday label and the
 * day-of-month number, coloured for weekends or weekdays, and the bar's height, selected, capped
 * and enabled states. A single UTC Calendar owned by the presenter is reused by every bind: each
 * bind first overwrites its time with the column's date, then reads the day fields from it.
 */
package net.brasaro.go.platform.flights.listcell;

import android.content.res.ColorStateList;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoLinearLayout;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;
import net.brasaro.go.platform.flights.view.barchart.PriceBar;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class BarChartCell extends ChildClickPresenter {
    private LocalizationManager localizationManager;
    /**
     * Fixed to UTC, so the day of month and day of week are computed in UTC whatever the device's
     * time zone.
     */
    private Calendar calendar;
    private ColorStateList weekdayTextColor;
    private ColorStateList weekendTextColor;

    public BarChartCell(LocalizationManager localizationManager, ColorStateList weekdayTextColor, ColorStateList weekendTextColor) {
        this.localizationManager = localizationManager;
        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.weekdayTextColor = weekdayTextColor;
        this.weekendTextColor = weekendTextColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_barchart, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object o) {
        final BarChartColumn item = (BarChartColumn) o;
        final CellViewHolder cellHolder = (CellViewHolder) holder;

        // OUTBOUND columns get the outbound analytics name; every other selector type gets the
        // inbound one.
        String analyticsName = cellHolder.view.getResources().getString(
                item.getSelectorType() == DateSelectorType.OUTBOUND
                        ? R.string.analytics_calendar_outbound_selected
                        : R.string.analytics_calendar_inbound_selected);
        cellHolder.root.setAnalyticsName(analyticsName);
        cellHolder.root.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                // The provider reads the item lazily, so NewState reflects isSelected when the
                // analytics event is built. A missing price is reported as the string "NULL".
                data.put("NewState", item.isSelected() ? "Selected" : "Deselected");
                data.put("Price", item.getPrice() != null ? String.valueOf(item.getPrice()) : "NULL");
            }
        });

        calendar.setTime(item.getDate());
        cellHolder.dateText.setText(localizationManager.getLocalizedDate(item.getDate(), R.string.common_datepattern_shortday));
        // The day of month is formatted with "%d" in the native locale, so the 7th shows as 7 in
        // that locale's digits.
        cellHolder.dateDayText.setText(String.format(localizationManager.getNativeLocale(), "%d", calendar.get(Calendar.DAY_OF_MONTH)));

        cellHolder.dateText.setSelected(item.isSelected());
        cellHolder.dateDayText.setSelected(item.isSelected());

        // Saturday and Sunday use the weekend colour list and all other days the weekday one. Both
        // text views always share the same colour.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
            case Calendar.SUNDAY:
                cellHolder.dateText.setTextColor(weekendTextColor);
                cellHolder.dateDayText.setTextColor(weekendTextColor);
                break;
            default:
                cellHolder.dateText.setTextColor(weekdayTextColor);
                cellHolder.dateDayText.setTextColor(weekdayTextColor);
                break;
        }

        // The bar takes its height from the column, is drawn capped when the price is too high,
        // and is disabled when the date is out of range.
        cellHolder.priceBar.setBarHeight(item.getHeight());
        cellHolder.priceBar.setSelected(item.isSelected());
        cellHolder.priceBar.setCapped(item.isTooHigh());
        cellHolder.priceBar.setEnabled(!item.isOutOfRange());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // Not required
    }

    /**
     * root is the inflated view itself, cast to GoLinearLayout, so the layout's root element must
     * be of that type or the cast throws.
     */
    public class CellViewHolder extends Presenter.ViewHolder {
        public GoLinearLayout root;
        public TextView dateText;
        TextView dateDayText;
        PriceBar priceBar;

        public CellViewHolder(View view) {
            super(view);
            root = (GoLinearLayout) view;
            dateText = view.findViewById(R.id.barchart_date_text);
            dateDayText = view.findViewById(R.id.barchart_date_day_text);
            priceBar = view.findViewById(R.id.price_bar);
        }
    }
}
