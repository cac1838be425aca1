/*
 * Dagger factory for the ScreenNavigator binding of PlatformModule. get() and the two static
 * methods form one chain into the module's provider method, ending in a null check.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.navigation.ScreenNavigator;

/**
 * Supplies ScreenNavigator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideScreenNavigatorFactory implements Factory<ScreenNavigator> {
  /**
   * The factory stores no navigator, so the module is asked again each time get() runs.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideScreenNavigatorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public ScreenNavigator get() {
    return provideInstance(module);
  }

  public static ScreenNavigator provideInstance(PlatformModule module) {
    return proxyProvideScreenNavigator(module);
  }

  public static PlatformModule_ProvideScreenNavigatorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideScreenNavigatorFactory(module);
  }

  public static ScreenNavigator proxyProvideScreenNavigator(PlatformModule instance) {
    // If the module returns null, this raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideScreenNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
