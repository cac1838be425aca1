/*
 * Supplies a TopicMapper to Dagger by calling the module's no-argument provide method, from get()
 * through provideInstance to the proxy. Every get() call runs the module method anew.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.topic.mapper.TopicMapper;

public final class PlatformModule_ProvideTopicMapperFactory implements Factory<TopicMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvideTopicMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public TopicMapper get() {
    return provideInstance(module);
  }

  public static TopicMapper provideInstance(PlatformModule module) {
    return proxyProvideTopicMapper(module);
  }

  public static PlatformModule_ProvideTopicMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvideTopicMapperFactory(module);
  }

  public static TopicMapper proxyProvideTopicMapper(PlatformModule instance) {
    // A null TopicMapper from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTopicMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
