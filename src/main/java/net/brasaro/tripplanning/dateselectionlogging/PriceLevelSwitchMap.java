/*
 * Assigns switch case numbers to PriceLevel ordinals: LOW 1, MEDIUM 2, HIGH 3, NO_PRICE 4. Any
 * other constant keeps the default 0.
 */
package net.brasaro.tripplanning.dateselectionlogging;

import net.brasaro.tripplanning.entity.PriceLevel;

// Ordinal-to-case table for a switch over PriceLevel.
public final class PriceLevelSwitchMap {
    /**
     * One slot per PriceLevel constant, so every ordinal indexes within bounds.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel = new int[PriceLevel.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.LOW.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.MEDIUM.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.HIGH.ordinal()] = 3;
        $SwitchMap$net$skyscanner$tripplanning$entity$PriceLevel[PriceLevel.NO_PRICE.ordinal()] = 4;
    }
}
