/*
 * Holds three int tables indexed by ProductType ordinal, all filled once in the static
 * initializer. Each maps FLIGHT to 1 and HOTEL to 2, so a switch can turn an enum value into a
 * small case number by reading table[value.ordinal()].
 */
package net.brasaro.tripplanning.calendar;

import net.brasaro.tripplanning.entity.ProductType;

// Ordinal lookup tables used by switches over ProductType.
public final class TripTypeSwitchMap {
    /**
     * Sized by ProductType.values().length, so every constant has a slot. Constants not listed keep
     * 0, which matches no case label.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$TripType = new int[ProductType.values().length];
    /**
     * These two fields have no initializer, so the static block assigns them. All three tables end
     * up with identical contents but are separate arrays.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$TripType$;
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$TripType$$;

    static {
        ProductType flight = ProductType.FLIGHT;
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType[flight.ordinal()] = 1;
        ProductType hotel = ProductType.HOTEL;
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType[hotel.ordinal()] = 2;
        // The flight and hotel locals from above are reused, so every table stores the same two
        // ordinals. A new ProductType constant would read 0 in all three tables until it is added
        // here.
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType$ = new int[ProductType.values().length];
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType$[flight.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType$[hotel.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType$$ = new int[ProductType.values().length];
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType$$[flight.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$TripType$$[hotel.ordinal()] = 2;
    }
}
