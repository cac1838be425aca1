/*
 * Sends one AppsFlyer "Deeplink received" event through the helper held by the base class,
 * carrying the three UTM values and, when given, a referral id.
 */
package net.brasaro.go.analytics;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerAnalyticsBase;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public class DeeplinkAnalyticsImpl extends AppsFlyerAnalyticsBase implements DeeplinkAnalytics {

    public DeeplinkAnalyticsImpl(AppsFlyerHelper appsFlyerHelper) {
        super(appsFlyerHelper);
    }

    @Override
    public void onValidDeeplink(String utmCampaign, String utmMedium, String utmSource, String referralId) {
        Map<String, Object> values = new HashMap<>();
        values.put("utm_campaign", utmCampaign);
        values.put("utm_medium", utmMedium);
        values.put("utm_source", utmSource);
        // The UTM keys are always put, even when their values are null; referral_id is left out of
        // the map entirely when absent.
        if (referralId != null) {
            values.put("referral_id", referralId);
        }

        appsFlyerHelper.sendEvent("Deeplink received", values);
    }
}
