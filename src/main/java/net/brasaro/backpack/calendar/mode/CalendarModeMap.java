/*
 * Maps each SelectionMode ordinal to a case number: SINGLE to 1, RANGE to 2.
 */
package net.brasaro.backpack.calendar.mode;

/**
 * Ordinal lookup table for switches over {@link SelectionMode}.
 */
public final class CalendarModeMap {
    /**
     * Sized by values().length, so any constant not assigned below reads 0, the default case.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$calendar$mode$SelectionMode = new int[SelectionMode.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$calendar$mode$SelectionMode[SelectionMode.SINGLE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$calendar$mode$SelectionMode[SelectionMode.RANGE.ordinal()] = 2;
    }
}
