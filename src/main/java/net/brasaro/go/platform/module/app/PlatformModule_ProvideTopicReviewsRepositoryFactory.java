/*
 * Supplies a TopicReviewsRepository that the module builds from a TopicService, a
 * TopicReviewsMapper and a SchedulerProvider, and refuses a null result. Each get() passes the
 * stored providers to provideInstance, which resolves them and calls
 * proxyProvideTopicReviewsRepository to run the module method. It takes the same TopicService type
 * as the topic repository factories, and the mapper type from
 * PlatformModule_ProvideTopicReviewMapperFactory.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.topic.mapper.TopicReviewsMapper;
import net.brasaro.app.data.topic.service.TopicService;
import net.brasaro.app.domain.topic.repository.TopicReviewsRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideTopicReviewsRepositoryFactory implements Factory<TopicReviewsRepository> {
    private PlatformModule module;

    private Provider<TopicService> topicServiceProvider;

    /**
     * Source of the TopicReviewsMapper that is handed to the module as its mapper argument.
     */
    private Provider<TopicReviewsMapper> mapperProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Assignment only; the fields are written here and read in get(), and no provider is touched
     * until then.
     */
    public PlatformModule_ProvideTopicReviewsRepositoryFactory(PlatformModule module, Provider<TopicService> topicServiceProvider, Provider<TopicReviewsMapper> mapperProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.topicServiceProvider = topicServiceProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PlatformModule_ProvideTopicReviewsRepositoryFactory create(PlatformModule module, Provider<TopicService> topicServiceProvider, Provider<TopicReviewsMapper> mapperProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new PlatformModule_ProvideTopicReviewsRepositoryFactory(module, topicServiceProvider, mapperProvider, schedulerProvider);
    }

    @Override
    public TopicReviewsRepository get() {  
        return provideInstance(module, topicServiceProvider, mapperProvider, schedulerProvider);
    }

    public static TopicReviewsRepository provideInstance(PlatformModule module, Provider<TopicService> topicServiceProvider, Provider<TopicReviewsMapper> mapperProvider, Provider<SchedulerProvider> schedulerProvider) { 
        // Resolution order is TopicService, then mapper, then scheduler; a provider that throws
        // stops the later ones and the module call.
        return proxyProvideTopicReviewsRepository(module, topicServiceProvider.get(), mapperProvider.get(), schedulerProvider.get());
    }

    public static TopicReviewsRepository proxyProvideTopicReviewsRepository(PlatformModule instance, TopicService topicService, TopicReviewsMapper mapper, SchedulerProvider schedulerProvider) {  
        // A null repository triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTopicReviewsRepository(topicService, mapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
