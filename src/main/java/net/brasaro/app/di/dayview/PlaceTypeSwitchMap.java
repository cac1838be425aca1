/*
 * The table is filled once when the class loads: CITY gives 1, AIRPORT gives 2, and every other
 * PlaceType keeps the array default of 0.
 */
package net.brasaro.app.di.dayview;

import places.db.model.place.type.PlaceType;

// Lookup table from PlaceType ordinals to switch case indices.
public final class PlaceTypeSwitchMap {
    public static final int[] $SwitchMap$places$db$model$place$type$PlaceType = new int[PlaceType.values().length];

    static {
        $SwitchMap$places$db$model$place$type$PlaceType[PlaceType.CITY.ordinal()] = 1;
        $SwitchMap$places$db$model$place$type$PlaceType[PlaceType.AIRPORT.ordinal()] = 2;
    }
}
