/*
 * Builds OnboardingLogger objects for injection: get pulls a MiniEventsLogger from the stored
 * provider and newInstance wraps it in a new OnboardingLogger, so each get call returns a separate
 * logger.
 */
package net.brasaro.onboarding.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsTrackerFactory implements Factory<OnboardingLogger> {
    /**
     * Read only inside get, so each logger gets whatever the provider returns at that moment.
     */
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    public MiniEventsTrackerFactory(Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    }

    public static MiniEventsTrackerFactory create(Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        return new MiniEventsTrackerFactory(miniEventsLoggerProvider);
    }

    public static OnboardingLogger newInstance(MiniEventsLogger miniEventsLogger) {
        return new OnboardingLogger(miniEventsLogger);
    }

    @Override
    public OnboardingLogger get() {
        return newInstance(miniEventsLoggerProvider.get());
    }
}
