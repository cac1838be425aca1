/*
 * Maps each ProductType ordinal to a small case number: FLIGHT gives 1, HOTEL gives 2, and every
 * other constant keeps the array default of 0.
 */
package net.brasaro.tripplanning.placesearch.state;

import net.brasaro.tripplanning.entity.ProductType;

/**
 * Ordinal lookup table used when switching over {@link TripItemType}.
 */
public final class TripTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$c = new int[ProductType.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$c[ProductType.FLIGHT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$c[ProductType.HOTEL.ordinal()] = 2;
    }
}
