/*
 * Two ordinal-indexed case tables, one for the dto PlaceType and one for SearchPlaceType. Both
 * number CITY, COUNTRY and AIRPORT as 1, 2 and 3. Only the PlaceType table gives OTHER a case, 4.
 * The field named placeType2SwitchMap is indexed by PlaceType.
 */
package net.brasaro.tripplanning.switchmaps;

import net.brasaro.tripplanning.data.fenryr.dto.PlaceType;
import net.brasaro.tripplanning.data.fenryr.dto.SearchPlaceType;

/**
 * Switch indices for the PlaceType2 and SearchPlaceType constants.
 */
public final class PlaceKindSwitchMap {

    public static final int[] placeType2SwitchMap;
    public static final int[] searchPlaceTypeSwitchMap;

    static {
        placeType2SwitchMap = new int[PlaceType.values().length];
        placeType2SwitchMap[PlaceType.CITY.ordinal()] = 1;
        placeType2SwitchMap[PlaceType.COUNTRY.ordinal()] = 2;
        placeType2SwitchMap[PlaceType.AIRPORT.ordinal()] = 3;
        placeType2SwitchMap[PlaceType.OTHER.ordinal()] = 4;
        // This table is sized from SearchPlaceType rather than PlaceType, since the two enums are
        // separate types.
        searchPlaceTypeSwitchMap = new int[SearchPlaceType.values().length];
        searchPlaceTypeSwitchMap[SearchPlaceType.CITY.ordinal()] = 1;
        searchPlaceTypeSwitchMap[SearchPlaceType.COUNTRY.ordinal()] = 2;
        searchPlaceTypeSwitchMap[SearchPlaceType.AIRPORT.ordinal()] = 3;
    }

}
