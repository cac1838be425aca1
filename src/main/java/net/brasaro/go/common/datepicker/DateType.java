package net.brasaro.go.common.datepicker;

/**
 * What a picked calendar date stands for: that single day, or the whole month it lies in.
 */
public enum DateType {
    DAY,
    MONTH
}
