/*
 * Supplies a RailsDayViewLocationMapper from the module's no-argument
 * provideRailsDayViewLocationMapper. get() passes through provideInstance to the static proxy,
 * which calls the module and rejects null. This mapper type is also an input of the location
 * service factory in this package.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewLocationMapper;

public final class RailsDayviewActivityModule_ProvideRailsDayViewLocationMapperFactory implements Factory<RailsDayViewLocationMapper> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideRailsDayViewLocationMapperFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public RailsDayViewLocationMapper get() {
    return provideInstance(module);
  }

  public static RailsDayViewLocationMapper provideInstance(RailsDayviewActivityModule module) {
    // No instance is cached here, so the module method runs on every call.
    return proxyProvideRailsDayViewLocationMapper(module);
  }

  public static RailsDayviewActivityModule_ProvideRailsDayViewLocationMapperFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewLocationMapperFactory(module);
  }

  public static RailsDayViewLocationMapper proxyProvideRailsDayViewLocationMapper(
      RailsDayviewActivityModule instance) {
    // A null mapper makes this throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsDayViewLocationMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
