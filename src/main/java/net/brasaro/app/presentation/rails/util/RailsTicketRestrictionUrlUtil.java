/*
 * Fills the ticket restriction URL pattern with the market, the locale and the URL-encoded station
 * values. It picks the return pattern when a return origin is given, and the one-way pattern
 * otherwise.
 */
package net.brasaro.app.presentation.rails.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.brasaro.app.presentation.rails.detailview.util.RailsUrlUtil;
import net.brasaro.go.util.StringUtil;

public class RailsTicketRestrictionUrlUtil {
    public static String createFareDescUrl(String marketCode, String localeCode, String origin,
            String destination, String returnOrigin, String returnDestination, boolean isNativeUrl) {
        try {
            // An empty returnOrigin selects the one-way pattern with four arguments, and the
            // return values are then ignored.
            if (StringUtil.isEmpty(returnOrigin)) {
                // Values are encoded as UTF-8 form data, so a space becomes a plus sign.
                return String.format(RailsUrlUtil.getTicketRestrictionUrlFormat(isNativeUrl), marketCode, localeCode,
                        URLEncoder.encode(origin, "utf-8"), URLEncoder.encode(destination, "utf-8"));
            } else {
                return String.format(RailsUrlUtil.getTicketRestrictionUrlReturnFormat(isNativeUrl), marketCode, localeCode,
                        URLEncoder.encode(origin, "utf-8"), URLEncoder.encode(destination, "utf-8"),
                        URLEncoder.encode(returnOrigin, "utf-8"), URLEncoder.encode(returnDestination, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // If the charset is rejected, the same patterns are filled with the raw, unencoded
            // values.
            if (StringUtil.isEmpty(returnOrigin)) {
                return String.format(RailsUrlUtil.getTicketRestrictionUrlFormat(isNativeUrl), marketCode, localeCode,
                        origin, destination);
            } else {
                return String.format(RailsUrlUtil.getTicketRestrictionUrlReturnFormat(isNativeUrl), marketCode, localeCode,
                        origin, destination, returnOrigin, returnDestination);
            }
        }
    }
}
