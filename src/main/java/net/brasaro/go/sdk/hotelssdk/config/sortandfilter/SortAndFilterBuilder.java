package net.brasaro.go.sdk.hotelssdk.config.sortandfilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;

/**
 * Builder to create SortAndFilterConfigs more easily
 */
public class SortAndFilterBuilder {

    // Values to filter by, per FilterType
    private final Map<FilterType, Set<String>> filters = new HashMap<>();
    /**
     * Shared with every config that build() returns.
     */
    private final SortConfig sortConfig;

    public SortAndFilterBuilder(SortConfig sortConfig) {
        this.sortConfig = sortConfig;
        // Fills an empty set for every FilterType, so the adder methods can call get(...).add
        // without a null check.
        SortAndFilterConfig.fixFilters(filters);
    }

    /**
     * @return a Default sort and filter config with no filters and a relevance sorting
     */
    public static SortAndFilterConfig defaultSortAndFilter() {
        // Every FilterType is present, each with an empty set of values.
        return new SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build();
    }

    /**
     * Adds a specific accomodation to the filter.
     *
     * @param accommodation an accomodation
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder accommodation(String accommodation) {
        // Values go into a HashSet, so adding the same value twice keeps only one copy.
        filters.get(FilterType.ACCOMMODATION).add(accommodation);
        return this;
    }

    /**
     * Adds a specific accomodation chain to the filter.
     *
     * @param accommodationChain an accomodation chain to add
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder accommodationChain(String accommodationChain) {
        filters.get(FilterType.ACCOMMODATION_CHAIN).add(accommodationChain);
        return this;
    }

    /**
     * Adds a specific amenity to the filter.
     *
     * @param amenity an amenity
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder amenity(String amenity) {
        filters.get(FilterType.AMENITIES).add(amenity);
        return this;
    }

    /**
     * @return the SortAndFilterConfig object
     */
    public SortAndFilterConfig build() {
        // The config takes its own copy of the filters, so values added through this builder after
        // build() do not show up in configs built earlier.
        Map<FilterType, Set<String>> copy = new HashMap<>();
        for (Map.Entry<FilterType, Set<String>> entry : filters.entrySet()) {
            copy.put(entry.getKey(), new HashSet<>(entry.getValue()));
        }
        return new SortAndFilterConfig(copy, sortConfig);
    }

    /**
     * Adds a cancellation policy type to the filter.
     *
     * @param cancellationPolicyType an cancellation policy type
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder cancelation(String cancellationPolicyType) {
        filters.get(FilterType.CANCELLATION).add(cancellationPolicyType);
        return this;
    }

    /**
     * Adds a specific category to the filter.
     *
     * @param category an category
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder category(String category) {
        filters.get(FilterType.CATEGORY).add(category);
        return this;
    }

    /**
     * Adds a specific city to the filter.
     *
     * @param city a city
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder city(String city) {
        filters.get(FilterType.CITY).add(city);
        return this;
    }

    /**
     * Adds a specific district to the filter.
     *
     * @param district a district
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder district(String district) {
        filters.get(FilterType.DISTRICT).add(district);
        return this;
    }

    /**
     * Adds a specific mealplan to the filter.
     *
     * @param mealplan a mealplan
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder mealplan(String mealplan) {
        filters.get(FilterType.MEALPLAN).add(mealplan);
        return this;
    }

    /**
     * Adds a specific price to the filter.
     *
     * @param price a price
     * @return the builder object using which this method may be called
     */
    public SortAndFilterBuilder price(String price) {
        filters.get(FilterType.PRICE).add(price);
        return this;
    }
}
