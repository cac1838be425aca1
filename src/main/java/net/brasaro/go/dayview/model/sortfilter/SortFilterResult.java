/*
 * Holds a SortFilterState together with a SortFilterConfiguration; both are set only in the
 * constructor and are exposed through getters.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public class SortFilterResult {

    private SortFilterConfiguration configuration;
    private SortFilterState<DayViewItinerary> state;

    public SortFilterResult(SortFilterState<DayViewItinerary> sortFilterState, SortFilterConfiguration configuration) {
        this.state = sortFilterState;
        this.configuration = configuration;
    }

    public SortFilterConfiguration getConfiguration() {
        return configuration;
    }

    public SortFilterState<DayViewItinerary> getState() {
        return state;
    }
}
