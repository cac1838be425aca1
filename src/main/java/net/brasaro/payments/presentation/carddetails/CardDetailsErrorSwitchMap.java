/*
 * The array is sized from CardDetailsError.values(), so every constant has a slot. Only the
 * CARD_EXPIRED slot is set to 1, and every other slot keeps the default 0 of a new int array.
 */
package net.brasaro.payments.presentation.carddetails;

// Ordinal lookup table used by switches over CardDetailsError.
public final class CardDetailsErrorSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardDetailsError = new int[CardDetailsError.values().length];

    static {
        $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardDetailsError[CardDetailsError.CARD_EXPIRED.ordinal()] = 1;
    }
}
