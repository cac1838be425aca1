/*
 * Supplies WidgetAnalytics to Dagger by combining an AnalyticsLogger and an AccommodationsCache.
 * The two Providers are stored unresolved. Each get() resolves both and passes them, logger first,
 * to newInstance, which builds a new WidgetAnalytics.
 */
package net.brasaro.hokkaido.di.screen.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger;
import net.brasaro.hokkaido.cache.AccommodationsCache;

public final class ScreenInteractorFactory implements Factory<WidgetAnalytics> {
    private final Provider<AnalyticsLogger> contractProvider;
    private final Provider<AccommodationsCache> mapperProvider;

    public ScreenInteractorFactory(Provider<AnalyticsLogger> contractProvider, Provider<AccommodationsCache> mapperProvider) {
        this.contractProvider = contractProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ScreenInteractorFactory create(Provider<AnalyticsLogger> contractProvider, Provider<AccommodationsCache> mapperProvider) {
        return new ScreenInteractorFactory(contractProvider, mapperProvider);
    }

    /**
     * Lets a caller build WidgetAnalytics from values it already holds, without going through the
     * Providers.
     */
    public static WidgetAnalytics newInstance(AnalyticsLogger analyticsLogger, AccommodationsCache accommodationsCache) {
        return new WidgetAnalytics(analyticsLogger, accommodationsCache);
    }

    @Override
    public WidgetAnalytics get() {
        // The argument order must match newInstance: logger first, then cache.
        return ScreenInteractorFactory.newInstance(this.contractProvider.get(), this.mapperProvider.get());
    }
}
