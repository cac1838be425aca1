package net.brasaro.go.platform.flights.datahandler.pricealerts;

import net.brasaro.flights.dayviewlegacy.contract.pricealerts.PriceAlertParams;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterOptions;

/**
 * Provides two entry points: a default set, and a set built from the given sort and filter state.
 */
public interface PriceAlertFiltersFactory {

    PriceAlertParams createDefaultFilters();

    PriceAlertParams createFilters(boolean shouldUseSavedFilters, SortFilterConfiguration sortFilterConfiguration,
                                   SortFilterOptions sortFilterOptions);
}
