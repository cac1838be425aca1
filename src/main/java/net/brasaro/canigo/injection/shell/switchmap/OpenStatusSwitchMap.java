/*
 * Builds two tables with identical contents, each indexed by OpenStatus ordinal and holding labels
 * 1 to 4 for OPEN, PARTIALLY_OPEN, CLOSED and UNKNOWN. Both are filled in the one static block
 * using the same enum locals, so a change to a label must be made in both tables to keep them
 * equal.
 */
package net.brasaro.canigo.injection.shell.switchmap;

import net.brasaro.canigo.entity.OpenStatus;

/**
 * Maps {@link OpenStatus} constants to switch case labels.
 */
public final class OpenStatusSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$canigo$entity$OpenStatus = new int[OpenStatus.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once. Like
     * the first table, its length follows OpenStatus.values().
     */
    public static final int[] $SwitchMap$net$skyscanner$canigo$entity$OpenStatus$;

    static {
        OpenStatus open = OpenStatus.OPEN;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[open.ordinal()] = 1;
        OpenStatus partiallyOpen = OpenStatus.PARTIALLY_OPEN;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[partiallyOpen.ordinal()] = 2;
        OpenStatus closed = OpenStatus.CLOSED;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[closed.ordinal()] = 3;
        OpenStatus unknown = OpenStatus.UNKNOWN;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus[unknown.ordinal()] = 4;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus$ = new int[OpenStatus.values().length];
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus$[open.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus$[partiallyOpen.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus$[closed.ordinal()] = 3;
        $SwitchMap$net$skyscanner$canigo$entity$OpenStatus$[unknown.ordinal()] = 4;
    }
}
