/*
 * Holds static start and end times and reports the whole seconds between them, treating zero as
 * unset.
 */
package net.brasaro.app.presentation.rails.util;

import java.util.concurrent.TimeUnit;

public class TimeMillisUtil {

    private static long startedTime;
    private static long endedTime;

    public static void setStartedTime(long microSecond) {
        startedTime = microSecond;
    }

    public static void setEndedTime(long microSecond) {
        endedTime = microSecond;
    }

    public static long getTimeDif() {
        // Returns -1 when either time is missing. Otherwise the difference is converted from
        // milliseconds to seconds, so 1500 to 3700 gives 2.
        if (startedTime == 0 || endedTime == 0) {
            return -1;
        } else {
            return TimeUnit.MILLISECONDS.toSeconds(endedTime - startedTime);
        }
    }


}
