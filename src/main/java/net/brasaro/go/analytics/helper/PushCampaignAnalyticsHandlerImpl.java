/*
 * Sends Facebook analytics events enriched with campaign attribution, and provides the map helpers
 * that the flights handler uses. Both tracking methods pass the same two gates before sending: the
 * facebook_core_analytics config flag must be off and shouldLogEvents must return true. They then
 * convert the string map to a Bundle and call FacebookAnalyticsHelper. Attribution values are read
 * from CampaignRepository at send time.
 */
package net.brasaro.go.analytics.helper;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;
import net.brasaro.shell.util.DateFormatUtils;

public class PushCampaignAnalyticsHandlerImpl implements PushCampaignAnalyticsHandler {

    private ACGConfigurationRepository acgconfigurationRepository;
    private FacebookAnalyticsHelper facebookAnalytics;
    private CampaignRepository campaignRepository;

    public PushCampaignAnalyticsHandlerImpl(ACGConfigurationRepository acgconfigurationRepository,
                                            FacebookAnalyticsHelper facebookAnalytics,
                                            CampaignRepository campaignRepository) {
        this.acgconfigurationRepository = acgconfigurationRepository;
        this.facebookAnalytics = facebookAnalytics;
        this.campaignRepository = campaignRepository;
    }

    @Override
    public void putIfNotNull(Map<String, String> params, String key, String value) {
        // A null value is skipped, so any existing entry under the key is left as it was.
        if (value != null) {
            put(params, key, value);
        }
    }

    private void put(Map<String, String> params, String key, String value) {
        params.put(key, value);
    }

    /**
     * Returns true only when DateFormatUtils.isFeatureEnabled() returns false.
     */
    private boolean shouldLogEvents() {
        return !DateFormatUtils.isFeatureEnabled();
    }

    @Override
    public Bundle convertParametersToBundle(Map<String, String> parameters) {
        Bundle bundle = new Bundle();
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                bundle.putString(key, parameters.get(key));
            }
        }
        return bundle;
    }

    @Override
    public void trackBookingWithFacebookPurchase(String description, Map<String, String> analyticsParameters) {
        if (!acgconfigurationRepository.getBoolean(R.string.facebook_core_analytics)) {
            if (!shouldLogEvents()) {
                return;
            }

            if (description != null) {

                if (analyticsParameters != null) {
                    Bundle bundle = convertParametersToBundle(analyticsParameters);
                    bundle.putString("fb_description", description);
                    // The purchase amount is always zero in USD, and the parameters travel only in
                    // the bundle, with description as fb_description. A null description or a null
                    // parameter map sends nothing.
                    facebookAnalytics.logPurchase(BigDecimal.ZERO, Currency.getInstance("USD"), bundle);
                }
            }
        }
    }

    @Override
    public void trackFacebookEvent(String event, Map<String, String> params) {
        if (!acgconfigurationRepository.getBoolean(R.string.facebook_core_analytics)) {
            if (!shouldLogEvents()) {
                return;
            }

            // The nine media keys are written into the caller's own map, so the caller sees them
            // afterwards. Values the repository returns as null are left out.
            if (params != null) {
                // Add media mappings
                putIfNotNull(params, "media_campaign", campaignRepository.getUtmCampaign());
                putIfNotNull(params, "media_medium", campaignRepository.getUtmMedium());
                putIfNotNull(params, "media_source", campaignRepository.getUtmSource());
                putIfNotNull(params, "install_media_channel", campaignRepository.getInstallChannel());
                putIfNotNull(params, "install_media_source", campaignRepository.getInstallSource());
                putIfNotNull(params, "install_media_campaign", campaignRepository.getInstallCampaign());
                putIfNotNull(params, "app_open_media_channel", campaignRepository.getAppOpenChannel());
                putIfNotNull(params, "app_open_media_source", campaignRepository.getAppOpenSource());
                putIfNotNull(params, "app_open_media_campaign", campaignRepository.getAppOpenCampaign());
            }

            // A null map still sends the event, only without parameters.
            if (params != null) {
                Bundle bundle = convertParametersToBundle(params);
                facebookAnalytics.logEvent(event, bundle);
            } else {
                facebookAnalytics.logEvent(event);
            }
        }
    }
}
