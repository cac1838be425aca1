/*
 * Supplies the duration Ordering<DayViewItinerary> by resolving a ComparatorQueueFactory and an
 * ItineraryUtil and passing both to the module's provideDurationOrdering. The result has the same
 * type as the price and pain orderings, so it stays distinct only through which factory feeds
 * which consumer parameter.
 */
package net.brasaro.go.dayview.module;

import com.google.common.collect.Ordering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.util.rating.ordering.ComparatorQueueFactory;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class DayViewActivityModule_ProvideDurationOrderingFactory implements Factory<Ordering<DayViewItinerary>> {
  private final DayViewActivityModule module;

  private final Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  public DayViewActivityModule_ProvideDurationOrderingFactory(DayViewActivityModule module, Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    this.module = module;
    this.comparatorQueueFactoryProvider = comparatorQueueFactoryProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
  }

  @Override
  public Ordering<DayViewItinerary> get() {
    return provideInstance(module, comparatorQueueFactoryProvider, itineraryUtilProvider);
  }

  public static Ordering<DayViewItinerary> provideInstance(DayViewActivityModule module, Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    // Both providers are resolved on every get(), and the module builds a new
    // ComparatorQueueOrdering each time, so repeated calls give distinct instances.
    return proxyProvideDurationOrdering(module, comparatorQueueFactoryProvider.get(), itineraryUtilProvider.get());
  }

  public static DayViewActivityModule_ProvideDurationOrderingFactory create(DayViewActivityModule module, Provider<ComparatorQueueFactory> comparatorQueueFactoryProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    // Static entry point that stores the providers without resolving them.
    return new DayViewActivityModule_ProvideDurationOrderingFactory(module, comparatorQueueFactoryProvider, itineraryUtilProvider);
  }

  public static Ordering<DayViewItinerary> proxyProvideDurationOrdering(DayViewActivityModule instance, ComparatorQueueFactory comparatorQueueFactory, ItineraryUtil itineraryUtil) {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDurationOrdering(comparatorQueueFactory, itineraryUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
