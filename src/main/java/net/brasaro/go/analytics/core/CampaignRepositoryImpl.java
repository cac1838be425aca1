/*
 * Keeps the campaign attribution values the app learns from deeplinks, from install and open
 * parameter maps, and from a JSON object of link properties, and serves them through getters.
 * storeDeeplink parses a link, fills the utm fields from the first matching query key, and then
 * does one of two things. If the scheme is the app's own, it reports the link through
 * DeeplinkAnalytics. Otherwise it takes the app-open fields from the link and recurses into any
 * nested link. All state sits in mutable fields, so whichever store runs last decides what the
 * getters return.
 */
package net.brasaro.go.analytics.core;

import android.net.Uri;

import java.util.Locale;
import java.util.Map;

import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.util.string.StringUtils;

import org.json.JSONObject;

public class CampaignRepositoryImpl implements CampaignRepository {
    /**
     * Lookup order for each field: getParam returns the value of the first key in the array that
     * is present in the query, so utm_source beats gs, and gs beats media_source.
     */
    private static final String[] PARAM_KEYS_UTM_SOURCE = { "utm_source", "gs", "media_source", "pid" };
    private static final String[] PARAM_KEYS_UTM_MEDIUM = { "utm_medium", "gm", "af_channel", "af_channel" };
    private static final String[] PARAM_KEYS_UTM_CAMPAIGN = { "utm_campaign", "gc", "campaign", "c" };

    /**
     * Single keys read only from links whose scheme is not the app's own; they fill the app-open
     * fields and locate the nested link under af_dp.
     */
    private static final String PARAM_KEY_MEDIA_SOURCE = "pid";
    private static final String PARAM_KEY_MEDIA_CAMPARIGN = "c";

    private static final String PARAM_KEY_MEDIA_CHANNEL = "af_channel";
    private static final String PARAM_KEY_SC_DEEPLINK = "af_dp";

    private ErrorLogger errorLogger;
    private DeeplinkAnalytics deeplinkAnalytics;

    /**
     * Set from every parsed deeplink. A top-level parse replaces them even with null, while a
     * nested parse keeps the old value when its query lacks the key.
     */
    private String utmCampaign;
    private String utmMedium;
    private String utmSource;
    private String deeplink;

    /**
     * Written by storeDeeplink, storeOpenParams and storeBranchDeeplinkProperties, so the value
     * read is whichever of these ran last.
     */
    private String appOpenCampaign;
    private String appOpenSource;
    private String appOpenChannel;

    /**
     * Written only by storeInstallParams.
     */
    private String installCampaign;
    private String installSource;
    private String installChannel;

    private static final String KEY_BRANCH_CHANNEL = "~channel";
    private static final String KEY_BRANCH_CAMPAIGN = "~campaign";

    /**
     * Map keys shared by storeInstallParams and storeOpenParams.
     */
    private static final String AF_KEY_MEDIA_SOURCE = "media_source";
    private static final String AF_KEY_MEDIA_CAMPAIGN = "campaign";
    private static final String AF_KEY_MEDIA_CHANNEL = "af_channel";

    public CampaignRepositoryImpl(ErrorLogger errorLogger, DeeplinkAnalytics deeplinkAnalytics) {
        this.errorLogger = errorLogger;
        this.deeplinkAnalytics = deeplinkAnalytics;
    }

