/*
 * Maps each BpkOverlay.OverlayType ordinal to a case number: ALERT 1, BOTTOM_SHEET 2, FLARE 3.
 */
package net.brasaro.backpack.overlay;

/**
 * Ordinal lookup table for switches over {@link BpkOverlay.OverlayType}.
 */
public final class OverlayTypeMap {
    /**
     * Any OverlayType not assigned in the static block reads 0, which selects no numbered case.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$overlay$BpkOverlay$OverlayType = new int[BpkOverlay.OverlayType.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$overlay$BpkOverlay$OverlayType[BpkOverlay.OverlayType.ALERT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$overlay$BpkOverlay$OverlayType[BpkOverlay.OverlayType.BOTTOM_SHEET.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$overlay$BpkOverlay$OverlayType[BpkOverlay.OverlayType.FLARE.ordinal()] = 3;
    }
}
