/*
 * Produces a NearbyMetaSearchRepository from a TopicMetaSearchService, a TopicMapper and a
 * SchedulerProvider through AppModule.createTopicMetaSearchRepositoryImpl. In this document,
 * TopicMetaSearchServiceFactory and DataSourceFactory provide the service and mapper types. This
 * factory therefore joins the Retrofit-based service with the mapper. get() resolves the three
 * inputs in order and passes them to the static method, which raises a NullPointerException if the
 * module returns null. TopicRepositoryFactory takes the resulting repository type as input.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService;
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository;
import net.brasaro.app.topic.mapper.TopicMapper;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class TopicMetaSearchRepositoryFactory implements Factory<NearbyMetaSearchRepository> {
    private final AppModule module;

    private final Provider<TopicMetaSearchService> topicMetaSearchServiceProvider;

    /**
     * Despite its name, this field yields the TopicMapper, the type that DataSourceFactory
     * provides.
     */
    private final Provider<TopicMapper> appDataSourceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public TopicMetaSearchRepositoryFactory(AppModule appModule, Provider<TopicMetaSearchService> topicMetaSearchServiceProvider, Provider<TopicMapper> appDataSourceProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = appModule;
        this.topicMetaSearchServiceProvider = topicMetaSearchServiceProvider;
        this.appDataSourceProvider = appDataSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TopicMetaSearchRepositoryFactory create(AppModule appModule, Provider<TopicMetaSearchService> topicMetaSearchServiceProvider, Provider<TopicMapper> appDataSourceProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new TopicMetaSearchRepositoryFactory(appModule, topicMetaSearchServiceProvider, appDataSourceProvider, schedulerProvider);
    }

    public static NearbyMetaSearchRepository provideTopicMetaSearchRepository(AppModule appModule, TopicMetaSearchService topicMetaSearchService, TopicMapper appDataSource, SchedulerProvider schedulerProvider) {
        NearbyMetaSearchRepository nearbyMetaSearchRepository = appModule.createTopicMetaSearchRepositoryImpl(topicMetaSearchService, appDataSource, schedulerProvider);
        Preconditions.checkNotNullFromProvides(nearbyMetaSearchRepository);
        return nearbyMetaSearchRepository;
    }

    @Override
    public NearbyMetaSearchRepository get() {
        // Each call resolves all three inputs again and calls the module again; no instance is
        // kept.
        return provideTopicMetaSearchRepository(this.module, this.topicMetaSearchServiceProvider.get(), this.appDataSourceProvider.get(), this.schedulerProvider.get());
    }
}
