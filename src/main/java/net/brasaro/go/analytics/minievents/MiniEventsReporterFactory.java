/*
 * Builds GrapplerAnalyticsEventSender for Dagger injection from a MiniEventsLogger, an event-id
 * store and a FlightsAnalyticsEventMapper. get() resolves the three providers and hands the
 * results to newInstance, which calls the constructor in the same argument order. create stores
 * the providers without resolving them.
 */
package net.brasaro.go.analytics.minievents;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.search.results.FlightsAnalyticsEventMapper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class MiniEventsReporterFactory implements Factory<GrapplerAnalyticsEventSender> {
    private final Provider<MiniEventsLogger> loggerProvider;
    private final Provider<GrapplerEventIdStore> eventIdStoreProvider;
    /**
     * Holds a FlightsAnalyticsEventMapper provider, built by SearchResultsFactory when that
     * factory backs it.
     */
    private final Provider<FlightsAnalyticsEventMapper> presenterProvider;

    public MiniEventsReporterFactory(Provider<MiniEventsLogger> loggerProvider, Provider<GrapplerEventIdStore> eventIdStoreProvider, Provider<FlightsAnalyticsEventMapper> presenterProvider) {
        this.loggerProvider = loggerProvider;
        this.eventIdStoreProvider = eventIdStoreProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MiniEventsReporterFactory create(Provider<MiniEventsLogger> loggerProvider, Provider<GrapplerEventIdStore> eventIdStoreProvider, Provider<FlightsAnalyticsEventMapper> presenterProvider) {
        return new MiniEventsReporterFactory(loggerProvider, eventIdStoreProvider, presenterProvider);
    }

    /**
     * Argument order must match the GrapplerAnalyticsEventSender constructor, since all three are
     * passed by position.
     */
    public static GrapplerAnalyticsEventSender newInstance(MiniEventsLogger logger, GrapplerEventIdStore eventIdStore, FlightsAnalyticsEventMapper presenter) {
        return new GrapplerAnalyticsEventSender(logger, eventIdStore, presenter);
    }

    /**
     * Each call yields a new sender and asks every provider once more for its value.
     */
    @Override
    public GrapplerAnalyticsEventSender get() {
        return newInstance(loggerProvider.get(), eventIdStoreProvider.get(), presenterProvider.get());
    }
}
