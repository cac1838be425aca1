/*
 * Records the filters flag fixed at construction as a boolean FiltersEnabled entry in an analytics
 * context.
 */
package net.brasaro.go.platform.flights.analytics;

import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class PriceAlertFiltersFlagExtensionDataProvider implements ExtensionDataProvider {
    private final boolean filtersEnabled;

    public PriceAlertFiltersFlagExtensionDataProvider(boolean filtersEnabled) {
        this.filtersEnabled = filtersEnabled;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        context.put("FiltersEnabled", filtersEnabled);
    }
}
