/*
 * Holds a lookup table indexed by PriceLevel ordinal, filled once in the static block with LOW 1,
 * MEDIUM 2, HIGH 3 and NO_PRICE 4. A switch over a price level reads its case number as
 * table[level.ordinal()].
 */
package net.brasaro.tripplanning.di.destination;

import net.brasaro.tripplanning.entity.PriceLevel;

// Ordinal lookup table used by switches over PriceLevel.
public final class PriceLevelSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel = new int[PriceLevel.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.LOW.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.MEDIUM.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.HIGH.ordinal()] = 3;
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.NO_PRICE.ordinal()] = 4;
    }
}
