/*
 * Wires the attribution SDK into app start and sign-in. init registers the conversion listener.
 * startTracking sets the user id and then starts tracking. onNewUser can be called again whenever
 * the signed-in user changes. Each public method rereads the config flag first and does nothing
 * when it is off. The listener shares state only through the injected campaign repository,
 * deferred deeplink holder, first-time check and executor; each of its four callbacks opens the
 * executor.
 */
package net.brasaro.go.application.configurator;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.go.R;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.shell.firsttime.FirstTimeCheck;

/**
 * The older start's attribution set-up, in the form of go.app.appsflyer's AppsFlyerInitializerImpl:
 * when the attribution SDK is switched on by config, its conversion callbacks store the install and
 * app-open campaign values, release the work waiting on the executor, and on the first open hand
 * the SDK's deeplink (af_dp) on as a deferred deeplink; tracking runs with the signed-in user's id.
 */
public class AppsFlyerConfiguratorImpl implements AppsFlyerConfigurator {

    /** FirstTimeCheck key that gates the one-off deferred deeplink of an install. */
    private static final String APP_FIRST_OPEN_KEY = "APPS_FLYER_INSTALL_KEY";
    /**
     * Conversion-data key whose value is the deeplink an install should open.
     */
    private static final String KEY_DEEPLINK = "af_dp";

    private final String appsFlyerKey;
    private final ACGConfigurationRepository configRepository;
    private final TravellerIdentityHandler travellerIdentityHandler;
    private final CampaignRepository campaignRepository;
    private final DeferredDeeplinkData deferredDeeplinkData;
    private final FirstTimeCheck firstTimeCheck;
    private final ManualResetExecutor executor;

    public AppsFlyerConfiguratorImpl(String appsFlyerKey,
                                     ACGConfigurationRepository configRepository,
                                     TravellerIdentityHandler travellerIdentityHandler,
                                     CampaignRepository campaignRepository,
                                     DeferredDeeplinkData deferredDeeplinkData,
                                     FirstTimeCheck firstTimeCheck,
                                     ManualResetExecutor executor) {
        this.appsFlyerKey = appsFlyerKey;
        this.configRepository = configRepository;
        this.travellerIdentityHandler = travellerIdentityHandler;
        this.campaignRepository = campaignRepository;
        this.deferredDeeplinkData = deferredDeeplinkData;
        this.firstTimeCheck = firstTimeCheck;
        this.executor = executor;
    }

    private boolean isEnabled() {
        // Read on each call rather than cached, so a changed flag applies from the next call on.
        return configRepository.getBoolean(R.string.appsflyer);
    }

    @Override
    public void init(Application application) {
        if (!isEnabled()) {
            return;
        }
        AppsFlyerLib.getInstance().init(appsFlyerKey, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                Map<String, String> params = new HashMap<>();
                // A null map gives an empty params map. Null values are dropped and the rest
                // become text through String.valueOf, so a Boolean true becomes "true".
                if (conversionData != null) {
                    for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                        if (entry.getValue() != null) {
                            params.put(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
                executor.open();
                campaignRepository.storeInstallParams(params);
                String deeplink = params.get(KEY_DEEPLINK);
                // Because && stops at the first false, isFirstTime is asked only when a non-empty
                // af_dp value exists.
                if (deeplink != null && !deeplink.isEmpty() && firstTimeCheck.isFirstTime(APP_FIRST_OPEN_KEY)) {
                    // The deeplink is stamped with the current time and tagged as coming from the
                    // attribution provider.
                    deferredDeeplinkData.setDeferredDeeplink(new DeferredDeeplink(deeplink, DeeplinkProvider2.APPS_FLYER, System.currentTimeMillis()));
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                // A failure opens the executor just as success does, so nothing waiting on it
                // depends on attribution succeeding.
                executor.open();
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                executor.open();
                // App-open data is stored as the SDK gives it, without the null filtering applied
                // to install data.
                campaignRepository.storeOpenParams(attributionData);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                executor.open();
            }
        }, application);
    }

    @Override
    public void startTracking(Application application) {
        if (!isEnabled()) {
            return;
        }
        // Called first so the customer user id is set before tracking starts.
        onNewUser();
        AppsFlyerLib.getInstance().startTracking(application, appsFlyerKey);
    }

    @Override
    public void onNewUser() {
        if (isEnabled() && travellerIdentityHandler.isLoggedIn()) {
            String userId = travellerIdentityHandler.getUserId();
            // The id is set only for a signed-in user with a non-empty id; otherwise nothing is
            // sent to the SDK.
            if (userId != null && !userId.isEmpty()) {
                AppsFlyerLib.getInstance().setCustomerUserId(userId);
            }
        }
    }
}
