package net.brasaro.flights.dayviewlegacy.contract.models;

import java.util.Locale;

/**
 * The type of a place. Each constant carries the lowercase name the services use for it.
 */
public enum PlaceType {

    UNKNOWN("unknown"),

    COUNTRY("country"),

    CITY("city"),

    AIRPORT("airport"),

    ANYWHERE("anywhere");

    private final String name;

    PlaceType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Case-insensitive lookup by the service name; null or unrecognised input gives UNKNOWN.
     */
    public static PlaceType fromString(String str) {
        if (str != null) {
            String lower = str.toLowerCase(Locale.ENGLISH);
            for (PlaceType val : PlaceType.values()) {
                if (val.name.equals(lower)) {
                    return val;
                }
            }
        }
        return UNKNOWN;
    }
}
