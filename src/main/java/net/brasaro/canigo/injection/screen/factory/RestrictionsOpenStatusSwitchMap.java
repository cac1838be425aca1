/*
 * Builds, once at class initialization, a table from each OpenStatus ordinal to a label from 1 to
 * 4. The table length follows OpenStatus.values(), so an added constant gets a slot holding 0.
 */
package net.brasaro.canigo.injection.screen.factory;

import net.brasaro.canigo.entity.OpenStatus;

/**
 * Maps {@link OpenStatus} constants to switch case labels.
 */
public final class RestrictionsOpenStatusSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$canigo$entity$OpenStatus = new int[OpenStatus.values().length];

    static {
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.OPEN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.PARTIALLY_OPEN.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.CLOSED.ordinal()] = 3;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[OpenStatus.UNKNOWN.ordinal()] = 4;
    }
}
