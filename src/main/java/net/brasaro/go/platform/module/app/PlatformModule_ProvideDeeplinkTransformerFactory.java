/*
 * Supplies the List of DeeplinkConverter that PlatformModule_ProvideDeeplinkHandlerFactory
 * declares as its converters input, taken from PlatformModule.provideDeeplinkTransformer. Each
 * get() passes through provideInstance to the proxy method, which calls the module and null-checks
 * the list.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;

public final class PlatformModule_ProvideDeeplinkTransformerFactory implements Factory<List<DeeplinkConverter>> {
  private final PlatformModule module;

  public PlatformModule_ProvideDeeplinkTransformerFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public List<DeeplinkConverter> get() {
    return provideInstance(module);
  }

  public static List<DeeplinkConverter> provideInstance(PlatformModule module) {
    return proxyProvideDeeplinkTransformer(module);
  }

  public static PlatformModule_ProvideDeeplinkTransformerFactory create(PlatformModule module) {
    return new PlatformModule_ProvideDeeplinkTransformerFactory(module);
  }

  public static List<DeeplinkConverter> proxyProvideDeeplinkTransformer(PlatformModule instance) {
    // Only the list reference is checked, so an empty list, or one holding null elements, passes
    // through unchanged, while a null list throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideDeeplinkTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
