/*
 * Holds the hotel-service settings: base URL, tablet flag, user-id callback, and a query-string
 * fragment with the URL-encoded app name and version.
 */
package net.brasaro.go.sdk.hotelssdk;

import net.brasaro.go.sdk.common.config.BaseServiceConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HotelsServiceConfig extends BaseServiceConfig {

    private String appParameters = "&appName=goAndroidAppTest&appVersion=testVersion";

    /**
     * Builds the fragment before the other fields are set, so the field's default text is always
     * replaced.
     */
    public HotelsServiceConfig(String appName, String appVersion, boolean isTablet, UserIdCallback userIdCallback, String baseUrl) {

        this.baseUrl = baseUrl;
        buildAppParameters(appName, appVersion);
        this.isTablet = isTablet;
        this.userIdCallback = userIdCallback;
    }

    public String getAppParameters() {
        return appParameters;
    }

    /**
     * Encodes each value as UTF-8 form data, so "My App" and "1.0" give
     * "&appName=My+App&appVersion=1.0"; if encoding throws, the stack trace is printed and that
     * key is sent with an empty value.
     */
    public void buildAppParameters(String appName, String appVersion) {
        String tmpAppName = "&appName=";
        String tmpAppVersion = "&appVersion=";
        try {
            tmpAppName += URLEncoder.encode(appName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            tmpAppVersion += URLEncoder.encode(appVersion, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        appParameters = tmpAppName + tmpAppVersion;
    }
}
