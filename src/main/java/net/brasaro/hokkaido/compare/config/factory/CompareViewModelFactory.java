/*
 * Dagger factory that builds a FlightsComparePollingUseCaseImpl from a FlightsCompareRepository
 * and a PollRunner of ComparePollingResults. create and the constructor only store the two
 * providers, and get resolves both on every call and passes them to newInstance, so each get
 * returns a new use-case object.
 */
package net.brasaro.hokkaido.compare.config.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults;
import net.brasaro.hokkaido.compare.radar.factory.FlightsCompareRepository;
import net.brasaro.hokkaido.di.session.factory.PollRunner;

public final class CompareViewModelFactory implements Factory<FlightsComparePollingUseCaseImpl> {
    private final Provider<FlightsCompareRepository> sourceProvider;

    private final Provider<PollRunner<ComparePollingResults>> paramsProvider;

    public CompareViewModelFactory(Provider<FlightsCompareRepository> sourceProvider,
                                   Provider<PollRunner<ComparePollingResults>> paramsProvider) {
        this.sourceProvider = sourceProvider;
        this.paramsProvider = paramsProvider;
    }

    public static CompareViewModelFactory create(Provider<FlightsCompareRepository> sourceProvider,
                                                  Provider<PollRunner<ComparePollingResults>> paramsProvider) {
        return new CompareViewModelFactory(sourceProvider, paramsProvider);
    }

    /**
     * Builds the use case from values that are already resolved, with no Provider involved; get
     * routes through here so both paths share one construction call.
     */
    public static FlightsComparePollingUseCaseImpl newInstance(FlightsCompareRepository source,
                                                               PollRunner<ComparePollingResults> params) {
        return new FlightsComparePollingUseCaseImpl(source, params);
    }

    @Override
    public FlightsComparePollingUseCaseImpl get() {
        // The source provider is resolved before the params provider because Java evaluates
        // arguments left to right; if either throws, no use case is built.
        return newInstance(this.sourceProvider.get(), this.paramsProvider.get());
    }
}
