/*
 * Supplies a DeeplinkParameterGlobalValidator from
 * PlatformModule.provideDeeplinkParameterGlobalValidator, which takes no inputs. get() and
 * provideInstance both end in proxyProvideDeeplinkParameterGlobalValidator, where the module is
 * called and a null result throws.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;

public final class PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory implements Factory<DeeplinkParameterGlobalValidator> {
  private final PlatformModule module;

  public PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkParameterGlobalValidator get() {
    return provideInstance(module);
  }

  public static DeeplinkParameterGlobalValidator provideInstance(PlatformModule module) {
    // There are no providers to resolve, so this only forwards the module.
    return proxyProvideDeeplinkParameterGlobalValidator(module);
  }

  public static PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory(module);
  }

  public static DeeplinkParameterGlobalValidator proxyProvideDeeplinkParameterGlobalValidator(
      PlatformModule instance) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeeplinkParameterGlobalValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
