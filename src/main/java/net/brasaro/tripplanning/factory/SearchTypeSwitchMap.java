/*
 * Holds a lookup table from SearchPlaceRole ordinals to small case numbers, filled once when the
 * class is initialised.
 */
package net.brasaro.tripplanning.factory;

// Maps RecentFlightPlacesProvider.PlaceType ordinals to switch case indices.
public final class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$factory$RecentFlightPlacesProvider$PlaceType =
            new int[RecentFlightPlacesProvider.SearchPlaceRole.values().length];

    static {
        // ORIGIN maps to 1 and DESTINATION to 2; any other role ordinal reads 0, the default value
        // of a new int array.
        $SwitchMap$net$skyscanner$tripplanning$factory$RecentFlightPlacesProvider$PlaceType[RecentFlightPlacesProvider.SearchPlaceRole.ORIGIN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$factory$RecentFlightPlacesProvider$PlaceType[RecentFlightPlacesProvider.SearchPlaceRole.DESTINATION.ordinal()] = 2;
    }
}
