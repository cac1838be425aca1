/*
 * Counts whole days between two dates by dividing their millisecond gap by 86,400,000 and
 * truncating toward zero.
 */
package net.brasaro.go.attachment.core.analytics;

import java.util.Date;

public class AnalyticsUtil {
    public AnalyticsUtil() {
    }

    public static Integer daysBetween(Date startDate, Date endDate) {
        long msDiff = endDate.getTime() - startDate.getTime();
        long msPerDay = 24 * 60 * 60 * 1000;
        return (int) (msDiff / msPerDay);
    }
}
