package app.dalnevan.events.repository;

import javax.inject.Provider;

import app.sydeVex.PartnerSelectedEventRepository;
import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

/**
 * Dagger factory for PartnerSelectedEventRepository, whose only dependency is the MiniEventsLogger.
 * Each get() builds a new repository over the logger the provider gives at that moment.
 */
public final class PartnerSelectedEventRepositoryFactory implements Factory<PartnerSelectedEventRepository> {
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    public PartnerSelectedEventRepositoryFactory(Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    }

    @Override
    public PartnerSelectedEventRepository get() {
        return newInstance(miniEventsLoggerProvider.get());
    }

    public static PartnerSelectedEventRepositoryFactory create(Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        return new PartnerSelectedEventRepositoryFactory(miniEventsLoggerProvider);
    }

    public static PartnerSelectedEventRepository newInstance(MiniEventsLogger miniEventsLogger) {
        return new PartnerSelectedEventRepository(miniEventsLogger);
    }
}
