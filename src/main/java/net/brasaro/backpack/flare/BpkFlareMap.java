/*
 * Holds ordinal lookup tables for BpkFlare's inset position and pointer direction, each entry a
 * case number and 0 for unassigned constants.
 */
package net.brasaro.backpack.flare;

/**
 * Ordinal lookup tables for switches over {@link BpkFlare.InsetPosition} and {@link BpkFlare.PointerDirection}.
 */
public final class BpkFlareMap {
    public static final int[] $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$InsetPosition = new int[BpkFlare.InsetPosition.values().length];
    /**
     * Assigned in the static block, as Java requires of a blank final static field.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection;
    public static final int[] $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection$;

    static {
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$InsetPosition[BpkFlare.InsetPosition.NONE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$InsetPosition[BpkFlare.InsetPosition.BOTTOM.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$InsetPosition[BpkFlare.InsetPosition.TOP.ordinal()] = 3;
        // The two PointerDirection tables number the same constants in opposite order: DOWN is 1
        // and UP 2 here, while the next table gives UP 1 and DOWN 2, so a case number only has
        // meaning together with its own table.
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection = new int[BpkFlare.PointerDirection.values().length];
        BpkFlare.PointerDirection down = BpkFlare.PointerDirection.DOWN;
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection[down.ordinal()] = 1;
        BpkFlare.PointerDirection up = BpkFlare.PointerDirection.UP;
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection[up.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection$ = new int[BpkFlare.PointerDirection.values().length];
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection$[up.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$flare$BpkFlare$PointerDirection$[down.ordinal()] = 2;
    }
}
