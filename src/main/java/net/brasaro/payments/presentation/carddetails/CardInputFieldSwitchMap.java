/*
 * Gives each listed CardField constant a number through its ordinal: EXPIRY_DATE 1, CARD_NUMBER 2,
 * FIRST_NAME 3, LAST_NAME 4. The array has one slot per constant, and any constant not listed
 * reads the default 0.
 */
package net.brasaro.payments.presentation.carddetails;

// Ordinal lookup table used by switches over CardField.
public final class CardInputFieldSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardInputFieldMode = new int[CardField.values().length];

    static {
        $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardInputFieldMode[CardField.EXPIRY_DATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardInputFieldMode[CardField.CARD_NUMBER.ordinal()] = 2;
        $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardInputFieldMode[CardField.FIRST_NAME.ordinal()] = 3;
        $SwitchMap$net$skyscanner$payments$presentation$carddetails$CardInputFieldMode[CardField.LAST_NAME.ordinal()] = 4;
    }
}
