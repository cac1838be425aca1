/*
 * Builds FlightsCompareAnalyticsLoggerImpl for Dagger injection. The factory holds three
 * providers, and each get() pulls one value from each and passes them to newInstance, which calls
 * the constructor. create only wraps the providers, so nothing is resolved until get() runs.
 */
package net.brasaro.go.analytics.minievents;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.search.LinkingEventToEventByScreenMapper;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class EventTrackerFactory implements Factory<FlightsCompareAnalyticsLoggerImpl> {
    /**
     * The three providers are resolved in constructor-argument order: sender, event-id store, then
     * the screen mapper.
     */
    private final Provider<AnalyticsEventSender> eventSourceProvider;
    private final Provider<GrapplerEventIdStore> eventIdStoreProvider;
    private final Provider<LinkingEventToEventByScreenMapper> presenterProvider;

    public EventTrackerFactory(Provider<AnalyticsEventSender> eventSourceProvider, Provider<GrapplerEventIdStore> eventIdStoreProvider, Provider<LinkingEventToEventByScreenMapper> presenterProvider) {
        this.eventSourceProvider = eventSourceProvider;
        this.eventIdStoreProvider = eventIdStoreProvider;
        this.presenterProvider = presenterProvider;
    }

    public static EventTrackerFactory create(Provider<AnalyticsEventSender> eventSourceProvider, Provider<GrapplerEventIdStore> eventIdStoreProvider, Provider<LinkingEventToEventByScreenMapper> presenterProvider) {
        return new EventTrackerFactory(eventSourceProvider, eventIdStoreProvider, presenterProvider);
    }

    /**
     * Builds the logger directly from dependencies the caller already holds, without going through
     * any provider.
     */
    public static FlightsCompareAnalyticsLoggerImpl newInstance(AnalyticsEventSender eventSource, GrapplerEventIdStore eventIdStore, LinkingEventToEventByScreenMapper presenter) {
        return new FlightsCompareAnalyticsLoggerImpl(eventSource, eventIdStore, presenter);
    }

    /**
     * Every call builds a new logger; whether its dependencies are shared depends on how their
     * providers are scoped.
     */
    @Override
    public FlightsCompareAnalyticsLoggerImpl get() {
        return newInstance(eventSourceProvider.get(), eventIdStoreProvider.get(), presenterProvider.get());
    }
}
