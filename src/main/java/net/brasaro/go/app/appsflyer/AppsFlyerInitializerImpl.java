/*
 * Connects the AppsFlyer SDK wrapper to privacy settings and acquisition tracking. The init method
 * runs only when the config flag is on: it records a start time, subscribes to privacy settings so
 * that each emission starts or stops tracking, and registers a conversion listener. Every listener
 * callback opens the shared ManualResetExecutor and logs to the AcquisitionEventBuffer, and a
 * successful first-time conversion also posts an INSTALL analytics event to the main thread with
 * the elapsed init time. The trackingEnabled field is shared between settings emissions, so a stop
 * happens only after a start.
 */
package net.brasaro.go.app.appsflyer;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.go.R;
import net.brasaro.go.analytics.core.AcquisitionDataSource;
import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.UserProfile;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.privacy.contract.PrivacySettings;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;
import net.brasaro.shell.coreanalytics.appsflyer.ConversionListener;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.firsttime.FirstTimeCheck;

public class AppsFlyerInitializerImpl implements AppsFlyerInitializer {

    /**
     * Key passed to FirstTimeCheck to decide whether a conversion is treated as the first install.
     */
    private static final String APP_FIRST_OPEN_KEY = "APPS_FLYER_INSTALL_KEY";

    private AppsFlyerApiWrapper appsFlyerApi;
    private final AuthStateProvider authStateProvider;
    private CampaignRepository campaignRepository;
    private FirstTimeCheck flagStore;
    /**
     * Bound to the main looper at construction, so the install event is logged on the main thread
     * whatever thread the SDK callback uses.
     */
    private final Handler mainHandler;
    private ManualResetExecutor executor;
    private AcquisitionEventBuffer eventBuffer;
    private ACGConfigurationRepository configRepository;
    private final String appsFlyerDevKey;
    private final String installerPackageName;
    private PrivacyRepository privacyRepository;

    /**
     * Set to true on every allowed emission, and set to false only when a stop is actually issued.
     */
    private Boolean trackingEnabled = false;

    public AppsFlyerInitializerImpl(String appsFlyerDevKey,
                                    ACGConfigurationRepository configRepository,
                                    AuthStateProvider authStateProvider,
                                    CampaignRepository campaignRepository,
                                    FirstTimeCheck flagStore,
                                    ManualResetExecutor executor,
                                    AcquisitionEventBuffer eventBuffer,
                                    PrivacyRepository privacyRepository,
                                    AppsFlyerApiWrapper appsFlyerApi,
                                    String apiKey,
                                    String installerPackageName) {
        this.appsFlyerDevKey = appsFlyerDevKey;
        this.configRepository = configRepository;
        this.authStateProvider = authStateProvider;
        this.campaignRepository = campaignRepository;
        this.flagStore = flagStore;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.executor = executor;
        this.eventBuffer = eventBuffer;
        this.privacyRepository = privacyRepository;
        this.appsFlyerApi = appsFlyerApi;
        this.installerPackageName = installerPackageName;
    }

    /**
     * The flag is read on each call, so both public methods follow the current configuration
     * value.
     */
    private boolean isAppsFlyerEnabled() {
        return configRepository.getBoolean(R.string.appsflyer);
    }

    private boolean isTrackingAllowed(PrivacySettings privacySettings) {
        return privacySettings.isOptimizationEnabled();
    }

    /**
     * Each allowed emission repeats the full start sequence: debug log on, a customer id refresh,
     * then startTracking. A disallowed emission stops tracking only if this object started it and
     * the SDK does not already report it stopped, so a first emission that disallows tracking does
     * nothing.
     */
    private void applyPrivacySettings(PrivacySettings privacySettings) throws Exception {
        if (isTrackingAllowed(privacySettings)) {
            appsFlyerApi.setDebugLog(true);
            updateCustomerUserId();
            appsFlyerApi.startTracking(appsFlyerDevKey);
            trackingEnabled = true;
        } else {
            // Tracking is not allowed: stop it if it was started
            if (trackingEnabled && !appsFlyerApi.isTrackingStopped()) {
                appsFlyerApi.stopTracking();
                trackingEnabled = false;
            }
        }
    }

