/*
 * Turns a Retrofit into a TopicMetaSearchService by calling
 * AppModule.createTopicMetaSearchService, just as CategoryDataServiceFactory builds its service
 * from the same input type. get() fetches a Retrofit from its provider on every call and passes it
 * on. The static method throws a NullPointerException if the module returns null.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService;

import retrofit2.Retrofit;

public final class TopicMetaSearchServiceFactory implements Factory<TopicMetaSearchService> {
    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public TopicMetaSearchServiceFactory(AppModule appModule, Provider<Retrofit> retrofitProvider) {
        this.module = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static TopicMetaSearchServiceFactory create(AppModule appModule, Provider<Retrofit> retrofitProvider) {
        return new TopicMetaSearchServiceFactory(appModule, retrofitProvider);
    }

    public static TopicMetaSearchService provideTopicMetaSearchService(AppModule appModule, Retrofit retrofit) {
        TopicMetaSearchService topicMetaSearchService = appModule.createTopicMetaSearchService(retrofit);
        Preconditions.checkNotNullFromProvides(topicMetaSearchService);
        return topicMetaSearchService;
    }

    @Override
    public TopicMetaSearchService get() {
        return provideTopicMetaSearchService(this.module, this.retrofitProvider.get());
    }
}
