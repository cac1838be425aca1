/*
 * Maps ExploreCard.CardPosition ordinals to small case numbers, so code that switches on a
 * position can branch on ints.
 */
package net.brasaro.explore.home.cards;

import net.brasaro.explore.cards.ExploreCard;

public final class NavigationSwitchMap {
    /**
     * Sized to the enum's number of constants; TOP gets 1, BOTTOM gets 2, and any other constant
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$explore$ui$home$viewmodel$ExploreCardItem$Position = new int[ExploreCard.CardPosition.values().length];

    static {
        $SwitchMap$net$skyscanner$explore$ui$home$viewmodel$ExploreCardItem$Position[ExploreCard.CardPosition.TOP.ordinal()] = 1;
        $SwitchMap$net$skyscanner$explore$ui$home$viewmodel$ExploreCardItem$Position[ExploreCard.CardPosition.BOTTOM.ordinal()] = 2;
    }
}
