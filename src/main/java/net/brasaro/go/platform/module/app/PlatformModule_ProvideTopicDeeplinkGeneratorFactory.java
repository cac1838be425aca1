/*
 * Supplies a TopicDeeplinkGenerator to Dagger through the module's no-argument provide method,
 * going from get() through provideInstance to the proxy. Nothing is cached, so each get() call
 * asks the module again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;

public final class PlatformModule_ProvideTopicDeeplinkGeneratorFactory implements Factory<TopicDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideTopicDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public TopicDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static TopicDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideTopicDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideTopicDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideTopicDeeplinkGeneratorFactory(module);
  }

  public static TopicDeeplinkGenerator proxyProvideTopicDeeplinkGenerator(PlatformModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTopicDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
