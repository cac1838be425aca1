/*
 * Carries a list of calendar price estimates alongside a list of price categories, both kept and
 * returned by reference. getEstimatesAsMap builds a fresh HashMap keyed by each estimate's date on
 * every call, so changes to the map do not reach the stored list.
 */
package net.brasaro.go.sdk.flightssdk.model.browse;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseCalendarEstimatesResult {
    private final List<CalendarEstimate> estimates;
    private final List<PriceCategory> priceCategories;

    public BrowseCalendarEstimatesResult(@NonNull List<PriceCategory> priceCategories, @NonNull List<CalendarEstimate> estimates) {
        this.priceCategories = priceCategories;
        this.estimates = estimates;
    }

    @NonNull
    public List<CalendarEstimate> getEstimates() {
        return estimates;
    }

    @NonNull
    public Map<Date, CalendarEstimate> getEstimatesAsMap() {
        final int estimatesCount = estimates.size();

        // Sized to the estimate count; if two estimates share a date, the later one in the list
        // replaces the earlier.
        Map<Date, CalendarEstimate> estimateMap = new HashMap<>(estimatesCount);
        for (int i = 0; i < estimatesCount; i++) {
            CalendarEstimate estimate = estimates.get(i);
            estimateMap.put(estimate.getDate(), estimate);
        }
        return estimateMap;
    }

    @NonNull
    public List<PriceCategory> getPriceCategories() {
        return priceCategories;
    }
}
