package net.brasaro.go.util;

import java.util.Date;

/**
 * DateTimeUtils wrapper implementation that uses DateTimeUtils.
 */
public class DateTimeUtilsWrapper {
    /**
     * An instance wrapper over the static method, so callers can be given a substitute object.
     */
    public int getDaysBetween(Date first, Date second) {
        return DateTimeUtils.getDaysBetween(first, second);
    }
}
