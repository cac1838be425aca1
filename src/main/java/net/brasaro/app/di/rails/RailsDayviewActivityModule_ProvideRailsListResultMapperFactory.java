/*
 * Supplies a RailsListResultMapperImpl by calling the module's provideRailsListResultMapper, which
 * takes no inputs, and refuses a null result. The module is the only state kept, and each get()
 * calls it again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dayview.list.mapper.RailsListResultMapperImpl;

public final class RailsDayviewActivityModule_ProvideRailsListResultMapperFactory implements Factory<RailsListResultMapperImpl> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideRailsListResultMapperFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public RailsListResultMapperImpl get() {
    return provideInstance(module);
  }

  public static RailsListResultMapperImpl provideInstance(RailsDayviewActivityModule module) {
    // With no dependencies to resolve, this is a direct pass-through to the proxy method. Wiring
    // code can get a mapper from a module without building this factory.
    return proxyProvideRailsListResultMapper(module);
  }

  public static RailsDayviewActivityModule_ProvideRailsListResultMapperFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideRailsListResultMapperFactory(module);
  }

  public static RailsListResultMapperImpl proxyProvideRailsListResultMapper(
      RailsDayviewActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRailsListResultMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
