/*
 * Builds PriceAlertFilters either empty, or from a direct-only flag, the day view's sort and
 * filter configuration, and the itinerary state that lists which filter options are available.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts;

import net.brasaro.go.dayview.model.sortfilter.ItineraryStateForFilter;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters;

public interface PriceAlertFiltersFactory {

    PriceAlertFilters createEmptyFilters();

    PriceAlertFilters createFilters(boolean isDirect, SortFilterConfiguration configuration,
                                    ItineraryStateForFilter availableOptions);
}
