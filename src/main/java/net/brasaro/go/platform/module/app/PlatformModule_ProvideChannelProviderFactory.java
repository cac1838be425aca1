/*
 * Supplies the ChannelProvider by calling PlatformModule.provideChannelProvider() on every get(),
 * routing through provideInstance to the static proxy. The proxy rejects a null return with a
 * NullPointerException. Nothing is cached, so the module decides whether callers see one instance
 * or many.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.core.channel.ChannelProvider;

public final class PlatformModule_ProvideChannelProviderFactory implements Factory<ChannelProvider> {
  private final PlatformModule module;

  public PlatformModule_ProvideChannelProviderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public ChannelProvider get() {
    // There are no dependencies to resolve here; the module call is the whole job.
    return provideInstance(module);
  }

  public static ChannelProvider provideInstance(PlatformModule module) {
    return proxyProvideChannelProvider(module);
  }

  public static PlatformModule_ProvideChannelProviderFactory create(PlatformModule module) {
    return new PlatformModule_ProvideChannelProviderFactory(module);
  }

  public static ChannelProvider proxyProvideChannelProvider(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChannelProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
