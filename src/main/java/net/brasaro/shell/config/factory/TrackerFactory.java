/*
 * Supplies a FeatureTrackerFactory through RumFactory.createAcgFeatureTrackerFactory, which,
 * unlike the TimerFactory path, also receives the configuration repository. get() resolves the
 * time, session logger and repository providers in that order and forwards them with the module to
 * the static provide method; create merely wraps the constructor.
 */
package net.brasaro.shell.config.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;
import net.brasaro.shell.minievents2.RumMiniEventsLogger;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class TrackerFactory implements Factory<FeatureTrackerFactory> {
    private final RumFactory module;

    private final Provider<CurrentTime> timeProvider;

    private final Provider<RumMiniEventsLogger> sessionTimerProvider;

    /**
     * Of the two FeatureTrackerFactory producers, only this one depends on the repository.
     */
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public TrackerFactory(RumFactory module,
                          Provider<CurrentTime> timeProvider,
                          Provider<RumMiniEventsLogger> sessionTimerProvider,
                          Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.timeProvider = timeProvider;
        this.sessionTimerProvider = sessionTimerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeatureTrackerFactory get() {
        // No value is kept between calls, so each get() asks all three providers again and calls
        // the module method again.
        return provide(module, timeProvider.get(), sessionTimerProvider.get(), repositoryProvider.get());
    }

    public static TrackerFactory create(RumFactory module,
                                        Provider<CurrentTime> timeProvider,
                                        Provider<RumMiniEventsLogger> sessionTimerProvider,
                                        Provider<ACGConfigurationRepository> repositoryProvider) {
        return new TrackerFactory(module, timeProvider, sessionTimerProvider, repositoryProvider);
    }

    public static FeatureTrackerFactory provide(RumFactory instance,
                                                CurrentTime time,
                                                RumMiniEventsLogger sessionTimer,
                                                ACGConfigurationRepository repository) {
        // A null return from createAcgFeatureTrackerFactory makes checkNotNullFromProvides throw a
        // NullPointerException, so no caller of get() or provide sees null.
        return (FeatureTrackerFactory) Preconditions.checkNotNullFromProvides(instance.createAcgFeatureTrackerFactory(time, sessionTimer, repository));
    }
}
