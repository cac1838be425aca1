/*
 * Supplies an ExperimentAnalyticsProvider that the ACGComponent builds from a Logger. get()
 * resolves the Logger and delegates to provideExperimentAnalyticsProvider. Its output is the
 * second input of ExperimentAnalyticsCalculatorFactory.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ExperimentAnalyticsProviderFactory implements Factory<ExperimentAnalyticsProvider> {
    private final ACGComponent module;
    private final Provider<Logger> loggerProvider;

    public ExperimentAnalyticsProviderFactory(ACGComponent module, Provider<Logger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    public static ExperimentAnalyticsProviderFactory create(ACGComponent module, Provider<Logger> loggerProvider) {
        return new ExperimentAnalyticsProviderFactory(module, loggerProvider);
    }

    /**
     * A null from the module raises NullPointerException, so dependents never receive null.
     */
    public static ExperimentAnalyticsProvider provideExperimentAnalyticsProvider(ACGComponent module, Logger logger) {
        return (ExperimentAnalyticsProvider) Preconditions.checkNotNullFromProvides(module.provideExperimentAnalyticsProvider(logger));
    }

    @Override // javax.inject.Provider
    public ExperimentAnalyticsProvider get() {
        // Each call obtains the Logger again and re-runs the module method; nothing is cached.
        return provideExperimentAnalyticsProvider(this.module, this.loggerProvider.get());
    }
}
