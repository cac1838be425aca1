package net.brasaro.go.sdk.flightssdk.model.enums;

import java.util.Locale;

/**
 * The type of a place
 */
public enum PlaceType {

    /**
     * The type is unknown
     */
    UNKNOWN("unknown"),

    /**
     * The place is a country
     */
    COUNTRY("country"),

    /**
     * The place is a city
     */
    CITY("city"),

    /**
     * The place is an airport
     */
    AIRPORT("airport"),

    /**
     * The place is anywhere
     */
    ANYWHERE("anywhere");

    private String name;

    PlaceType(String name) {
        this.name = name;
    }

    /**
     * Returns the name of the PlaceType
     *
     * @return the name
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Gets the PlaceType from its String representation
     *
     * @param str a String
     * @return a PlaceType
     */
    public static PlaceType fromString(String str) {
        // Matching ignores case, and Locale.ENGLISH keeps lower-casing independent of the device
        // locale, so "AIRPORT" and "Airport" both give AIRPORT.
        if (str != null) {
            str = str.toLowerCase(Locale.ENGLISH);
            for (PlaceType val : PlaceType.values()) {
                if (val.name.equals(str)) {
                    return val;
                }
            }
        }
        // Null or unrecognised input gives UNKNOWN, never null.
        return UNKNOWN;
    }
}
