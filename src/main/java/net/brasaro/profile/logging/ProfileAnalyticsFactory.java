/*
 * Builds a ProfileEventLogger from a MiniEventsLogger and a ProfileActionsSource. get() takes one
 * value from each provider and passes both to the static provide, which calls the constructor.
 * Each get() call creates a new logger object.
 */
package net.brasaro.profile.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.profile.contract.ProfileActionsSource;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class ProfileAnalyticsFactory implements Factory<ProfileEventLogger> {
    private final Provider<MiniEventsLogger> loggerProvider;
    private final Provider<ProfileActionsSource> presenterProvider;

    public ProfileAnalyticsFactory(Provider<MiniEventsLogger> loggerProvider, Provider<ProfileActionsSource> presenterProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ProfileAnalyticsFactory create(Provider<MiniEventsLogger> loggerProvider, Provider<ProfileActionsSource> presenterProvider) {
        return new ProfileAnalyticsFactory(loggerProvider, presenterProvider);
    }

    /**
     * Arguments are passed on in the order the ProfileEventLogger constructor takes them: logger
     * first, then presenter, with no null check.
     */
    public static ProfileEventLogger provide(MiniEventsLogger logger, ProfileActionsSource presenter) {
        return new ProfileEventLogger(logger, presenter);
    }

    @Override
    public ProfileEventLogger get() {
        return provide(loggerProvider.get(), presenterProvider.get());
    }
}
