package net.brasaro.go.common.datepicker;

/**
 * Selection modes of the date picker.
 */
public enum SelectionMode {
    /**
     * Declaration order gives EXACT_DATE ordinal 0 and ANY_DATE ordinal 1.
     */
    EXACT_DATE,
    ANY_DATE,
}
