/*
 * Hands out the MapsNavigator produced by ObvaTroFragmentModule.provideMapsNavigator(), calling it
 * again on every get() and rejecting null.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.navigator.MapsNavigator;

public final class ObvaTroFragmentModule_ProvideMapsNavigatorFactory implements Factory<MapsNavigator> {
  private ObvaTroFragmentModule module;

  public ObvaTroFragmentModule_ProvideMapsNavigatorFactory(ObvaTroFragmentModule module) {
    this.module = module;
  }

  @Override
  public MapsNavigator get() {
    return provideInstance(module);
  }

  /**
   * create only wraps the public constructor, so the two ways of building this factory are
   * equivalent.
   */
  public static ObvaTroFragmentModule_ProvideMapsNavigatorFactory create(
      ObvaTroFragmentModule module) {
    return new ObvaTroFragmentModule_ProvideMapsNavigatorFactory(module);
  }

  public static MapsNavigator provideInstance(ObvaTroFragmentModule module) {
    return proxyProvideMapsNavigator(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below instead of
   * being returned to the caller.
   */
  public static MapsNavigator proxyProvideMapsNavigator(
      ObvaTroFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMapsNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
