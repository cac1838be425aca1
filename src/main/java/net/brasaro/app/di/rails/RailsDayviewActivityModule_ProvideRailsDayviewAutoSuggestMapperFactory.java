/*
 * Supplies a RailsDayViewAutoSuggestResultMapper from
 * RailsDayviewActivityModule.provideRailsDayviewAutoSuggestMapper, which takes no arguments. get
 * calls provideInstance, and it calls the proxy method, which rejects a null result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewAutoSuggestResultMapper;

public final class RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestMapperFactory implements Factory<RailsDayViewAutoSuggestResultMapper> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestMapperFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public RailsDayViewAutoSuggestResultMapper get() {
    return provideInstance(module);
  }

  public static RailsDayViewAutoSuggestResultMapper provideInstance(
      RailsDayviewActivityModule module) {
    // There are no providers to resolve, so this only forwards the module; whether repeated calls
    // return a new mapper or the same one depends entirely on the module method.
    return proxyProvideRailsDayviewAutoSuggestMapper(module);
  }

  public static RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestMapperFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestMapperFactory(module);
  }

  public static RailsDayViewAutoSuggestResultMapper proxyProvideRailsDayviewAutoSuggestMapper(
      RailsDayviewActivityModule instance) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsDayviewAutoSuggestMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
