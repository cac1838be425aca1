/*
 * Supplies the TopicRepository binding by passing a TopicRepositoryImpl, the type that
 * PlatformModule_ProvideTopicRepositoryImplFactory produces, to the module's
 * provideTopicRepository and rejecting a null result. get() goes through provideInstance, which
 * resolves the implementation provider, to proxyProvideTopicRepository, which calls the module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.topic.repository.TopicRepository;
import net.brasaro.app.domain.topic.repository.TopicRepositoryImpl;

public final class PlatformModule_ProvideTopicRepositoryFactory implements Factory<TopicRepository> {
    private final PlatformModule module;

    /**
     * Yields the concrete implementation; it is resolved only inside provideInstance, once per
     * get() call.
     */
    private final Provider<TopicRepositoryImpl> topicRepositoryProvider;

    public PlatformModule_ProvideTopicRepositoryFactory(PlatformModule module, Provider<TopicRepositoryImpl> topicRepositoryProvider) {  

        this.module = module;
        this.topicRepositoryProvider = topicRepositoryProvider;
    }

    @Override
    public TopicRepository get() {  
        return provideInstance(module, topicRepositoryProvider);
    }

    public static TopicRepository provideInstance(PlatformModule module, Provider<TopicRepositoryImpl> topicRepositoryProvider) { 
        return proxyProvideTopicRepository(module, topicRepositoryProvider.get());

    }

    public static PlatformModule_ProvideTopicRepositoryFactory create(PlatformModule module, Provider<TopicRepositoryImpl> topicRepositoryProvider) {  
        return new PlatformModule_ProvideTopicRepositoryFactory(module, topicRepositoryProvider);
    }

    public static TopicRepository proxyProvideTopicRepository(PlatformModule instance, TopicRepositoryImpl topicRepository) {  
        // The module method turns the TopicRepositoryImpl into the TopicRepository result; a null
        // return raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTopicRepository(topicRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
