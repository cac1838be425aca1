/*
 * Dagger Factory for the ScreenShareDeeplinkGenerator binding: it holds the module and eight
 * providers. On get() it resolves all of them and passes the values to the module's
 * provideScreenShareDeeplinkGenerator, rejecting a null result. The app version arrives through a
 * Provider<String> like every other dependency. Argument order throughout follows the module
 * method, not the generator's own constructor; the module does the reordering.
 */
package net.brasaro.go.platform.flights.screenshare.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ScreenShareDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ScreenShareActivityModule_ProvideScreenShareDeeplinkGeneratorFactory implements Factory<ScreenShareDeeplinkGenerator> {
  private final ScreenShareActivityModule module;
  /**
   * The only String input; it is passed on unchecked, so a null or blank version reaches the
   * generator as is.
   */
  private final Provider<String> appVersionProvider;
  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<AnnotationScoreHelper> annotationScoreHelperProvider;
  /**
   * Booking-details comes before day-view here and in the module, while the generator constructor
   * takes day-view first; the module swaps them.
   */
  private final Provider<FlightsBookingDetailsDeeplinkGenerator> flightsBookingDetailsDeeplinkGeneratorProvider;
  private final Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider;
  private final Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider;
  private final Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider;

  public ScreenShareActivityModule_ProvideScreenShareDeeplinkGeneratorFactory(
      ScreenShareActivityModule module, Provider<String> appVersionProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider,
      Provider<FlightsBookingDetailsDeeplinkGenerator> flightsBookingDetailsDeeplinkGeneratorProvider,
      Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider,
      Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider,
      Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.annotationScoreHelperProvider = annotationScoreHelperProvider;
    this.flightsBookingDetailsDeeplinkGeneratorProvider = flightsBookingDetailsDeeplinkGeneratorProvider;
    this.flightsDayViewDeeplinkGeneratorProvider = flightsDayViewDeeplinkGeneratorProvider;
    this.homeDeeplinkGeneratorProvider = homeDeeplinkGeneratorProvider;
    this.topicDeeplinkGeneratorProvider = topicDeeplinkGeneratorProvider;
  }

  /**
   * Resolves every provider on each call, and the module constructs a new generator every time, so
   * two calls yield two distinct generators even when their inputs are shared.
   */
  @Override
  public ScreenShareDeeplinkGenerator get() {
    return provideInstance(module, appVersionProvider, travellerIdentityHandlerProvider, localizationManagerProvider, annotationScoreHelperProvider, flightsBookingDetailsDeeplinkGeneratorProvider, flightsDayViewDeeplinkGeneratorProvider, homeDeeplinkGeneratorProvider, topicDeeplinkGeneratorProvider);
  }

  /**
   * Providers are read left to right in the module method's parameter order, app version first and
   * topic generator last; if any provider throws, the later ones are never resolved and the module
   * is not called.
   */
  public static ScreenShareDeeplinkGenerator provideInstance(ScreenShareActivityModule module,
      Provider<String> appVersionProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider,
      Provider<FlightsBookingDetailsDeeplinkGenerator> flightsBookingDetailsDeeplinkGeneratorProvider,
      Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider,
      Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider,
      Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider) {
    return proxyProvideScreenShareDeeplinkGenerator(module, appVersionProvider.get(), travellerIdentityHandlerProvider.get(), localizationManagerProvider.get(), annotationScoreHelperProvider.get(), flightsBookingDetailsDeeplinkGeneratorProvider.get(), flightsDayViewDeeplinkGeneratorProvider.get(), homeDeeplinkGeneratorProvider.get(), topicDeeplinkGeneratorProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the nine references without checking them, so a null
   * provider shows up only when get() runs.
   */
  public static ScreenShareActivityModule_ProvideScreenShareDeeplinkGeneratorFactory create(
      ScreenShareActivityModule module, Provider<String> appVersionProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider,
      Provider<FlightsBookingDetailsDeeplinkGenerator> flightsBookingDetailsDeeplinkGeneratorProvider,
      Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider,
      Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider,
      Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider) {
    return new ScreenShareActivityModule_ProvideScreenShareDeeplinkGeneratorFactory(module, appVersionProvider, travellerIdentityHandlerProvider, localizationManagerProvider, annotationScoreHelperProvider, flightsBookingDetailsDeeplinkGeneratorProvider, flightsDayViewDeeplinkGeneratorProvider, homeDeeplinkGeneratorProvider, topicDeeplinkGeneratorProvider);
  }

  /**
   * Lets callers that already hold the resolved values skip the providers. The values go to the
   * module in its parameter order, for example appVersion right after the module instance and
   * topicDeeplinkGenerator last. Preconditions.checkNotNull throws NullPointerException with the
   * given message if the module returns null.
   */
  public static ScreenShareDeeplinkGenerator proxyProvideScreenShareDeeplinkGenerator(
      ScreenShareActivityModule instance, String appVersion,
      TravellerIdentityHandler travellerIdentityHandler, LocalizationManager localizationManager,
      AnnotationScoreHelper annotationScoreHelper,
      FlightsBookingDetailsDeeplinkGenerator flightsBookingDetailsDeeplinkGenerator,
      FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator,
      HomeDeeplinkGenerator homeDeeplinkGenerator,
      TopicDeeplinkGenerator topicDeeplinkGenerator) {
    return Preconditions.checkNotNull(instance.provideScreenShareDeeplinkGenerator(appVersion, travellerIdentityHandler, localizationManager, annotationScoreHelper, flightsBookingDetailsDeeplinkGenerator, flightsDayViewDeeplinkGenerator, homeDeeplinkGenerator, topicDeeplinkGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
