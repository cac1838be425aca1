package net.brasaro.go.analytics;

/**
 * Reports deeplinks that opened the app, with the campaign they came from.
 */
public interface DeeplinkAnalytics {

    /**
     * referralId may be null when the link carries none.
     */
    void onValidDeeplink(String utmCampaign, String utmMedium, String utmSource, String referralId);
}
