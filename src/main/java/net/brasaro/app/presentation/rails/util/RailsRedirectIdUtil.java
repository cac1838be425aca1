package net.brasaro.app.presentation.rails.util;

import java.util.Locale;
import java.util.UUID;

/**
 * Keeps one redirect id until a new one is requested.
 */
public class RailsRedirectIdUtil {

    private static String redirectId = "";

    public static String getRedirectId(boolean needRegenerate) {
        // The empty start value forces an id to be made on the first call. The id is an uppercase
        // UUID shared across the whole process.
        if (needRegenerate || redirectId.isEmpty()) {
            redirectId = UUID.randomUUID().toString().toUpperCase(Locale.UK);
        }
        return redirectId;
    }

}
