/*
 * Gives labels 1 to 3 to OPEN, PARTIALLY_OPEN and CLOSED by ordinal. UNKNOWN receives no entry, so
 * its slot keeps the int default 0, and a lookup for it matches none of those labels.
 */
package net.brasaro.canigo.presentation.datasource.callback;

import net.brasaro.canigo.entity.OpenStatus;

/**
 * Maps the known {@link OpenStatus} constants to switch case labels.
 */
public final class KnownOpenStatusSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$canigo$entity$OpenStatus = new int[OpenStatus.values().length];

    static {
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.OPEN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.PARTIALLY_OPEN.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.CLOSED.ordinal()] = 3;
    }
}
