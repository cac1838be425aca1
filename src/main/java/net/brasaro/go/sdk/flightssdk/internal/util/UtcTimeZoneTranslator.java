/*
 * Returns the UTC zone for any Windows time zone id, ignoring the given id.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.TimeZone;

public class UtcTimeZoneTranslator implements TimeZoneTranslator {
    @Override
    public TimeZone translateFromWindowsFormatToStandardTimeZone(String windowsFormatTimeZoneID) {
        return TimeZone.getTimeZone("UTC");
    }
}
