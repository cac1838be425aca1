/*
 * Dagger factory for the SettingsNavigator binding of PlatformModule. get() delegates via
 * provideInstance to proxyProvideSettingsNavigator, which calls the module and checks the result
 * for null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.settings.navigation.SettingsNavigator;

/**
 * Supplies SettingsNavigator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideSettingsNavigatorFactory implements Factory<SettingsNavigator> {
  /**
   * Nothing is cached, so each get() makes a new call to this module's provider method.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideSettingsNavigatorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public SettingsNavigator get() {
    return provideInstance(module);
  }

  public static SettingsNavigator provideInstance(PlatformModule module) {
    return proxyProvideSettingsNavigator(module);
  }

  public static PlatformModule_ProvideSettingsNavigatorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideSettingsNavigatorFactory(module);
  }

  public static SettingsNavigator proxyProvideSettingsNavigator(PlatformModule instance) {
    // Throws NullPointerException with the message shown when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSettingsNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
