/*
 * Builds a TopicRepositoryImpl by having the module combine a TopicService, a TopicMapper and a
 * SchedulerProvider, and rejects a null result. get() hands the three stored providers to
 * provideInstance, which resolves them and calls proxyProvideTopicRepositoryImpl, where the module
 * method runs under a null check. Its output is the input that
 * PlatformModule_ProvideTopicRepositoryFactory expects, and its TopicService is the type that
 * PlatformModule_ProvideTopicServiceFactory supplies.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.topic.mapper.TopicMapper;
import net.brasaro.app.data.topic.service.TopicService;
import net.brasaro.app.domain.topic.repository.TopicRepositoryImpl;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideTopicRepositoryImplFactory implements Factory<TopicRepositoryImpl> {
    private final PlatformModule module;

    private final Provider<TopicService> topicServiceProvider;

    private final Provider<TopicMapper> topicMapperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Stores the providers without resolving them, so creating this factory builds no
     * TopicService, mapper or scheduler source.
     */
    public PlatformModule_ProvideTopicRepositoryImplFactory(PlatformModule module, Provider<TopicService> topicServiceProvider, Provider<TopicMapper> topicMapperProvider, Provider<SchedulerProvider> schedulerProvider) {  

        this.module = module;
        this.topicServiceProvider = topicServiceProvider;
        this.topicMapperProvider = topicMapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public TopicRepositoryImpl get() {  
        return provideInstance(module, topicServiceProvider, topicMapperProvider, schedulerProvider);
    }

    public static TopicRepositoryImpl provideInstance(PlatformModule module, Provider<TopicService> topicServiceProvider, Provider<TopicMapper> topicMapperProvider, Provider<SchedulerProvider> schedulerProvider) { 
        // Providers are resolved left to right, TopicService first; an exception from one stops
        // the rest and the module call.
        return proxyProvideTopicRepositoryImpl(module, topicServiceProvider.get(), topicMapperProvider.get(), schedulerProvider.get());

    }

    public static PlatformModule_ProvideTopicRepositoryImplFactory create(PlatformModule module, Provider<TopicService> topicServiceProvider, Provider<TopicMapper> topicMapperProvider, Provider<SchedulerProvider> schedulerProvider) {  
        return new PlatformModule_ProvideTopicRepositoryImplFactory(module, topicServiceProvider, topicMapperProvider, schedulerProvider);
    }

    /**
     * Accepts resolved values for callers that already hold them; the argument order must match
     * the module's provideTopicRepositoryImpl.
     */
    public static TopicRepositoryImpl proxyProvideTopicRepositoryImpl(PlatformModule instance, TopicService topicService, TopicMapper topicMapper, SchedulerProvider schedulerProvider) {  
        return Preconditions.checkNotNull(instance.provideTopicRepositoryImpl(topicService, topicMapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
