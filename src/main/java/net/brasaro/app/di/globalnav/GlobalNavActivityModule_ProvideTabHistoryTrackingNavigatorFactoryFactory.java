/*
 * Dagger factory that returns the module's tab history navigator factory on every get. It needs
 * nothing beyond the module, and a null result is rejected with a NullPointerException. Each get
 * receives a new anonymous factory object, though those objects keep no fields of their own.
 */
package net.brasaro.app.di.globalnav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.globalnav.navigation.TabHistoryTrackingNavigatorFactory;

public final class GlobalNavActivityModule_ProvideTabHistoryTrackingNavigatorFactoryFactory implements Factory<TabHistoryTrackingNavigatorFactory> {
  private final GlobalNavActivityModule module;

  public GlobalNavActivityModule_ProvideTabHistoryTrackingNavigatorFactoryFactory(
      GlobalNavActivityModule module) {
    this.module = module;
  }

  @Override
  public TabHistoryTrackingNavigatorFactory get() {
    return provideInstance(module);
  }

  public static TabHistoryTrackingNavigatorFactory provideInstance(GlobalNavActivityModule module) {
    return proxyProvideTabHistoryTrackingNavigatorFactory(module);
  }

  public static GlobalNavActivityModule_ProvideTabHistoryTrackingNavigatorFactoryFactory create(
      GlobalNavActivityModule module) {
    // Only stores the module; no navigator factory is built until get runs.
    return new GlobalNavActivityModule_ProvideTabHistoryTrackingNavigatorFactoryFactory(module);
  }

  public static TabHistoryTrackingNavigatorFactory proxyProvideTabHistoryTrackingNavigatorFactory(
      GlobalNavActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTabHistoryTrackingNavigatorFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
