/*
 * Maps each DialogWindowLayout.Position ordinal to a case number, filled once when the class
 * loads.
 */
package net.brasaro.backpack.dialog.internal;

/**
 * Ordinal lookup table for switches over {@link DialogWindowLayout.Position}.
 */
public final class DialogWindowLayoutMap {
    /**
     * Top reads 1, Center 2 and Bottom 3; any position not assigned below reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$dialog$internal$DialogWindowLayout$Position = new int[DialogWindowLayout.Position.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$dialog$internal$DialogWindowLayout$Position[DialogWindowLayout.Position.Top.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$dialog$internal$DialogWindowLayout$Position[DialogWindowLayout.Position.Center.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$dialog$internal$DialogWindowLayout$Position[DialogWindowLayout.Position.Bottom.ordinal()] = 3;
    }
}
