/*
 * Supplies a RailsFareCheckParameterCreator by calling the module's provideParameterCreator, which
 * takes no inputs, and refusing a null result. The module method builds a new creator each time
 * and nothing is held here, so each get() yields a separate creator.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.util.RailsFareCheckParameterCreator;

public final class RailsTripDetailActivityModule_ProvideParameterCreatorFactory implements Factory<RailsFareCheckParameterCreator> {
  private final RailsTripDetailActivityModule module;

  public RailsTripDetailActivityModule_ProvideParameterCreatorFactory(
      RailsTripDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public RailsFareCheckParameterCreator get() {
    return provideInstance(module);
  }

  public static RailsFareCheckParameterCreator provideInstance(
      RailsTripDetailActivityModule module) {
    return proxyProvideParameterCreator(module);
  }

  public static RailsTripDetailActivityModule_ProvideParameterCreatorFactory create(
      RailsTripDetailActivityModule module) {
    return new RailsTripDetailActivityModule_ProvideParameterCreatorFactory(module);
  }

  public static RailsFareCheckParameterCreator proxyProvideParameterCreator(
      RailsTripDetailActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideParameterCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
