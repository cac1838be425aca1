/*
 * Fills one array slot per OpenStatus ordinal at class initialization, with 1 for OPEN, 2 for
 * PARTIALLY_OPEN, 3 for CLOSED and 4 for UNKNOWN. Lookups go through ordinal(), so reordering the
 * enum still yields the same label for each constant.
 */
package net.brasaro.canigo.presentation.datasource.callback;

import net.brasaro.canigo.entity.OpenStatus;

/**
 * Maps {@link OpenStatus} constants to switch case labels.
 */
public final class FullOpenStatusSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$canigo$entity$OpenStatus = new int[OpenStatus.values().length];

    static {
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.OPEN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.PARTIALLY_OPEN.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.CLOSED.ordinal()] = 3;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.UNKNOWN.ordinal()] = 4;
    }
}
