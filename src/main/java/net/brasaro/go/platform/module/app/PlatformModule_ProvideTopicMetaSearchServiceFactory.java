/*
 * Supplies a TopicMetaSearchService by passing a Retrofit instance to the module's
 * provideTopicMetaSearchService and rejecting a null result. Calls to get() go through
 * provideInstance, which resolves the Retrofit provider, and then into
 * proxyProvideTopicMetaSearchService, which calls the module and checks what it returns.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideTopicMetaSearchServiceFactory implements Factory<TopicMetaSearchService> {
    private final PlatformModule module;

    /**
     * Resolved on each get() call, not when the factory is built, so no Retrofit is needed until
     * the first request.
     */
    private final Provider<Retrofit> retrofitProvider;

    public PlatformModule_ProvideTopicMetaSearchServiceFactory(PlatformModule module, Provider<Retrofit> retrofitProvider) {  

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TopicMetaSearchService get() {  
        return provideInstance(module, retrofitProvider);
    }

    public static TopicMetaSearchService provideInstance(PlatformModule module, Provider<Retrofit> retrofitProvider) { 
        return proxyProvideTopicMetaSearchService(module, retrofitProvider.get());

    }

    public static PlatformModule_ProvideTopicMetaSearchServiceFactory create(PlatformModule module, Provider<Retrofit> retrofitProvider) {  
        return new PlatformModule_ProvideTopicMetaSearchServiceFactory(module, retrofitProvider);
    }

    public static TopicMetaSearchService proxyProvideTopicMetaSearchService(PlatformModule instance, Retrofit retrofit) {  
        // A null from the module method raises a NullPointerException with this message instead of
        // being passed on.
        return Preconditions.checkNotNull(instance.provideTopicMetaSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
