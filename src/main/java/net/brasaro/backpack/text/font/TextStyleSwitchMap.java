/*
 * Turns a text weight into a small case number, so code can branch on the weight with an int
 * switch.
 */
package net.brasaro.backpack.text.font;

import net.brasaro.backpack.text.BpkText;

public final class TextStyleSwitchMap {
    /**
     * Indexed by ordinal: EMPHASIZED, HEAVY and NORMAL get 1, 2 and 3, and any entry left unset
     * keeps the array default of 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$text$BpkText$Weight = new int[BpkText.Weight.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$text$BpkText$Weight[BpkText.Weight.EMPHASIZED.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$text$BpkText$Weight[BpkText.Weight.HEAVY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$text$BpkText$Weight[BpkText.Weight.NORMAL.ordinal()] = 3;
    }
}
