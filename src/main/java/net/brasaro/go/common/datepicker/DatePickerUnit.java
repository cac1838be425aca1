package net.brasaro.go.common.datepicker;

/**
 * Used for storing unit selected in date range picker.
 */
public enum DatePickerUnit {
    /**
     * MONTH makes PickerDate fill maxDay with the month's last day.
     */
    DAY,
    MONTH,
}
