/*
 * Supplies a RailCardMapperImpl, the concrete mapper that the day view module feeds to
 * RailsRailCardServiceImpl. get reaches provideRailCardMapper through provideInstance and a static
 * proxy. Because that method constructs a new mapper each time, every get returns a fresh
 * instance.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dayview.list.mapper.RailCardMapperImpl;

public final class RailsDayviewActivityModule_ProvideRailCardMapperFactory implements Factory<RailCardMapperImpl> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideRailCardMapperFactory(RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public RailCardMapperImpl get() {
    return provideInstance(module);
  }

  public static RailCardMapperImpl provideInstance(RailsDayviewActivityModule module) {
    return proxyProvideRailCardMapper(module);
  }

  public static RailsDayviewActivityModule_ProvideRailCardMapperFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideRailCardMapperFactory(module);
  }

  public static RailCardMapperImpl proxyProvideRailCardMapper(RailsDayviewActivityModule instance) {
    // Stops a null mapper from entering the graph by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRailCardMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
