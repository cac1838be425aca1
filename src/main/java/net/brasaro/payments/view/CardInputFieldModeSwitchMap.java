/*
 * Maps InputStyle constants by ordinal to numbers, DROPDOWN to 1 and NORMAL to 2. The array holds
 * one slot per constant, and any constant not listed reads 0.
 */
package net.brasaro.payments.view;

import net.brasaro.payments.view.CardInputField.Companion.InputStyle;

// Ordinal lookup table used by switches over InputStyle.
public final class CardInputFieldModeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$payments$view$CardInputField$Config$Mode = new int[InputStyle.values().length];

    static {
        $SwitchMap$net$skyscanner$payments$view$CardInputField$Config$Mode[InputStyle.DROPDOWN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$payments$view$CardInputField$Config$Mode[InputStyle.NORMAL.ordinal()] = 2;
    }
}
