/*
 * Holds the outcome of one accommodations query, set once in the constructor: a type, a key, the
 * Accommodation list, filter groups looked up by string name, and Stats, exposed through getters.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.AccommodationType;

public class AccommodationsResult {


    private AccommodationType type;
    private String key;
    private List<Accommodation> accommodations;
    private Map<String, FilterGroup> filters;
    private Stats stats;


    /**
     * References are kept as passed, with no copying or null checks, so changes to the caller's
     * list or map show through the getters.
     */
    public AccommodationsResult(AccommodationType type,
            String key,
            List<Accommodation> accommodations,
            Map<String, FilterGroup> filters,
            Stats stats) {
        this.type = type;
        this.key = key;
        this.accommodations = accommodations;
        this.filters = filters;
        this.stats = stats;
    }


    public String getKey() {
        return key;
    }

    public List<Accommodation> getAccommodations() {
        return accommodations;
    }

    public Map<String, FilterGroup> getFilters() {
        return filters;
    }

    public Stats getStats() {
        return stats;
    }

    @Override
    public String toString() {
        return "AccommodationsResult{" +
                "filters=" + filters +
                '}';
    }
}