    /**
     * Tries the keys in order, skips null keys, and returns the first non-null query value; null
     * keys or no match give null. Example: for ?gs=a&utm_source=b with the source keys, utm_source
     * is tried first, so the result is b.
     */
    private String getParam(Uri uri, String... keys) {
        if (keys != null) {
            for (String key : keys) {
                if (key != null) {
                    String result = uri.getQueryParameter(key);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Keeps currentValue when the map has no entry for the key or maps it to null.
     */
    private String replaceIfNotNull(Map<String, String> params, String key, String currentValue) {
        String newValue = params.get(key);
        return (newValue != null) ? newValue : currentValue;
    }

    /**
     * Reports the utm fields as the current parse left them, so it must run after they are
     * assigned.
     */
    private void sendDeeplinkAnalytics(String referral) {
        deeplinkAnalytics.onValidDeeplink(utmCampaign, utmMedium, utmSource, referral);
    }

    @Override
    public String getAppOpenCampaign() {
        return appOpenCampaign;
    }

    @Override
    public String getAppOpenChannel() {
        return appOpenChannel;
    }

    @Override
    public String getAppOpenSource() {
        return appOpenSource;
    }

    @Override
    public String getDeeplink() {
        return deeplink;
    }

    @Override
    public String getInstallCampaign() {
        return installCampaign;
    }

    @Override
    public String getInstallChannel() {
        return installChannel;
    }

    @Override
    public String getInstallSource() {
        return installSource;
    }

    @Override
    public String getUtmCampaign() {
        return utmCampaign;
    }

    @Override
    public String getUtmMedium() {
        return utmMedium;
    }

    @Override
    public String getUtmSource() {
        return utmSource;
    }

    @Override
    public void storeBranchDeeplinkProperties(JSONObject params) {
        if (params == null) {
            return;
        }
        // optString yields an empty string for a missing key, and an empty value leaves the stored
        // field unchanged rather than clearing it.
        final String branchCampaign = params.optString(KEY_BRANCH_CAMPAIGN);
        final String branchChannel = params.optString(KEY_BRANCH_CHANNEL);
        appOpenCampaign = (StringUtils.isEmpty(branchCampaign) ? appOpenCampaign : branchCampaign);
        appOpenChannel = (StringUtils.isEmpty(branchChannel) ? appOpenChannel : branchChannel);
    }

    @Override
    public void storeDeeplink(String value) {
        // Treats the value as a top-level link, so utm parameters missing from it clear the stored
        // ones.
        storeDeeplink(value, false);
    }

    @Override
    public void storeInstallParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        // Only keys present with a non-null value overwrite; the other fields keep their earlier
        // values.
        this.installCampaign = replaceIfNotNull(params, AF_KEY_MEDIA_CAMPAIGN, this.installCampaign);
        this.installSource = replaceIfNotNull(params, AF_KEY_MEDIA_SOURCE, this.installSource);
        this.installChannel = replaceIfNotNull(params, AF_KEY_MEDIA_CHANNEL, this.installChannel);
    }

    @Override
    public void storeOpenParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        // Same keys as the install map, but written into the app-open fields, which storeDeeplink
        // may also overwrite.
        this.appOpenCampaign = replaceIfNotNull(params, AF_KEY_MEDIA_CAMPAIGN, this.appOpenCampaign);
        this.appOpenSource = replaceIfNotNull(params, AF_KEY_MEDIA_SOURCE, this.appOpenSource);
        this.appOpenChannel = replaceIfNotNull(params, AF_KEY_MEDIA_CHANNEL, this.appOpenChannel);
    }

    private void storeDeeplink(String value, boolean isSecondary) {
        Uri uri;
        try {
            // Everything below is inside the catch. A link with no scheme makes getScheme return
            // null and the lowercase call throw, and by then the utm fields and deeplink have
            // already been updated.
            uri = Uri.parse(value);

            utmCampaign = retain(getParam(uri, PARAM_KEYS_UTM_CAMPAIGN), isSecondary, this.utmCampaign);
            utmMedium = retain(getParam(uri, PARAM_KEYS_UTM_MEDIUM), isSecondary, this.utmMedium);
            utmSource = retain(getParam(uri, PARAM_KEYS_UTM_SOURCE), isSecondary, this.utmSource);
            // On a nested call this replaces the outer link, so getDeeplink returns the innermost
            // link reached.
            deeplink = value;

            // Locale.ENGLISH keeps the case folding of the scheme independent of the device
            // locale.
            if (!uri.getScheme().toLowerCase(Locale.ENGLISH).equals("skyscanner")) {
                // These three are assigned even when the key is absent, so a link without pid, c
                // or af_channel clears earlier app-open values.
                this.appOpenSource = getParam(uri, PARAM_KEY_MEDIA_SOURCE);
                this.appOpenCampaign = getParam(uri, PARAM_KEY_MEDIA_CAMPARIGN);
                this.appOpenChannel = getParam(uri, PARAM_KEY_MEDIA_CHANNEL);
                // A link carried in af_dp is parsed again as secondary, so its utm values replace
                // the outer ones only when present; that nested link can itself hold af_dp and
                // recurse further.
                value = getParam(uri, PARAM_KEY_SC_DEEPLINK);
                if (value != null) {
                    storeDeeplink(value, true);
                }
            } else {
                // Referral parameter from an app-scheme deeplink
                String referral = getParam(uri, "referral");
                // Analytics fire only for app-scheme links, reached either directly or through
                // af_dp, and referral is null when the link lacks it.
                sendDeeplinkAnalytics(referral);
            }
        } catch (Throwable e) {
            // Any throwable is logged at low severity and swallowed, and fields set before the
            // failure stay set.
            errorLogger.log(e, CoreErrorType.GeneralError, CampaignRepository.class, "Could not parse deeplink for campaign information.", ErrorSeverity.Low);
        }
    }

    /**
     * Example: a secondary call with param null keeps the previous value x, and a secondary call
     * with y gives y. A top-level call with null returns null and so clears the field.
     */
    private String retain(String param, boolean isSecondary, String previous) {
        return isSecondary && param == null ? previous : param;
    }
}
