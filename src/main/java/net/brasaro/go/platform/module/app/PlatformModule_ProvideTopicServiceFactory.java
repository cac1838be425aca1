/*
 * Supplies the TopicService by passing a Retrofit instance to the module's provideTopicService and
 * rejecting null. get() routes through provideInstance, which resolves Retrofit, to
 * proxyProvideTopicService, which calls the module; both topic repository factories take this
 * service type as input.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.topic.service.TopicService;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideTopicServiceFactory implements Factory<TopicService> {
    private final PlatformModule module;

    /**
     * Looked up only when get() runs, once per call, so no Retrofit is needed to construct the
     * factory.
     */
    private final Provider<Retrofit> retrofitProvider;

    public PlatformModule_ProvideTopicServiceFactory(PlatformModule module, Provider<Retrofit> retrofitProvider) {  

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TopicService get() {  
        return provideInstance(module, retrofitProvider);
    }

    public static TopicService provideInstance(PlatformModule module, Provider<Retrofit> retrofitProvider) { 
        return proxyProvideTopicService(module, retrofitProvider.get());

    }

    public static PlatformModule_ProvideTopicServiceFactory create(PlatformModule module, Provider<Retrofit> retrofitProvider) {  
        return new PlatformModule_ProvideTopicServiceFactory(module, retrofitProvider);
    }

    public static TopicService proxyProvideTopicService(PlatformModule instance, Retrofit retrofit) {  
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTopicService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
