package net.brasaro.go.platform.flights.presenter.search;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import net.brasaro.go.common.datepicker.date.DatePickerController;
import net.brasaro.go.platform.flights.enums.CalendarMode;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;

/**
 * Drives the older date selection screen, go.platform's CalendarFragment: its month list (the
 * older DatePickerController), its bar chart of prices and its trip options. The build's
 * CalendarPresenter serves the current screen under that name. V is the screen.
 */
public interface CalendarScreenPresenter<V> extends DatePickerController {

    void takeView(V view);

    void dropView(V view);

    void fillContext(Map<String, Object> contextMap);

    SearchConfig getSearchConfig();

    void reInit();

    void onSearchClicked();

    void onAnyDateClicked();

    void onCalendarModeButtonClicked(CalendarMode mode);

    void onCalendarSelectionChange(DateSelectorType field, boolean withDateSelectionClear);

    void onClearPressed();

    void onInformationDialogOpened();

    void onInformationDialogClosed();

    void onJourneyOptionsApplied(boolean isDirect);

    void onRetourSelected(boolean isRetour);

    void onVisibleDatesChanged(Calendar minSelectableDate, Calendar nextYear);

    void onOutBoundChartDateSelected(BarChartColumn barChartColumn);

    void onInBoundChartDateSelected(BarChartColumn barChartColumn);

    void viewPortChanged(Date startTime, Date endTime);
}
