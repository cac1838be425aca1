/*
 * Names the accommodation filter kinds, each with a string from getValue. SortAndFilterConfig
 * parcels keys by name() and reads them back with valueOf, so renaming a constant breaks reading.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums;

/**
 * Definition of the filter types
 */
public enum FilterType {
    PRICE("price"),
    CATEGORY("category"),
    MEALPLAN("mealplan"),
    CANCELLATION("cancellation_policy"),
    DISTRICT("district"),
    CITY("city"),
    AMENITIES("amenities"),
    ACCOMMODATION("accomodationtype"),
    ACCOMMODATION_CHAIN("accomodationchain");

    private String value;

    FilterType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
