/*
 * Returns the day count between two dates as computed by DateUtils.daysBetweenUtc.
 */
package net.brasaro.go.formatting;

import java.util.Date;

import net.brasaro.shell.util.datetime.DateUtils;

public class DateCalculator {

    public int daysBetween(Date day1, Date day2) {
      return DateUtils.daysBetweenUtc(day1, day2);
      }
}
