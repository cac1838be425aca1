/*
 * Contract for the date selection presenter. It extends ViewAttacher to bind a CalendarFragment
 * and DatePickerModel to supply picker data. It adds calls to toggle return-date and picker
 * visibility, clear, confirm or cancel dates, set the selector type, and fill or update a context
 * map.
 */
package net.brasaro.go.platform.flights.presenter.search;

import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.common.datepicker.date.DatePickerModel;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.presenter.base.ViewAttacher;
import net.brasaro.go.autosuggest.view.CalendarFragment;

public interface CalendarPresenter extends ViewAttacher<CalendarFragment>, DatePickerModel {

    void setReturnDateEnabled(boolean returnDateEnabled);

    void clearDates();

    void setDateSelectorType(DateSelectorType dateSelectorType);

    SearchConfig getSearchConfig();

    void setDatePickerVisible(boolean datePickerVisible);

    void fillContext(Map<String, Object> contextMap);

    void onDatesConfirmed();

    void updateContext(Map<String, Object> contextMap);

    void onDatesCancelled();

    void isOneWay();
}
