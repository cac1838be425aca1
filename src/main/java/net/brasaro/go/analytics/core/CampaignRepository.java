/*
 * Stores and returns attribution data (app-open, install and utm values and a deeplink) for the
 * analytics context provider, which treats every getter's null as absent.
 */
package net.brasaro.go.analytics.core;

import java.util.Map;

import org.json.JSONObject;

public interface CampaignRepository {
    public static final String PARAM_KEY_SC_REFERRAL = "referral";

    public void storeBranchDeeplinkProperties(JSONObject params);

    public void storeOpenParams(Map<String, String> params);

    String getAppOpenChannel();

    String getAppOpenSource();

    String getAppOpenCampaign();

    public void storeInstallParams(Map<String, String> params);

    String getInstallChannel();

    String getInstallSource();

    String getInstallCampaign();

    public void storeDeeplink(String deeplink);

    /**
     * When this returns null, the provider rebuilds a URL from the three utm getters.
     */
    String getDeeplink();

    String getUtmSource();

    String getUtmMedium();

    String getUtmCampaign();
}
