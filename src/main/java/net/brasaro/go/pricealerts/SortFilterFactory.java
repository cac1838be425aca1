/*
 * Contract for producing PriceAlertFilters from the sort and filter screen state, or an empty set
 * of filters.
 */
package net.brasaro.go.pricealerts;

import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.ItineraryState;
import net.brasaro.pricealerts.contract.PriceAlertFilters;

public interface SortFilterFactory {
    PriceAlertFilters createFilters(boolean directOnly, SortFilterConfiguration sortFilterConfig, ItineraryState itineraryState);
    PriceAlertFilters emptyFilters();
}
