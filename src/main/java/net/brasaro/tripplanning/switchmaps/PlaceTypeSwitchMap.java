/*
 * Case tables for the flights contract PlaceType, an enum distinct from the dto PlaceType used in
 * PlaceKindSwitchMap. The first table numbers the five listed constants 1 to 5. The second covers
 * only COUNTRY, CITY and AIRPORT, so UNKNOWN and ANYWHERE read 0 there.
 */
package net.brasaro.tripplanning.switchmaps;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Switch indices for the PlaceType constants.
 */
public final class PlaceTypeSwitchMap {

    public static final int[] placeTypeSwitchMap;
    public static final int[] placeTypeSwitchMap2;

    static {
        placeTypeSwitchMap = new int[PlaceType.values().length];
        placeTypeSwitchMap[PlaceType.UNKNOWN.ordinal()] = 1;
        placeTypeSwitchMap[PlaceType.COUNTRY.ordinal()] = 2;
        placeTypeSwitchMap[PlaceType.CITY.ordinal()] = 3;
        placeTypeSwitchMap[PlaceType.AIRPORT.ordinal()] = 4;
        placeTypeSwitchMap[PlaceType.ANYWHERE.ordinal()] = 5;
        // For example, CITY reads 3 in the first table but 2 in this one, so each table serves its
        // own switch.
        placeTypeSwitchMap2 = new int[PlaceType.values().length];
        placeTypeSwitchMap2[PlaceType.COUNTRY.ordinal()] = 1;
        placeTypeSwitchMap2[PlaceType.CITY.ordinal()] = 2;
        placeTypeSwitchMap2[PlaceType.AIRPORT.ordinal()] = 3;
    }

}
