/*
 * Supplies a PhaseListener by handing a Logger to the ACGComponent's provideACGAnalyticsLogger
 * method. get() resolves the Logger first and then delegates to the static helper.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.experiment.PhaseListener;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ACGAnalyticsLoggerFactory implements Factory<PhaseListener> {
    private final ACGComponent module;
    private final Provider<Logger> loggerProvider;

    public ACGAnalyticsLoggerFactory(ACGComponent module, Provider<Logger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    public static ACGAnalyticsLoggerFactory create(ACGComponent module, Provider<Logger> loggerProvider) {
        return new ACGAnalyticsLoggerFactory(module, loggerProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so callers of get() never receive a
     * null PhaseListener.
     */
    public static PhaseListener provideACGAnalyticsLogger(ACGComponent module, Logger logger) {
        return (PhaseListener) Preconditions.checkNotNullFromProvides(module.provideACGAnalyticsLogger(logger));
    }

    @Override // javax.inject.Provider
    public PhaseListener get() {
        // Nothing is cached: each call fetches a Logger and asks the module again.
        return provideACGAnalyticsLogger(this.module, this.loggerProvider.get());
    }
}
