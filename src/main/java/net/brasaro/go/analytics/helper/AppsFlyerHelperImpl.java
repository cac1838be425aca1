/*
 * Forwards named analytics events to AppsFlyer through an AppsFlyerApiWrapper and adds an
 * anonymity flag to event maps. sendEvent checks two switches, logs the event at debug level, and
 * then hands the tracking call to the ManualResetExecutor. The wrapper call therefore happens when
 * the executor runs the submitted task, not directly inside sendEvent.
 */
package net.brasaro.go.analytics.helper;

import java.util.Map;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.go.R;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.log.LogUtils;

public class AppsFlyerHelperImpl implements AppsFlyerHelper {

    private static final String TAG = "AppsFlyerHelper";
    private ACGConfigurationRepository acgconfigurationRepository;
    private final AuthStateProvider authStateProvider;
    private ManualResetExecutor manualResetExecutor;
    private AppsFlyerApiWrapper appsFlyerApiWrapper;

    public AppsFlyerHelperImpl(AuthStateProvider authStateProvider, ManualResetExecutor manualResetExecutor,
                               ACGConfigurationRepository acgconfigurationRepository,
                               AppsFlyerApiWrapper appsFlyerApiWrapper) {
        this.authStateProvider = authStateProvider;
        this.manualResetExecutor = manualResetExecutor;
        this.acgconfigurationRepository = acgconfigurationRepository;
        this.appsFlyerApiWrapper = appsFlyerApiWrapper;
    }

    @Override
    public void fillUtidParams(Map<String, Object> event) {
        // The flag is stored as a string: a logged-in user gives "false" and a logged-out one
        // gives "true". Any existing isAnonymous entry is overwritten.
        event.put("isAnonymous", String.valueOf(!authStateProvider.isLoggedIn()));
    }

    @Override
    public void sendEvent(String name, Map<String, Object> contentParams) {
        // Both conditions must hold: DateFormatUtils.isFeatureEnabled() returns false and the
        // appsflyer_core_analytics config flag is false. Otherwise the event is dropped and
        // nothing is logged.
        if (!DateFormatUtils.isFeatureEnabled() && !acgconfigurationRepository.getBoolean(R.string.appsflyer_core_analytics)) {
            LogUtils.debug(TAG, "---- AppsFlyer event start ----");
            LogUtils.debug(TAG, "Event name: '" + name + "'");
            LogUtils.debug(TAG, "Event properties: '" + contentParams + "'");

            manualResetExecutor.execute(() -> trackAppsFlyerEvent(name, contentParams));
        }
    }

    /**
     * The closing debug line is written only if trackEvent returns without throwing.
     */
    private void trackAppsFlyerEvent(String name, Map contentParams) throws Exception{
        appsFlyerApiWrapper.trackEvent(name, contentParams);
        LogUtils.debug(TAG, "---- AppsFlyer event end ----");
    }
}
