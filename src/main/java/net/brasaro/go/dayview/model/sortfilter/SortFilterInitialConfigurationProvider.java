/*
 * Contract for getting a default or current sort-and-filter configuration, saving one, and reading
 * the flexible-tickets-only setting, on top of the inherited remember-my-filters switch.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;

public interface SortFilterInitialConfigurationProvider extends RememberMyFiltersProvider {

    SortFilterConfiguration getDefaultConfiguration();
    void saveConfiguration(SortFilterConfiguration configuration);
    SortFilterConfiguration getConfiguration();

    boolean hasFlexibleTicketsOnly();
}
