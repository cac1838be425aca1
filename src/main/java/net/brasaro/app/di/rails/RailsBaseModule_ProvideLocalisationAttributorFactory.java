/*
 * Supplies a LocalisationAttributorFactory from the module's no-argument
 * provideLocalisationAttributor method. With no dependencies, the factory only holds the module
 * and forwards every get() to it.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.util.LocalisationAttributorFactory;

public final class RailsBaseModule_ProvideLocalisationAttributorFactory implements Factory<LocalisationAttributorFactory> {
  /**
   * This module instance builds every result, and it is fixed at construction.
   */
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideLocalisationAttributorFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public LocalisationAttributorFactory get() {
    return provideInstance(module);
  }

  public static LocalisationAttributorFactory provideInstance(RailsBaseModule module) {
    return proxyProvideLocalisationAttributor(module);
  }

  public static RailsBaseModule_ProvideLocalisationAttributorFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideLocalisationAttributorFactory(module);
  }

  public static LocalisationAttributorFactory proxyProvideLocalisationAttributor(
      RailsBaseModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying the message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.provideLocalisationAttributor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
