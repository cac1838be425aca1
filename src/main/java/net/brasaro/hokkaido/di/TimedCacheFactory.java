/*
 * Dagger factory that asks HokkaidoModule for a TimedCache keyed by SearchParams and holding
 * CachedItineraryData. The cache is built from a CurrentTime source and a cache duration. The
 * duration provider has the same Long type that CacheDurationFactory produces, so that factory can
 * feed it.
 */
package net.brasaro.hokkaido.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.cache.CachedItineraryData;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class TimedCacheFactory implements dagger.internal.Factory<TimedCache<SearchParams, CachedItineraryData>> {
  private final HokkaidoModule component;

  private final Provider<CurrentTime> currentTimeProvider;

  /**
   * Yields a boxed Long. A null value would throw a NullPointerException when it is unboxed to the
   * long parameter of provideTimedCache.
   */
  private final Provider<Long> cacheDurationProvider;

  public TimedCacheFactory(HokkaidoModule component,
      Provider<CurrentTime> currentTimeProvider, Provider<Long> cacheDurationProvider) {
    this.component = component;
    this.currentTimeProvider = currentTimeProvider;
    this.cacheDurationProvider = cacheDurationProvider;
  }

  @Override
  public TimedCache<SearchParams, CachedItineraryData> get() {
    // Each call asks the module again with freshly resolved inputs. Whether callers share one
    // cache depends on what the module returns.
    return provideTimedCache(component, currentTimeProvider.get(), cacheDurationProvider.get());
  }

  public static TimedCacheFactory create(HokkaidoModule component,
      Provider<CurrentTime> currentTimeProvider, Provider<Long> cacheDurationProvider) {
    return new TimedCacheFactory(component, currentTimeProvider, cacheDurationProvider);
  }

  public static TimedCache<SearchParams, CachedItineraryData> provideTimedCache(
      HokkaidoModule instance, CurrentTime currentTime, long cacheDuration) {
    TimedCache<SearchParams, CachedItineraryData> object = instance.provideSearchCache(currentTime, cacheDuration);
    // A null cache from the module is rejected here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(object);
    return object;
  }
}
