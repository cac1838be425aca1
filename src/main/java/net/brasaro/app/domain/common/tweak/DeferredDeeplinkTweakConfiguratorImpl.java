/*
 * On init, when the deferred_deeplink config flag is on, it reads a stored URL. If that URL is
 * non-empty, it starts deferred tracking and publishes the URL to the shared DeferredDeeplinkData,
 * tagged with its own provider constant and the current time. With the flag off or nothing stored,
 * it does nothing.
 */
package net.brasaro.app.domain.common.tweak;

import android.text.TextUtils;

import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.go.R;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class DeferredDeeplinkTweakConfiguratorImpl implements DeferredDeeplinkTweakConfigurator {
    private DeferredDeeplinkData deferredDeeplinkData;
    private Storage<String> deferredDeeplinkStorage;
    private ACGConfigurationRepository acgConfigurationRepository;
    private DeeplinkAnalyticsLogger deeplinkAnalyticsLogger;

    public DeferredDeeplinkTweakConfiguratorImpl(Storage<String> deferredDeeplinkStorage,
                                                 DeferredDeeplinkData deferredDeeplinkData,
                                                 ACGConfigurationRepository acgConfigurationRepository,
                                                 DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        this.deferredDeeplinkData = deferredDeeplinkData;
        this.deferredDeeplinkStorage = deferredDeeplinkStorage;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
    }

    @Override
    public void init() {
        if (acgConfigurationRepository.getBoolean(R.string.deferred_deeplink)) {
            String url = deferredDeeplinkStorage.load();
            // TextUtils.isEmpty is true for both null and "", so a missing stored value is skipped
            // without error.
            if (!TextUtils.isEmpty(url)) {
                // Unlike the Facebook path, tracking starts only after a URL is known to exist, so
                // nothing is tracked when storage is empty.
                deeplinkAnalyticsLogger.startDeferredTracking(DeeplinkProvider2.SKYSCANNER);
                deferredDeeplinkData.setDeferredDeeplink(new DeferredDeeplink(url, DeeplinkProvider2.SKYSCANNER, System.currentTimeMillis()));
            }
        }
    }
}
