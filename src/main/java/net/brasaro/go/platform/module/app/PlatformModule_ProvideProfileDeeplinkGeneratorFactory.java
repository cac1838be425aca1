/*
 * Supplies a ProfileDeeplinkGenerator by calling PlatformModule.provideProfileDeeplinkGenerator,
 * which takes no arguments. The result is not cached, so every get() builds through the module
 * again, and a null return is rejected.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;

public final class PlatformModule_ProvideProfileDeeplinkGeneratorFactory implements Factory<ProfileDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideProfileDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public ProfileDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static ProfileDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideProfileDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideProfileDeeplinkGeneratorFactory create(PlatformModule module) {
    // Equivalent to the constructor. A null module is not detected here but fails at the first
    // get().
    return new PlatformModule_ProvideProfileDeeplinkGeneratorFactory(module);
  }

  public static ProfileDeeplinkGenerator proxyProvideProfileDeeplinkGenerator(
      PlatformModule instance) {
    // A null from the module method becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideProfileDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
