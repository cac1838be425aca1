/*
 * Supplies a TopicMetaSearchMapper to Dagger by calling the module's no-argument provide method
 * through provideInstance and the proxy. The factory holds no mapper, so each get() call invokes
 * the module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.topicmetasearch.mapper.TopicMetaSearchMapper;

public final class PlatformModule_ProvideTopicMetaSearchMapperFactory implements Factory<TopicMetaSearchMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvideTopicMetaSearchMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public TopicMetaSearchMapper get() {
    return provideInstance(module);
  }

  public static TopicMetaSearchMapper provideInstance(PlatformModule module) {
    return proxyProvideTopicMetaSearchMapper(module);
  }

  public static PlatformModule_ProvideTopicMetaSearchMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvideTopicMetaSearchMapperFactory(module);
  }

  public static TopicMetaSearchMapper proxyProvideTopicMetaSearchMapper(PlatformModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopicMetaSearchMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
