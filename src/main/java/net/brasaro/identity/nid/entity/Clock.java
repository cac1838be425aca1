/*
 * Supplies the current time as a Date; SystemClock2 reads the system time.
 */
package net.brasaro.identity.nid.entity;

import java.util.Date;

public interface Clock {
    Date getDate();
}
