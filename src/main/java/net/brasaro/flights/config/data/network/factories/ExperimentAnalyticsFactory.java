/*
 * Builds an ExperimentsHeaderProvider around an ExperimentAnalyticsProvider. get() resolves the
 * analytics provider from the injected Provider, and newInstance passes it to the header
 * provider's constructor.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;

public final class ExperimentAnalyticsFactory implements dagger.internal.Factory<ExperimentsHeaderProvider> {
    private final Provider<ExperimentAnalyticsProvider> provider;

    public ExperimentAnalyticsFactory(Provider<ExperimentAnalyticsProvider> provider) {
        this.provider = provider;
    }

    public static ExperimentAnalyticsFactory create(Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider) {
        return new ExperimentAnalyticsFactory(experimentAnalyticsProvider);
    }

    public static ExperimentsHeaderProvider newInstance(ExperimentAnalyticsProvider experimentAnalyticsProvider) {
        // Because this method is static, it can be called without a factory instance when an
        // ExperimentAnalyticsProvider is already at hand.
        return new ExperimentsHeaderProvider(experimentAnalyticsProvider);
    }

    @Override
    public ExperimentsHeaderProvider get() {
        return newInstance(provider.get());
    }
}
