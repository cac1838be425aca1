/*
 * Supplies the user id and the query parameters sent with the configuration bundle request. The id
 * is resolved once, cached in a field and persisted to the main preferences. The parameters are
 * rebuilt on each call from the device, the app version, localization settings and the initial
 * user info. Each localization or device lookup falls back to a fixed default and logs a
 * Low-severity error when it throws.
 */
package net.brasaro.shell.config.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.brasaro.nid.core.GetInitialUserInfoInteractor;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;

/**
 * Default implementation for experiment uri parameters.
 */

public class DefaultExperimentParameterProvider implements ExperimentParameterProvider {

    private String id;
    private SharedPreferences sharedPreferences;
    private SharedPreferences migrationPreferences;
    private Context context;
    private String appVersion;
    private LocalizationManager localizationManager;
    private GetInitialUserInfoInteractor getInitialUserInfoInteractor;
    private Logger logger;

    public DefaultExperimentParameterProvider(SharedPreferences sharedPreferences, SharedPreferences migrationPreferences, Context context, String appVersion, LocalizationManager localizationManager, Logger logger, GetInitialUserInfoInteractor getInitialUserInfoInteractor) {
        this.sharedPreferences = sharedPreferences;
        this.migrationPreferences = migrationPreferences;
        this.context = context;
        this.appVersion = appVersion;
        this.localizationManager = localizationManager;
        this.logger = logger;
        this.getInitialUserInfoInteractor = getInitialUserInfoInteractor;
    }

    /**
     * Lookup order is the cached field, then user_id_key in the main preferences, then USER_ID in
     * the migration preferences, then a new random UUID. An empty string counts as missing at each
     * step.
     */
    public String getId() {
        if (id == null) {
            try {
                id = sharedPreferences.getString("user_id_key", null);
                if (id == null || id.length() < 1) {
                    id = migrationPreferences.getString("USER_ID", null);
                    if (id == null || id.length() < 1) {
                        id = UUID.randomUUID().toString();
                    }
                    // Writes back only when the id came from migration or was generated, so later
                    // launches find it in the main preferences.
                    sharedPreferences.edit().putString("user_id_key", id).apply();
                }
            } catch (Throwable e) {
                logger.e(new ErrorItem(DefaultExperimentParameterProvider.class.getSimpleName(), "Could not read or write user id, generating new one.", e,
                        DefaultExperimentParameterProvider.class.getSimpleName(), ErrorSeverity.Critical));
                // On any failure, a fresh UUID is cached for this instance but not stored, so the
                // next instance may get a different id.
                id = UUID.randomUUID().toString();
            }
        }
        return id;
    }

    /**
     * Returns a new map on each call. Every key is always present except utid, which is added only
     * when the user info has one.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currency", getCurrency());
        params.put("apps.deviceclass", getDeviceClass());
        params.put("locale", getLocale());
        params.put("market", getMarket());
        params.put("apps.ostype", getOS());
        params.put("apps.version", getOSVersion());
        params.put("apps.appversion", getAppVersion());
        params.put("component", getComponent());
        params.put("apps.applicationid", getApplicationId());
        // NID
        GetInitialUserInfoInteractor.InitialUserInfo initialUserInfo = getInitialUserInfoInteractor.getInitialUserInfo();
        if (initialUserInfo.getUtid() != null) {
            params.put("utid", initialUserInfo.getUtid());
        }
        // Sent as the literal strings true or false.
        params.put("is_internal_user", initialUserInfo.isInternalUser() ? "true" : "false");
        return params;
    }

    private String getAppVersion() {
        return appVersion;
    }

    private String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    private String getComponent() {
        return "flightsandroid";
    }

    private String getOS() {
        return "Android";
    }

    private String getMarket() {
        String market = "GB";
        try {
            market = localizationManager.getSelectedMarket().getCode();
        } catch (Throwable e) {
            logParamError(e, "Could not read selected market");
        }
        return market;
    }

    private String getLocale() {
        String locale = "en-GB";
        try {
            locale = localizationManager.getSkyscannerLocale();
        } catch (Throwable e) {
            logParamError(e, "Could not read selected locale");
        }
        return locale;
    }

    /**
     * Returns Tablet only when the tablet-layout check succeeds and is true; a failing check
     * leaves Phone.
     */
    private String getDeviceClass() {
        String deviceClass = "Phone";

        try {
            deviceClass = UiUtil.isTabletLayout(context) ? "Tablet" : "Phone";
        } catch (Throwable e) {
            logParamError(e, "Could not get current device class");
        }

        return deviceClass;
    }

    private String getApplicationId() {
        return "com.tianxun.android.zh";
    }

    /**
     * Unlike the other lookups, this catches Exception rather than Throwable, so an Error from the
     * currency lookup propagates out of getParams.
     */
    private String getCurrency() {
        String currency = "GBP";
        try {
            currency = localizationManager.getSelectedCurrency().getCode();
        } catch (Exception e) {
            logParamError(e, "Could not read selected currency");
        }
        return currency;
    }

    /**
     * Shared by the parameter lookups so their failures are logged at Low severity, unlike the
     * Critical id failure.
     */
    private void logParamError(Throwable e, String message) {
        logger.e(new ErrorItem(DefaultExperimentParameterProvider.class.getSimpleName(), message, e,
                DefaultExperimentParameterProvider.class.getSimpleName(), ErrorSeverity.Low));
    }
}
