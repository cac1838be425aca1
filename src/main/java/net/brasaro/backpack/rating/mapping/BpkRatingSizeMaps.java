/*
 * Holds six ordinal lookup tables, four over BpkRating.Style and two over BpkRating.Size. Each is
 * indexed by a constant's ordinal() and holds a case number, with 0 for any constant left
 * unassigned. The static block allocates the blank tables and fills all of them once, when the
 * class loads. Locals hold the constants so every table indexes the same values.
 */
package net.brasaro.backpack.rating.mapping;

import net.brasaro.backpack.rating.BpkRating;

/**
 * Ordinal lookup tables for switches over {@link BpkRating.Style} and {@link BpkRating.Size}.
 */
public final class BpkRatingSizeMaps {
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style = new int[BpkRating.Style.values().length];
    /**
     * This and the next four fields are blank finals, so the static block must assign each exactly
     * once or the class does not compile.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$;
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$;
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$$;
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size;
    public static final int[] $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$;

    static {
        BpkRating.Style pill = BpkRating.Style.Pill;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style[pill.ordinal()] = 1;
        BpkRating.Style horizontal = BpkRating.Style.Horizontal;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style[horizontal.ordinal()] = 2;
        BpkRating.Style vertical = BpkRating.Style.Vertical;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style[vertical.ordinal()] = 3;
        // The second and third Style tables repeat the first: Pill 1, Horizontal 2, Vertical 3.
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$ = new int[BpkRating.Style.values().length];
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$[pill.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$[horizontal.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$[vertical.ordinal()] = 3;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$ = new int[BpkRating.Style.values().length];
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$[pill.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$[horizontal.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$[vertical.ordinal()] = 3;
        // The fourth Style table orders them differently: Horizontal 1, Vertical 2, Pill 3. For
        // example, Pill reads 1 in the first three tables but 3 here, so a case number must be
        // read against its own table.
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$$ = new int[BpkRating.Style.values().length];
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$$[horizontal.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$$[vertical.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Style$$$[pill.ordinal()] = 3;
        // Size constants map to Icon 1, ExtraSmall 2, Small 3, Base 4 and Large 5.
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size = new int[BpkRating.Size.values().length];
        BpkRating.Size icon = BpkRating.Size.Icon;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size[icon.ordinal()] = 1;
        BpkRating.Size extraSmall = BpkRating.Size.ExtraSmall;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size[extraSmall.ordinal()] = 2;
        BpkRating.Size small = BpkRating.Size.Small;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size[small.ordinal()] = 3;
        BpkRating.Size base = BpkRating.Size.Base;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size[base.ordinal()] = 4;
        BpkRating.Size large = BpkRating.Size.Large;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size[large.ordinal()] = 5;
        // The second Size table holds the same five numbers as the first.
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$ = new int[BpkRating.Size.values().length];
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$[icon.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$[extraSmall.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$[small.ordinal()] = 3;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$[base.ordinal()] = 4;
        $SwitchMap$net$skyscanner$backpack$rating$BpkRating$Size$[large.ordinal()] = 5;
    }
}
