/*
 * Interface that exposes one value both as a Date and as a Calendar.
 */
package net.brasaro.shell.util.datetime;

import java.util.Calendar;
import java.util.Date;

@Deprecated
public interface GoCalendar {
    Date getDate();
    Calendar getCalendar();
}
