package net.brasaro.go.sdk.hotelssdk.model.accommodations.enums;

/**
 * What a hotel search is centred on: a city's centre, a named place, the user's location, or
 * something else.
 */
public enum AccommodationType {
    CITY_CENTER,
    ENTITY,
    CURRENT_LOC,
    OTHER
}