    /**
     * Fills the analytics properties map. For example, a startTime of 10000 ms and a current time
     * of 12750 ms give 2750 ms, which toSeconds truncates to 2 and stores as "2 sec". The params
     * are copied last, so a param named InitTime or InstallerPackageName would replace those
     * entries.
     */
    private void addInitTimeParams(long startTime, Map<String, String> params, Map properties) {
        long timeTaken = System.currentTimeMillis() - startTime;
        long secondsTaken = TimeUnit.MILLISECONDS.toSeconds(timeTaken);
        properties.put("InitTime", secondsTaken + " sec");
        properties.put("InstallerPackageName", installerPackageName);
        for (String key : params.keySet()) {
            properties.put(key, params.get(key));
        }

    }

    private void logInstallEvent(CoreAnalyticsEvent coreAnalyticsEvent, long startTime, Map<String, String> params) {
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(coreAnalyticsEvent, (properties) -> addInitTimeParams(startTime, params, properties));
    }

    /**
     * Defers logging to the main thread, and because the elapsed time is computed only when the
     * posted callback runs, the posting delay is included in InitTime.
     */
    private void postInstallEvent(CoreAnalyticsEvent coreAnalyticsEvent, long startTime, Map<String, String> params) {
        mainHandler.post(() -> {
            logInstallEvent(coreAnalyticsEvent, startTime, params);
        });
    }

    /**
     * Sets the id only for a non-null profile with a non-empty utid; otherwise any id set earlier
     * on the SDK is left as it is.
     */
    private void updateCustomerUserId() {
        UserProfile userProfile = authStateProvider.getUserProfile();
        if (userProfile != null) {
            String utid = userProfile.getUtid();
            if (utid != null && !utid.isEmpty()) {
                appsFlyerApi.setCustomerUserId(utid);
            }
        }
    }

    /**
     * Drops entries with null values and turns the rest into strings, so for example {a=1, b=null}
     * becomes {a="1"}.
     */
    private Map<String, String> stringifyValues(Map<String, Object> params) {
        Map<String, String> stringifiedMap = new HashMap<>();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) {
                stringifiedMap.put(param.getKey(), String.valueOf(param.getValue()));
            }
        }

        return stringifiedMap;
    }

    /**
     * Updates the AppsFlyer customer user id when AppsFlyer is enabled
     */
    @Override
    public void updateCustomerId() {
        if (isAppsFlyerEnabled()) {
            updateCustomerUserId();
        }
    }

    /**
     * Applies the privacy settings to AppsFlyer tracking and registers the conversion listener
     */
    @Override
    public void init() {
        if (!isAppsFlyerEnabled()) {
            return;
        }

        // Taken before the subscription and the listener registration, so InitTime spans from here
        // until the install event is logged.
        final long initStart = System.currentTimeMillis();

        privacyRepository.observeSettings().subscribe(this::applyPrivacySettings);

        // Every callback below calls executor.open first, so work waiting on the executor is
        // released on success and failure alike.
        appsFlyerApi.registerConversionListener(new ConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> installData) {
                Map<String, String> installTrackingParams = stringifyValues(installData);
                executor.open();
                campaignRepository.storeInstallParams(installTrackingParams);
                // Only a first-time conversion logs the install params with true; otherwise the
                // buffer gets an empty map and false.
                if (flagStore.isFirstTime(APP_FIRST_OPEN_KEY)) {
                    postInstallEvent(CoreAnalyticsEvent.INSTALL, initStart, installTrackingParams);
                    eventBuffer.log(AcquisitionDataSource.APPSFLYER, installTrackingParams, true);
                } else {
                    eventBuffer.log(AcquisitionDataSource.APPSFLYER, new HashMap<String, String>(), false);
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                // A failure still opens the executor, so waiting work is not held back.
                executor.open();
                eventBuffer.log(AcquisitionDataSource.APPSFLYER, new HashMap<String, String>(), false);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> params) {
                // App-open attribution stores and logs its params, but it always logs them with
                // false.
                executor.open();
                campaignRepository.storeOpenParams(params);
                eventBuffer.log(AcquisitionDataSource.APPSFLYER, params, false);

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                executor.open();
                eventBuffer.log(AcquisitionDataSource.APPSFLYER, new HashMap<String, String>(), false);
            }
        });

    }
}
