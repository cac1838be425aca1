/*
 * Maps each BpkRating.Level ordinal to a case number: Low 1, Medium 2, High 3.
 */
package net.brasaro.backpack.rating.mapping;

import net.brasaro.backpack.rating.BpkRating;

/**
 * Ordinal lookup table for switches over {@link BpkRating.Level}.
 */
public final class BpkRatingLevelMap {
    /**
     * Indexed by ordinal(); any level not assigned below reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Level = new int[BpkRating.Level.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Level[BpkRating.Level.Low.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Level[BpkRating.Level.Medium.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Level[BpkRating.Level.High.ordinal()] = 3;
    }
}
