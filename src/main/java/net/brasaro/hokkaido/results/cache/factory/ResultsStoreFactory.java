/*
 * Builds a StateMapper from a MessageMapper and a ResultsWidgetTracker for Dagger. get() reads
 * both providers, message mapper first, and passes them to newInstance, which calls the
 * constructor, so each get() returns a new StateMapper. ResultsCacheFactory in the same package
 * takes a StateMapper as its input.
 */
package net.brasaro.hokkaido.results.cache.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetTracker;
import net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper;

public final class ResultsStoreFactory implements Factory<StateMapper> {
    private final Provider<MessageMapper> messageMapperProvider;
    private final Provider<ResultsWidgetTracker> widgetTrackerProvider;

    public ResultsStoreFactory(Provider<MessageMapper> provider, Provider<ResultsWidgetTracker> provider2) {
        this.messageMapperProvider = provider;
        this.widgetTrackerProvider = provider2;
    }

    @Override
    public StateMapper get() {
        return newInstance(this.messageMapperProvider.get(), this.widgetTrackerProvider.get());
    }

    public static ResultsStoreFactory create(Provider<MessageMapper> provider, Provider<ResultsWidgetTracker> provider2) {
        return new ResultsStoreFactory(provider, provider2);
    }

    /**
     * Argument order matches the StateMapper constructor, and neither argument is checked for
     * null.
     */
    public static StateMapper newInstance(MessageMapper messageMapper, ResultsWidgetTracker resultsWidgetTracker) {
        return new StateMapper(messageMapper, resultsWidgetTracker);
    }
}
