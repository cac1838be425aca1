/*
 * Turns a width-by-height text such as "300x250" into a Google Mobile Ads AdSize, falling back to
 * the standard banner.
 */
package net.brasaro.go.dayview.ads;

import com.google.android.gms.ads.AdSize;

import java.util.HashMap;
import java.util.Map;

public final class AdSizes {

    private static Map<String, AdSize> adSizeMap = new HashMap<>();

    static {
        adSizeMap.put("320x50", AdSize.BANNER);
        adSizeMap.put("300x250", AdSize.MEDIUM_RECTANGLE);
        adSizeMap.put("468x60", AdSize.FULL_BANNER);
        adSizeMap.put("728x90", AdSize.LEADERBOARD);
    }

    /**
     * Unknown or null input, for example "300x600", finds no map entry and returns AdSize.BANNER.
     */
    public static AdSize adSizeFor(String size) {
        AdSize rv = adSizeMap.get(size);
        return (rv == null) ? AdSize.BANNER : rv;
    }
}
