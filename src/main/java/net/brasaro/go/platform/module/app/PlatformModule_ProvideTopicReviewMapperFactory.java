/*
 * Supplies a TopicReviewsMapper from the module's no-argument provideTopicReviewMapper, with a
 * null check; the result is the mapper type that
 * PlatformModule_ProvideTopicReviewsRepositoryFactory consumes.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.topic.mapper.TopicReviewsMapper;

public final class PlatformModule_ProvideTopicReviewMapperFactory implements Factory<TopicReviewsMapper> {
    private final PlatformModule module;

    public PlatformModule_ProvideTopicReviewMapperFactory(PlatformModule module) {  

        this.module = module;
    }

    @Override
    public TopicReviewsMapper get() {  
        return provideInstance(module);
    }

    /**
     * There are no providers to resolve, so this only forwards the module to the proxy; each call
     * still invokes the module method again.
     */
    public static TopicReviewsMapper provideInstance(PlatformModule module) { 
        return proxyProvideTopicReviewMapper(module);

    }

    public static PlatformModule_ProvideTopicReviewMapperFactory create(PlatformModule module) {  
        return new PlatformModule_ProvideTopicReviewMapperFactory(module);
    }

    public static TopicReviewsMapper proxyProvideTopicReviewMapper(PlatformModule instance) {  
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTopicReviewMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
