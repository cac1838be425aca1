/*
 * Supplies a MapPresenter built by TopicMetaSearchModule's createTopicMetaSearchInteractor from a
 * NearbyMetaSearchRepository, a CategoryDataRepository and a SchedulerProvider. get resolves those
 * three from the stored providers and routes them through the static proxy method. The proxy calls
 * the module and refuses a null result, and it can also be called directly with ready objects.
 */
package net.brasaro.app.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.category.cache.CategoryDataRepository;
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository;
import net.brasaro.app.map.presenter.MapPresenter;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SearchDependencyFactory implements Factory<MapPresenter> {
    private final TopicMetaSearchModule module;
    /**
     * searchDataProvider supplies the NearbyMetaSearchRepository and configProvider supplies the
     * CategoryDataRepository. The constructor assigns them in that order.
     */
    private final Provider<NearbyMetaSearchRepository> searchDataProvider;
    private final Provider<CategoryDataRepository> configProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public SearchDependencyFactory(TopicMetaSearchModule topicMetaSearchModule, Provider<NearbyMetaSearchRepository> provider, Provider<CategoryDataRepository> provider2, Provider<SchedulerProvider> provider3) {
        this.module = topicMetaSearchModule;
        this.searchDataProvider = provider;
        this.configProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static SearchDependencyFactory create(TopicMetaSearchModule topicMetaSearchModule, Provider<NearbyMetaSearchRepository> provider, Provider<CategoryDataRepository> provider2, Provider<SchedulerProvider> provider3) {
        return new SearchDependencyFactory(topicMetaSearchModule, provider, provider2, provider3);
    }

    public static MapPresenter proxyProvideSearchDependency(TopicMetaSearchModule topicMetaSearchModule, NearbyMetaSearchRepository nearbyMetaSearchRepository, CategoryDataRepository categoryDataRepository, SchedulerProvider schedulerProvider) {
        MapPresenter mapPresenter = topicMetaSearchModule.createTopicMetaSearchInteractor(nearbyMetaSearchRepository, categoryDataRepository, schedulerProvider);
        // Throws NullPointerException when the module returns null, so a MapPresenter injected
        // from here is never null.
        Preconditions.checkNotNullFromProvides(mapPresenter);
        return mapPresenter;
    }

    @Override // javax.inject.Provider
    public MapPresenter get() {
        // Each call asks all three providers again, in argument order, before the module builds
        // the presenter.
        return proxyProvideSearchDependency(this.module, this.searchDataProvider.get(), this.configProvider.get(), this.schedulerProvider.get());
    }
}
