/*
 * Dagger factory for StopsFilterDelegate, which pairs a StopPricesToStopsStateMapper with a
 * StopsFilter. The constructor and create just store both providers. get() resolves them and
 * builds a new delegate through newInstance.
 */
package net.brasaro.hokkaido.di.navigation.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.filter.options.mapping.StopPricesToStopsStateMapper;
import net.brasaro.hokkaido.filter.options.predicate.StopsFilter;

public final class ServiceFactory implements Factory<StopsFilterDelegate> {
    /**
     * configProvider holds the stop-prices mapper and repositoryProvider holds the StopsFilter,
     * whatever their names suggest.
     */
    private final Provider<StopPricesToStopsStateMapper> configProvider;
    private final Provider<StopsFilter> repositoryProvider;

    public ServiceFactory(Provider<StopPricesToStopsStateMapper> provider, Provider<StopsFilter> provider2) {
        this.configProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ServiceFactory create(Provider<StopPricesToStopsStateMapper> provider, Provider<StopsFilter> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    public static StopsFilterDelegate newInstance(StopPricesToStopsStateMapper stopPricesToStopsStateMapper, StopsFilter stopsFilter) {
        return new StopsFilterDelegate(stopPricesToStopsStateMapper, stopsFilter);
    }

    @Override
    public StopsFilterDelegate get() {
        // The mapper is resolved first and the filter second, matching the delegate constructor's
        // parameter order.
        return newInstance(this.configProvider.get(), this.repositoryProvider.get());
    }
}
