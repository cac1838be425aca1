/*
 * Supplies the price Ordering<DayViewItinerary> by resolving a ComparatorQueueFactory and an
 * ItineraryUtil and passing both to the module's providePriceOrdering. It has the same shape as
 * the duration factory and produces the same type, so the only difference is which module method
 * it calls.
 */
package net.brasaro.go.dayview.module;

import com.google.common.collect.Ordering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.util.rating.ordering.ComparatorQueueFactory;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class DayViewActivityModule_ProvidePriceOrderingFactory implements Factory<Ordering<DayViewItinerary>> {
  private final DayViewActivityModule module;

  private final Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  public DayViewActivityModule_ProvidePriceOrderingFactory(DayViewActivityModule module, Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    this.module = module;
    this.comparatorQueueFactoryProvider = comparatorQueueFactoryProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
  }

  @Override
  public Ordering<DayViewItinerary> get() {
    return provideInstance(module, comparatorQueueFactoryProvider, itineraryUtilProvider);
  }

  public static Ordering<DayViewItinerary> provideInstance(DayViewActivityModule module, Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    // Each get() resolves both providers again, and the module returns a new
    // ComparatorQueueOrdering keyed on price.
    return proxyProvidePriceOrdering(module, comparatorQueueFactoryProvider.get(), itineraryUtilProvider.get());
  }

  public static DayViewActivityModule_ProvidePriceOrderingFactory create(DayViewActivityModule module, Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    // Stores the providers unresolved; nothing is fetched until get() runs.
    return new DayViewActivityModule_ProvidePriceOrderingFactory(module, comparatorQueueFactoryProvider, itineraryUtilProvider);
  }

  public static Ordering<DayViewItinerary> proxyProvidePriceOrdering(DayViewActivityModule instance, ComparatorQueueFactory comparatorQueueFactory, ItineraryUtil itineraryUtil) {
    // Calls the price method, not the duration one; a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providePriceOrdering(comparatorQueueFactory, itineraryUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
