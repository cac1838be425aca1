/*
 * Turns a rating level into a small case number, so code can branch on the level with an int
 * switch.
 */
package net.brasaro.backpack.reactnative.rating;

import net.brasaro.backpack.rating.BpkRating;

public final class RatingSwitchMap {
    /**
     * Sized by the level count and indexed by ordinal: Low, Medium and High get 1, 2 and 3, and
     * any constant left unset stays 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Score = new int[BpkRating.Level.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Score[BpkRating.Level.Low.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Score[BpkRating.Level.Medium.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Score[BpkRating.Level.High.ordinal()] = 3;
    }
}
