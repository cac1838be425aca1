/*
 * Supplies TripDetailAnalytics objects to Dagger by combining an analytics dispatcher, a trips
 * analytics logger, a TripDetailsAnalytics instance and an Android Context. get() pulls one value
 * from each provider and passes them to newInstance, which is the only caller of the constructor.
 */
package net.brasaro.trips.presentation.tripdetail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.trips.analytics.TripDetailsAnalytics;
import net.brasaro.trips.analytics.TripsAnalyticsLogger;

public final class TripDetailPresenterFactory implements Factory<TripDetailAnalytics> {
   private final Provider<AnalyticsDispatcher> dispatcherProvider;
   private final Provider<TripsAnalyticsLogger> analyticsLoggerProvider;
   /**
    * Provides TripDetailsAnalytics, spelled with an s, which is a different type from the
    * TripDetailAnalytics this factory produces. The produced object takes one as a constructor
    * argument.
    */
   private final Provider<TripDetailsAnalytics> tripDetailsAnalyticsProvider;
   private final Provider<Context> contextProvider;

   public TripDetailPresenterFactory(Provider<AnalyticsDispatcher> dispatcherProvider, Provider<TripsAnalyticsLogger> analyticsLoggerProvider, Provider<TripDetailsAnalytics> tripDetailsAnalyticsProvider, Provider<Context> contextProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
      this.tripDetailsAnalyticsProvider = tripDetailsAnalyticsProvider;
      this.contextProvider = contextProvider;
   }

   public static TripDetailPresenterFactory create(Provider<AnalyticsDispatcher> dispatcherProvider, Provider<TripsAnalyticsLogger> analyticsLoggerProvider, Provider<TripDetailsAnalytics> tripDetailsAnalyticsProvider, Provider<Context> contextProvider) {
      return new TripDetailPresenterFactory(dispatcherProvider, analyticsLoggerProvider, tripDetailsAnalyticsProvider, contextProvider);
   }

   public static TripDetailAnalytics newInstance(AnalyticsDispatcher dispatcher, TripsAnalyticsLogger analyticsLogger, TripDetailsAnalytics tripDetailsAnalytics, Context context) {
      return new TripDetailAnalytics(dispatcher, analyticsLogger, tripDetailsAnalytics, context);
   }

   @Override
   public TripDetailAnalytics get() {
      // A new TripDetailAnalytics is built on every call. Whether the Context or the logger is
      // shared between calls depends only on how their providers are scoped.
      return newInstance(this.dispatcherProvider.get(), this.analyticsLoggerProvider.get(), this.tripDetailsAnalyticsProvider.get(), this.contextProvider.get());
   }
}
