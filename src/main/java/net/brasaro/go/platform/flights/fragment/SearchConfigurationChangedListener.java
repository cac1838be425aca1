package net.brasaro.go.platform.flights.fragment;

import net.brasaro.go.platform.flights.parameter.SearchConfig;

/**
 * Implemented by the host of the older day view search header, which hands it each new search config.
 */
public interface SearchConfigurationChangedListener {
    void onNewSearchConfiguration(SearchConfig searchConfig);
}
