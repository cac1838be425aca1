package net.brasaro.go.application;

/**
 * The attribution SDK's setting the older analytics module hands its configurator: the app's key.
 */
public class AppsFlyerConfiguration {

    public String getAppsFlyerKey() {
        return "ATTRIBUTION_KEY_PLACEHOLDER";
    }
}
