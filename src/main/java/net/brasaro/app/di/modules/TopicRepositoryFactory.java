/*
 * Combines a NearbyMetaSearchRepository and a CategoryDataRepository into a NearbyPlacesRepository
 * via AppModule.createTopicMetaSearchInteractor. In this document, these two inputs are the types
 * provided by TopicMetaSearchRepositoryFactory and LocaleRepositoryFactory. get() resolves the
 * search repository first and the category repository second, then passes both to the static
 * method. That method throws a NullPointerException on a null result.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.category.cache.CategoryDataRepository;
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository;
import net.brasaro.topic.nearbymap.NearbyPlacesRepository;

public final class TopicRepositoryFactory implements Factory<NearbyPlacesRepository> {
    private final AppModule module;

    private final Provider<NearbyMetaSearchRepository> topicMetaSearchRepositoryProvider;

    private final Provider<CategoryDataRepository> localeRepositoryProvider;

    public TopicRepositoryFactory(AppModule appModule, Provider<NearbyMetaSearchRepository> topicMetaSearchRepositoryProvider, Provider<CategoryDataRepository> localeRepositoryProvider) {
        this.module = appModule;
        this.topicMetaSearchRepositoryProvider = topicMetaSearchRepositoryProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static TopicRepositoryFactory create(AppModule appModule, Provider<NearbyMetaSearchRepository> topicMetaSearchRepositoryProvider, Provider<CategoryDataRepository> localeRepositoryProvider) {
        return new TopicRepositoryFactory(appModule, topicMetaSearchRepositoryProvider, localeRepositoryProvider);
    }

    /**
     * The object returned by createTopicMetaSearchInteractor is bound here under the
     * NearbyPlacesRepository type, so injection sites ask for that type.
     */
    public static NearbyPlacesRepository provideTopicRepository(AppModule appModule, NearbyMetaSearchRepository topicMetaSearchRepository, CategoryDataRepository localeRepository) {
        NearbyPlacesRepository nearbyPlacesRepository = appModule.createTopicMetaSearchInteractor(topicMetaSearchRepository, localeRepository);
        Preconditions.checkNotNullFromProvides(nearbyPlacesRepository);
        return nearbyPlacesRepository;
    }

    @Override
    public NearbyPlacesRepository get() {
        return provideTopicRepository(this.module, this.topicMetaSearchRepositoryProvider.get(), this.localeRepositoryProvider.get());
    }
}
