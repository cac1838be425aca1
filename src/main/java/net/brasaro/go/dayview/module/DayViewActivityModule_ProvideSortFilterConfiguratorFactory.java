/*
 * Supplies a SortFilterConfigurator by resolving the ItineraryUtil provider and passing its value
 * to the module's provideSortFilterConfigurator, with a null check on the result. get() delegates
 * to the static provideInstance, which resolves the provider and calls the proxy method, while
 * create() builds the factory without resolving anything.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurator;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class DayViewActivityModule_ProvideSortFilterConfiguratorFactory implements Factory<SortFilterConfigurator> {
  private final DayViewActivityModule module;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  public DayViewActivityModule_ProvideSortFilterConfiguratorFactory(DayViewActivityModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
    this.module = module;
    this.itineraryUtilProvider = itineraryUtilProvider;
  }

  @Override
  public SortFilterConfigurator get() {
    return provideInstance(module, itineraryUtilProvider);
  }

  public static SortFilterConfigurator provideInstance(DayViewActivityModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
    // The ItineraryUtil is fetched anew on every call, not captured when the factory is built.
    return proxyProvideSortFilterConfigurator(module, itineraryUtilProvider.get());
  }

  public static DayViewActivityModule_ProvideSortFilterConfiguratorFactory create(DayViewActivityModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
    return new DayViewActivityModule_ProvideSortFilterConfiguratorFactory(module, itineraryUtilProvider);
  }

  public static SortFilterConfigurator proxyProvideSortFilterConfigurator(DayViewActivityModule instance, ItineraryUtil itineraryUtil) {
    // The module returns a new configurator each time; a null return would raise a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSortFilterConfigurator(itineraryUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
