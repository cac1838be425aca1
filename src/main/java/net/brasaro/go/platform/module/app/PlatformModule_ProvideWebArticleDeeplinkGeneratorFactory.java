/*
 * Exposes PlatformModule.provideWebArticleDeeplinkGenerator as a Dagger Factory. With no
 * dependencies, get() just calls the module method through provideInstance and the static proxy.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.WebArticleDeeplinkGenerator;

public final class PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory
    implements Factory<WebArticleDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public WebArticleDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static WebArticleDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideWebArticleDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory(module);
  }

  public static WebArticleDeeplinkGenerator proxyProvideWebArticleDeeplinkGenerator(
      PlatformModule instance) {
    // Fails fast with NullPointerException if the module returns null. Each call returns the
    // result of a new module call, so sharing one generator depends on the module or on scoping
    // outside this class.
    return Preconditions.checkNotNull(
        instance.provideWebArticleDeeplinkGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
