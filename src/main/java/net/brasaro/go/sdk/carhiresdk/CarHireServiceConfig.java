package net.brasaro.go.sdk.carhiresdk;

import java.text.SimpleDateFormat;
import java.util.Locale;

import net.brasaro.go.sdk.common.config.BaseServiceConfig;

/**
 * Settings of the car hire quotes service: the base URL, whether the app runs in its tablet layout,
 * and the app name sent with every booking deeplink.
 */
public class CarHireServiceConfig extends BaseServiceConfig {

    /**
     * Format of the dates the quotes service echoes back in its query block, for example
     * "2027-03-01". SimpleDateFormat is not thread-safe, so parse under the converter's own thread.
     */
    public static final SimpleDateFormat sCarHireDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private final String appName;

    public CarHireServiceConfig(boolean isTablet, String appName, String baseUrl) {
        this.isTablet = isTablet;
        this.appName = appName;
        this.baseUrl = baseUrl;
    }

    public String getAppName() {
        return appName;
    }
}
