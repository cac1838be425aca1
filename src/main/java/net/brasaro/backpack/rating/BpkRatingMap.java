/*
 * Holds two ordinal lookup tables over BpkRating.Style, filled once in the static block.
 */
package net.brasaro.backpack.rating;

/**
 * Ordinal lookup tables for switches over {@link BpkRating.Style}.
 */
public final class BpkRatingMap {
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style = new int[BpkRating.Style.values().length];
    /**
     * Blank final, so the static block must assign it exactly once.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$;

    static {
        // Locals keep the constants so both tables index the same values.
        BpkRating.Style pill = BpkRating.Style.Pill;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style[pill.ordinal()] = 1;
        BpkRating.Style horizontal = BpkRating.Style.Horizontal;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style[horizontal.ordinal()] = 2;
        BpkRating.Style vertical = BpkRating.Style.Vertical;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style[vertical.ordinal()] = 3;
        // This table orders the styles differently from the first: Horizontal 1, Pill 2, Vertical
        // 3, against Pill 1, Horizontal 2, Vertical 3 above, so Pill reads 1 there but 2 here.
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$ = new int[BpkRating.Style.values().length];
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$[horizontal.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$[pill.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$[vertical.ordinal()] = 3;
    }
}
