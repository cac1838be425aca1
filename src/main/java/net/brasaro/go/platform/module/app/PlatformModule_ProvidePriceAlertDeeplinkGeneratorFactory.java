/*
 * Supplies a PriceAlertDeeplinkGenerator from PlatformModule.providePriceAlertDeeplinkGenerator.
 * It needs only the module, so there are no Providers to resolve. Each get() calls the module
 * method again, and a null result is refused.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;

public final class PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory implements Factory<PriceAlertDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static PriceAlertDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvidePriceAlertDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory create(
      PlatformModule module) {
    // Equivalent to the constructor. The module reference is stored without a null check.
    return new PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory(module);
  }

  public static PriceAlertDeeplinkGenerator proxyProvidePriceAlertDeeplinkGenerator(
      PlatformModule instance) {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(instance.providePriceAlertDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
