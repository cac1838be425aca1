/*
 * Builds the authentication header string for a search request. Request fields are concatenated
 * into a canonical string, then that string, a fresh random token and the API key are combined and
 * hashed with MD5. The header is the token followed by the hash, so the receiver can recompute the
 * hash from the same fields and the key.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import net.brasaro.go.sdk.flightssdk.model.Leg;

public abstract class KeyConstructor {
    /**
     * Formats leg dates as yyyy-MM-dd in UTC with English digits, so the hashed content does not
     * depend on the default locale or zone.
     */
    final DateFormat legDateFormat;

    KeyConstructor() {
        legDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        legDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private String getUniqueString() {
        // A random UUID with dashes removed gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String getAuthenticationHeaderStringV3(String apiKey, String appId, List<Leg> legs, int adults, int children, int infants, String cabinClass, String market, String locale, String currency) {
        String uniqueString = getUniqueString();
        String requestContent = getRequestContentV3(legs, adults, children, infants, cabinClass, market, locale, currency);
        // The token is upper-cased inside the hashed string. That matches the final header, which
        // upper-cases the whole result.
        String authString =  String.format("%s%s%s", requestContent, uniqueString.toUpperCase(Locale.ENGLISH), apiKey);
        String hashedAuthString = md5(authString);
        // The result is the 32-character token followed by the 32-character MD5 hex, 64 characters
        // in all, upper-cased.
        return String.format("%s%s", uniqueString, hashedAuthString).toUpperCase(Locale.ENGLISH);
    }

    private String getRequestContentV3(List<Leg> legs, int adults, int children, int infants, String cabinClass, String market, String locale, String currency) {
        StringBuilder requestContentBuilder = new StringBuilder();
        // A two-leg return trip, A to B then B to A, is written as A, B, first date, second date
        // instead of repeating both airports. Any other leg list writes origin, destination and
        // date for each leg in order.
        if (legs.size() == 2 &&
                legs.get(0).getOrigin().equals(legs.get(1).getDestination()) &&
                legs.get(1).getOrigin().equals(legs.get(0).getDestination())) {
            requestContentBuilder.append(legs.get(0).getOrigin());
            requestContentBuilder.append(legs.get(0).getDestination());
            requestContentBuilder.append(legDateFormat.format(legs.get(0).getDate()));
            requestContentBuilder.append(legDateFormat.format(legs.get(1).getDate()));
        } else {
            for (Leg leg : legs) {
                requestContentBuilder.append(leg.getOrigin());
                requestContentBuilder.append(leg.getDestination());
                requestContentBuilder.append(legDateFormat.format(leg.getDate()));
            }
        }
        // Counts are appended as decimal text with no separator. For example, 2 adults, 1 child
        // and 0 infants add "210".
        requestContentBuilder.append(adults);
        requestContentBuilder.append(children);
        requestContentBuilder.append(infants);
        requestContentBuilder.append(cabinClass);
        requestContentBuilder.append(market);
        requestContentBuilder.append(locale);
        requestContentBuilder.append(currency);
        return requestContentBuilder.toString();
    }

    private static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // OR-ing in 0x100 makes every byte three hex digits, and substring(1, 3) keeps the
                // last two. For example, byte 0x0A becomes 0x10A, then "10a", then "0a", which
                // keeps the leading zero.
                hexString.append(Integer.toHexString(0xFF & aMessageDigest | 0x100).substring(1, 3));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException ignored) {
        }
        return "";
    }
}
