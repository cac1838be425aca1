/*
 * Builds a TripsErrorHandler around a TripErrorLogger for Dagger. get() builds it from a stored
 * provider, and newInstance builds it directly from a logger that is already available.
 */
package net.brasaro.trips.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.analytics.TripErrorLogger;

public final class TripDetailNavigatorFactory implements Factory<TripsErrorHandler> {
   private final Provider<TripErrorLogger> errorLoggerProvider;

   public TripDetailNavigatorFactory(Provider<TripErrorLogger> errorLoggerProvider) {
      this.errorLoggerProvider = errorLoggerProvider;
   }

   public static TripDetailNavigatorFactory create(Provider<TripErrorLogger> errorLoggerProvider) {
      return new TripDetailNavigatorFactory(errorLoggerProvider);
   }

   public static TripsErrorHandler newInstance(TripErrorLogger errorLogger) {
      return new TripsErrorHandler(errorLogger);
   }

   @Override
   public TripsErrorHandler get() {
      // Each call asks the provider for a logger and constructs a new handler, because nothing is
      // cached in this factory.
      return newInstance(this.errorLoggerProvider.get());
   }
}
