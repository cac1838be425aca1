/*
 * Provides the ExperimentAnalyticsCalculator that the ACGComponent creates from a Context and an
 * ExperimentAnalyticsProvider. get() fetches both and passes them through the static helper, which
 * rejects a null result. The analytics input is the type ExperimentAnalyticsProviderFactory
 * produces.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;

public final class ExperimentAnalyticsCalculatorFactory implements Factory<ExperimentAnalyticsCalculator> {
    private final ACGComponent module;
    private final Provider<Context> contextProvider;
    /**
     * Although named analyticsProvider, this is a javax Provider that wraps an
     * ExperimentAnalyticsProvider, and get() must be called on it to reach the actual object.
     */
    private final Provider<ExperimentAnalyticsProvider> analyticsProvider;

    public ExperimentAnalyticsCalculatorFactory(ACGComponent module, Provider<Context> contextProvider, Provider<ExperimentAnalyticsProvider> analyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ExperimentAnalyticsCalculatorFactory create(ACGComponent module, Provider<Context> contextProvider, Provider<ExperimentAnalyticsProvider> analyticsProvider) {
        return new ExperimentAnalyticsCalculatorFactory(module, contextProvider, analyticsProvider);
    }

    /**
     * Throws NullPointerException if provideExperimentAnalyticsCalculator returns null.
     */
    public static ExperimentAnalyticsCalculator provideExperimentAnalyticsCalculator(ACGComponent module, Context context, ExperimentAnalyticsProvider analyticsProvider) {
        return (ExperimentAnalyticsCalculator) Preconditions.checkNotNullFromProvides(module.provideExperimentAnalyticsCalculator(context, analyticsProvider));
    }

    @Override // javax.inject.Provider
    public ExperimentAnalyticsCalculator get() {
        // The Context comes first and then the analytics provider, both evaluated left to right
        // before the module runs.
        return provideExperimentAnalyticsCalculator(this.module, this.contextProvider.get(), this.analyticsProvider.get());
    }
}
