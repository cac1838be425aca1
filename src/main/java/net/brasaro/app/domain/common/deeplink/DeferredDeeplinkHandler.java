/*
 * On init, turns a deeplink string kept in storage into a deferred deeplink and publishes it, but
 * only when a config flag enables the feature and the stored string is non-empty. The provider is
 * logged for analytics before the publish, and the deeplink is stamped with the current wall-clock
 * time.
 */
package net.brasaro.app.domain.common.deeplink;

import android.text.TextUtils;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.tweaks.R;

public class DeferredDeeplinkHandler implements DeferredDeeplinkInitializer {
    private ACGConfigurationRepository configRepository;
    private DeeplinkAnalyticsLogger analyticsLogger;
    private DeferredDeeplinkData deferredData;
    private Storage<String> storage;

    public DeferredDeeplinkHandler(Storage<String> storage, DeferredDeeplinkData deferredData, ACGConfigurationRepository configRepository, DeeplinkAnalyticsLogger analyticsLogger) {
        this.deferredData = deferredData;
        this.storage = storage;
        this.configRepository = configRepository;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void init() {
        // The flag is checked first, so storage is not read at all when the feature is off.
        if (this.configRepository.getBoolean(R.string.deferred_deeplink)) {
            String deeplink = this.storage.get();
            // TextUtils.isEmpty treats both null and "" as empty, so nothing is logged or
            // published when no link was stored.
            if (!TextUtils.isEmpty(deeplink)) {
                this.analyticsLogger.logProvider(DeeplinkProvider2.SKYSCANNER);
                // Storage is only read here, not cleared, so every init call publishes the same
                // stored link again.
                this.deferredData.publish(new DeferredDeeplink(deeplink, DeeplinkProvider2.SKYSCANNER, System.currentTimeMillis()));
            }
        }
    }
}
