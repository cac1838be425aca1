package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

/**
 * One emission of the older sort pipeline: the itineraries (with their filter counts) and the
 * configuration they are filtered and sorted by.
 */
public class ItineraryListAndConfig {
    private final FilterResult<DayViewItinerary> itineraries;
    private final SortFilterConfiguration configuration;

    public ItineraryListAndConfig(FilterResult<DayViewItinerary> itineraries, SortFilterConfiguration configuration) {
        this.itineraries = itineraries;
        this.configuration = configuration;
    }

    public FilterResult<DayViewItinerary> getItineraries() {
        return itineraries;
    }

    public SortFilterConfiguration getConfiguration() {
        return configuration;
    }
}
