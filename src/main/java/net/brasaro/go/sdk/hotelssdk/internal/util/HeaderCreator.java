/*
 * Builds the two default request headers: a traveller-context value with an agent flag appended,
 * and a user-agent value chosen by device type.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util;

import java.util.HashMap;

/**
 * Create the base http request headers
 */
public class HeaderCreator {
    public static HashMap<String, String> createBaseHttpHeaders(String travellerContext, boolean isAlternativeAgent, boolean isTablet) {
        HashMap<String, String> headers = new HashMap<>();
        // A null context becomes empty, so null with isAlternativeAgent true gives ";2", and "abc"
        // with false gives "abc;1".
        headers.put("X-Skyscanner-Traveller-Context",
                new StringBuilder(travellerContext == null ? "" : travellerContext).append(";")
                        .append(isAlternativeAgent ? "2" : "1").toString());
        headers.put("X-User-Agent", isTablet ? "T;GoAndroid" : "M;GoAndroid");
        return headers;
    }
}
