package net.brasaro.explore.home.cards;

import net.brasaro.explore.ui.home.viewmodel.ExploreCardItem;

public final class NavigationSwitchMap {
    /**
     * Indexed by Position ordinal: TOP maps to case 1 and BOTTOM to case 2. Any other Position
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$explore$ui$home$viewmodel$ExploreCardItem$Position = new int[ExploreCardItem.Position.values().length];

    static {
        $SwitchMap$net$skyscanner$explore$ui$home$viewmodel$ExploreCardItem$Position[ExploreCardItem.Position.TOP.ordinal()] = 1;
        $SwitchMap$net$skyscanner$explore$ui$home$viewmodel$ExploreCardItem$Position[ExploreCardItem.Position.BOTTOM.ordinal()] = 2;
    }
}
