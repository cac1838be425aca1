package net.brasaro.payments.view;

// Ordinal lookup table used by switches over CardInputField.Config.Mode.
public final class CardInputFieldModeSwitchMap {
    /**
     * Unlisted modes keep 0 and fall through to the switch default. The array length tracks the
     * enum size.
     */
    public static final int[] $SwitchMap$net$skyscanner$payments$view$CardInputField$Config$Mode = new int[CardInputField.Config.Mode.values().length];

    static {
        // DROPDOWN is case 1 and NORMAL is case 2.
        $SwitchMap$net$skyscanner$payments$view$CardInputField$Config$Mode[CardInputField.Config.Mode.DROPDOWN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$payments$view$CardInputField$Config$Mode[CardInputField.Config.Mode.NORMAL.ordinal()] = 2;
    }
}
