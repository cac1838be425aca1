/*
 * Dagger factory for the SettingsDeeplinkGenerator binding of PlatformModule. Calls to get() and
 * the static entry points all lead to proxyProvideSettingsDeeplinkGenerator, which asks the module
 * for the generator and refuses a null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.generator.SettingsDeeplinkGenerator;

/**
 * Supplies SettingsDeeplinkGenerator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideSettingsDeeplinkGeneratorFactory implements Factory<SettingsDeeplinkGenerator> {
  /**
   * No generator is cached in the factory, so the module's method is called on every get().
   */
  private final PlatformModule module;

  public PlatformModule_ProvideSettingsDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public SettingsDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static SettingsDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideSettingsDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideSettingsDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideSettingsDeeplinkGeneratorFactory(module);
  }

  public static SettingsDeeplinkGenerator proxyProvideSettingsDeeplinkGenerator(PlatformModule instance) {
    // A null generator from the module fails fast with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideSettingsDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
