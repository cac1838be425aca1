/*
 * Supplies ItineraryAnalytics objects through Dagger's Factory interface by delegating to
 * FlightsModule.provideAnalyticsTracker. get() pulls a PriceFormatter and a CommaProvider from
 * their providers and hands them to the static proxy, which rejects a null result.
 */
package net.brasaro.go.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;

public final class AnalyticsFactory implements Factory<ItineraryAnalytics> {
  private final FlightsModule module;

  private final Provider<PriceFormatter> labelsProvider;

  private final Provider<CommaProvider> commaProvider;

  public AnalyticsFactory(FlightsModule module, Provider<PriceFormatter> labelsProvider,
      Provider<CommaProvider> commaProvider) {
    this.module = module;
    this.labelsProvider = labelsProvider;
    this.commaProvider = commaProvider;
  }

  @Override
  public ItineraryAnalytics get() {
    // Nothing is cached here. Each call asks both providers again and, because the module builds
    // with new, returns a fresh ItineraryAnalytics.
    return proxyProvideAnalyticsTracker(module, labelsProvider.get(), commaProvider.get());
  }

  public static AnalyticsFactory create(FlightsModule module,
      Provider<PriceFormatter> labelsProvider, Provider<CommaProvider> commaProvider) {
    return new AnalyticsFactory(module, labelsProvider, commaProvider);
  }

  /**
   * Shared by get() and by callers that already hold plain instances. checkNotNullFromProvides
   * throws if the module method returns null, so no caller receives null from here.
   */
  public static ItineraryAnalytics proxyProvideAnalyticsTracker(FlightsModule instance,
      PriceFormatter priceFormatter, CommaProvider commaProvider) {
    ItineraryAnalytics provided = instance.provideAnalyticsTracker(priceFormatter, commaProvider);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
