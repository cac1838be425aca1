/*
 * Produces BuildExperimentsCookieHeader objects from three collaborators: an
 * ExperimentAnalyticsProvider, an ExperimentVariantsMapper and an ArtificialExperimentProvider.
 * get() resolves them in that order and passes them to newInstance, which calls the header
 * constructor with the same order. ExperimentsTrackerFactory and ExperimentsConfigFactory in this
 * package build the latter two types.
 */
package net.brasaro.flights.networking.conductor.headers.experiments;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;

public final class BuildExperimentsCookieHeaderFactory implements Factory<BuildExperimentsCookieHeader> {
    /**
     * The doubled "Provider" is literal: this is a provider of ExperimentAnalyticsProvider.
     */
    private final Provider<ExperimentAnalyticsProvider> analyticsProviderProvider;
    /**
     * Field names do not follow the types: trackerProvider yields the variants mapper, and
     * configProvider yields the artificial experiment provider.
     */
    private final Provider<ExperimentVariantsMapper> trackerProvider;
    private final Provider<ArtificialExperimentProvider> configProvider;

    public BuildExperimentsCookieHeaderFactory(Provider<ExperimentAnalyticsProvider> analyticsProviderProvider, Provider<ExperimentVariantsMapper> trackerProvider, Provider<ArtificialExperimentProvider> configProvider) {
        this.analyticsProviderProvider = analyticsProviderProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    public static BuildExperimentsCookieHeaderFactory create(Provider<ExperimentAnalyticsProvider> analyticsProviderProvider, Provider<ExperimentVariantsMapper> trackerProvider, Provider<ArtificialExperimentProvider> configProvider) {
        return new BuildExperimentsCookieHeaderFactory(analyticsProviderProvider, trackerProvider, configProvider);
    }

    public static BuildExperimentsCookieHeader newInstance(ExperimentAnalyticsProvider experimentProvider, ExperimentVariantsMapper experimentVariantsMapper, ArtificialExperimentProvider artificialExperimentProvider) {
        return new BuildExperimentsCookieHeader(experimentProvider, experimentVariantsMapper, artificialExperimentProvider);
    }

    @Override
    public BuildExperimentsCookieHeader get() {
        return newInstance(analyticsProviderProvider.get(), trackerProvider.get(), configProvider.get());
    }
}
