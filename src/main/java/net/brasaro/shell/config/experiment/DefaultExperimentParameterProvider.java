/*
 * Gathers the user id and the parameters sent with the config bundle request. Each parameter comes
 * from preferences, build info, culture settings, device checks or user state. A culture, locale
 * or device lookup that throws an exception is logged at low severity and replaced by a fixed
 * default. getId resolves the user id once, preferring stored values over a new random one, and
 * caches it for the object's lifetime.
 */
package net.brasaro.shell.config.experiment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.util.device.DeviceUtils;

public class DefaultExperimentParameterProvider implements ExperimentParameterProvider {

    private SharedPreferences userPrefs;
    private SharedPreferences legacyPrefs;
    private Context context;
    private String appVersion;
    private ResourceLocaleProvider localeProvider;
    private Logger logger;

    private String userId;
    private UserState userState;
    private AppBuildInfo buildInfo;
    private CulturePreferencesRepository culturePrefs;

    public DefaultExperimentParameterProvider(SharedPreferences userPreferences,
                                              SharedPreferences legacyPreferences,
                                              Context context,
                                              String appVersion,
                                              Logger logger,
                                              UserState userState,
                                              AppBuildInfo buildInfo,
                                              ResourceLocaleProvider localeProvider,
                                              CulturePreferencesRepository culturePrefs) {
        this.userPrefs = userPreferences;
        this.legacyPrefs = legacyPreferences;
        this.context = context;
        this.appVersion = appVersion;
        this.localeProvider = localeProvider;
        this.logger = logger;
        this.userState = userState;
        this.buildInfo = buildInfo;
        this.culturePrefs = culturePrefs;
    }

    /**
     * Supplies the user-dependent parameters. When getUtid returns null, the utid parameter is
     * left out.
     */
    public interface UserState {
        String getUtid();
        Boolean isInternalUser();
        Boolean isAuthenticated();
    }

    private String getAppVersion() {
        return appVersion;
    }

    private String getApplicationId() {
        return buildInfo.getBundleId();
    }

    private String getCurrency() {
        // Kept when the culture lookup throws; the failure is logged at low severity.
        String result = "GBP";
        try {
            result = culturePrefs.getCurrency().getCode();
        } catch (Exception ex) {
            logError(ex, "Could not read selected currency");
        }
        return result;
    }

    private String getDeviceClass() {
        String result = "Phone";
        try {
            // Any failure while detecting a tablet reports the device as a phone.
            if (DeviceUtils.isTablet(this.context)) {
                result = "Tablet";
            }
        } catch (Throwable ex) {
            logError(ex, "Could not get current device class");
        }

        return result;
    }

    private String getLocale() {
        try {
            return localeProvider.getLocaleCode();
        } catch (Throwable ex) {
            logError(ex, "Could not read selected locale");
        }
        return "en-GB";
    }

    private String getMarket() {
        String result = "GB";
        try {
            result = culturePrefs.getMarket().getCode();
        } catch (Throwable ex) {
            logError(ex, "Could not read selected market");
        }
        return result;
    }

    private String getOsType() {
        return "Android";
    }

    private String getOsVersion() {
        // The OS release string, sent under the apps.version key; the app's own version goes under
        // apps.appversion.
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getId() {
        // Resolved only on the first call. Later calls return the cached value without touching
        // preferences.
        if (userId == null) {
            try {
                userId = userPrefs.getString("user_id_key", null);
                // An empty stored id counts as missing.
                if (userId == null || userId.length() < 1) {
                    // fall back to the user id stored in the legacy preferences
                    userId = legacyPrefs.getString("USER_ID", null);

                    if (userId == null || userId.length() < 1) {
                        // When neither store holds an id, a random UUID becomes the user's id.
                        userId = UUID.randomUUID().toString();
                    }

                    // An id found in the legacy preferences, or a newly generated one, is copied
                    // into the current store under user_id_key, so later instances read it from
                    // there.
                    userPrefs.edit().putString("user_id_key", userId).apply();
                }
            } catch (Throwable ex) {
                logger.e(new ErrorItem("DefaultExperimentParameterProvider",
                                "Could not read or write user id, generating new one.",
                                ex,
                                DefaultExperimentParameterProvider.class.getSimpleName(),
                                ErrorSeverity.Critical
                        )
                );
                // On a read or write failure a fresh id is used without being persisted, so a
                // later instance may end up with a different id.
                userId = UUID.randomUUID().toString();
            }
        }
        return userId;
    }

    private void logError(Throwable throwable, String message) {
        logger.e(new ErrorItem("DefaultExperimentParameterProvider",
                        message,
                        throwable,
                        DefaultExperimentParameterProvider.class.getSimpleName(),
                        ErrorSeverity.Low
                )
        );
    }

    private String getComponent() {
        return "flightsandroid";
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("currency", getCurrency());
        params.put("apps.deviceclass", getDeviceClass());
        params.put("locale", getLocale());
        params.put("market", getMarket());
        params.put("apps.ostype", getOsType());
        params.put("apps.version", getOsVersion());
        params.put("apps.appversion", getAppVersion());
        params.put("component", getComponent());
        params.put("apps.applicationid", getApplicationId());

        // utid is sent only when the user state provides one.
        if(userState.getUtid() != null) {
            params.put("utid", userState.getUtid());
        }
        // Both flags are sent as the strings true or false.
        params.put("is_internal_user", (userState.isInternalUser() ? "true" : "false"));
        params.put("isAuthenticated", (userState.isAuthenticated() ? "true" : "false"));

        return params;
    }
}
