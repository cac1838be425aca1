/*
 * Dagger factory for FilterStateUpdater, which combines a FilterPluginExecutor, an ItineraryMapper
 * and a PluginContentProcessor. The providers are only stored at construction. get() resolves all
 * three in constructor order and builds a new updater each time. FilterPluginExecutor is the type
 * PresenterFactory produces.
 */
package net.brasaro.hokkaido.di.navigation.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.plugins.PluginContentProcessor;
import net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper;

public final class TransferPresenterFactory implements Factory<FilterStateUpdater> {
    /**
     * The field names do not match their types: holderProvider yields the executor, viewProvider
     * the itinerary mapper and stateProvider the content processor.
     */
    private final Provider<FilterPluginExecutor> holderProvider;
    private final Provider<ItineraryMapper> viewProvider;
    private final Provider<PluginContentProcessor> stateProvider;

    public TransferPresenterFactory(Provider<FilterPluginExecutor> provider, Provider<ItineraryMapper> provider2, Provider<PluginContentProcessor> provider3) {
        this.holderProvider = provider;
        this.viewProvider = provider2;
        this.stateProvider = provider3;
    }

    public static TransferPresenterFactory create(Provider<FilterPluginExecutor> provider, Provider<ItineraryMapper> provider2, Provider<PluginContentProcessor> provider3) {
        return new TransferPresenterFactory(provider, provider2, provider3);
    }

    public static FilterStateUpdater newInstance(FilterPluginExecutor filterPluginExecutor, ItineraryMapper itineraryMapper, PluginContentProcessor pluginContentProcessor) {
        return new FilterStateUpdater(filterPluginExecutor, itineraryMapper, pluginContentProcessor);
    }

    @Override
    public FilterStateUpdater get() {
        // The argument order must stay executor, mapper, processor to match newInstance and the
        // FilterStateUpdater constructor.
        return newInstance(this.holderProvider.get(), this.viewProvider.get(), this.stateProvider.get());
    }
}
