/*
 * Supplies a SearchPollerImpl to Dagger by pairing a CombinedPollingSource with a PollRunner typed
 * to CombinedPollingResults. Both Providers are stored unresolved. Each get() resolves them,
 * source first, and newInstance passes them to the SearchPollerImpl constructor, so every call
 * returns a new poller.
 */
package net.brasaro.hokkaido.di.search.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.session.factory.PollRunner;
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults;
import net.brasaro.hokkaido.di.search.config.CombinedPollingSource;

public final class SearchRepositoryFactory implements Factory<SearchPollerImpl> {
    private final Provider<CombinedPollingSource> networkProvider;
    private final Provider<PollRunner<CombinedPollingResults>> cacheProvider;

    public SearchRepositoryFactory(Provider<CombinedPollingSource> networkProvider, Provider<PollRunner<CombinedPollingResults>> cacheProvider) {
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SearchRepositoryFactory create(Provider<CombinedPollingSource> networkProvider, Provider<PollRunner<CombinedPollingResults>> cacheProvider) {
        return new SearchRepositoryFactory(networkProvider, cacheProvider);
    }

    /**
     * The PollRunner type argument must be exactly CombinedPollingResults, because Java generics
     * are invariant, so a runner for any other result type is rejected at compile time.
     */
    public static SearchPollerImpl newInstance(CombinedPollingSource combinedPollingSource, PollRunner<CombinedPollingResults> pollRunner) {
        return new SearchPollerImpl(combinedPollingSource, pollRunner);
    }

    @Override
    public SearchPollerImpl get() {
        return SearchRepositoryFactory.newInstance(this.networkProvider.get(), this.cacheProvider.get());
    }
}
