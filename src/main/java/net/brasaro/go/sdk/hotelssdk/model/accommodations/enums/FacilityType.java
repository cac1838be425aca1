package net.brasaro.go.sdk.hotelssdk.model.accommodations.enums;

/**
 * Kind of a hotel facility filter: an amenity, a type of accommodation, or another filter.
 */
public enum FacilityType {
    AMENITY,
    ACCOMODATION,
    OTHER
}
