/*
 * Callbacks reporting a changed calendar search config, or cancellation of the calendar.
 */
package net.brasaro.go.platform.flights.fragment.callback;

import net.brasaro.go.platform.flights.parameter.SearchConfig;

public interface CalendarPopper {
    void onCalendarSearchConfigChanged(SearchConfig searchConfig, boolean replaceState);

    void onCalendarCancelled();
}
