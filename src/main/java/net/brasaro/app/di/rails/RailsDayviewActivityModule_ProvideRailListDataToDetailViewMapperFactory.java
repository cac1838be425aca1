/*
 * Supplies a RailListDataToDetailViewMapper from the module's no-argument
 * provideRailListDataToDetailViewMapper. get() goes through provideInstance to the static proxy,
 * which calls the module and checks the result. create wraps a module in a new factory.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;

public final class RailsDayviewActivityModule_ProvideRailListDataToDetailViewMapperFactory implements Factory<RailListDataToDetailViewMapper> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideRailListDataToDetailViewMapperFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public RailListDataToDetailViewMapper get() {
    return provideInstance(module);
  }

  public static RailListDataToDetailViewMapper provideInstance(RailsDayviewActivityModule module) {
    // Nothing is cached here, so each call reaches the module method again.
    return proxyProvideRailListDataToDetailViewMapper(module);
  }

  public static RailsDayviewActivityModule_ProvideRailListDataToDetailViewMapperFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideRailListDataToDetailViewMapperFactory(module);
  }

  public static RailListDataToDetailViewMapper proxyProvideRailListDataToDetailViewMapper(
      RailsDayviewActivityModule instance) {
    // A null mapper from the module makes this throw a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideRailListDataToDetailViewMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
