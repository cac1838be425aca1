/*
 * Assembles a BookingDetailsPresenter from seventeen dependencies by resolving each from its
 * provider and passing the values to BookingDetailsModule.provideBookingDetailsPresenter. The path
 * is get(), then provideInstance, which calls get() on every provider in a fixed order, then
 * proxyProvideBookingDetailsPresenter, which calls the module and null-checks the result. The
 * module reference and the seventeen providers are fixed at construction and shared by all calls.
 * Nothing built is stored, so each get() resolves every dependency again, and the module
 * constructs a new presenter.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class BookingDetailsModule_ProvideBookingDetailsPresenterFactory implements Factory<BookingDetailsPresenter> {
  /**
   * The module whose provideBookingDetailsPresenter does the construction. Its own stored
   * parameters are not read on this path; only the value from parametersProvider reaches the
   * presenter.
   */
  private final BookingDetailsModule module;

  /**
   * Supplies the parameters handed to the presenter, so whatever this provider returns is what the
   * presenter sees.
   */
  private final Provider<BookingDetailsParameters> parametersProvider;

  private final Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * The field name ends in Provider because the type does. It holds a Provider whose get() yields
   * a PassengerConfigurationProvider.
   */
  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider;

  private final Provider<WatchedFlightConverterFromBookingToStored> watchedFlightsConverterProvider;

  /**
   * Matched by the full generic type Storage<Boolean>, which is also the return type of
   * BookingDetailsModule.provideFeedbackSharedPreferences.
   */
  private final Provider<Storage<Boolean>> watchedShowedStorageProvider;

  private final Provider<WatchedFlightMatcher> watchedFlightMatcherProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<Watchdog> watchdogProvider;

  private final Provider<ItineraryContextFiller> itineraryContextFillerProvider;

  /**
   * This is a Provider of SchedulerProvider. The parameter with the same name in the constructor
   * and the static methods refers to this provider, not to a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<RouteHappyClient> routeHappyClientProvider;

  private final Provider<RouteHappyConverter> routeHappyConverterProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  /**
   * Its name differs from the flightsBookingDetailsDeeplinkGenerator parameter it feeds in the
   * module method. The two are matched by position, not by name.
   */
  private final Provider<FlightsBookingDetailsDeeplinkGenerator> bookingDetailsDeeplinkGeneratorProvider;

  /**
   * Only stores references and calls no provider. Building the factory therefore resolves nothing,
   * and a failing provider shows up only on the first get().
   */
  public BookingDetailsModule_ProvideBookingDetailsPresenterFactory(BookingDetailsModule module,
      Provider<BookingDetailsParameters> parametersProvider,
      Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromBookingToStored> watchedFlightsConverterProvider,
      Provider<Storage<Boolean>> watchedShowedStorageProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<Watchdog> watchdogProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsBookingDetailsDeeplinkGenerator> bookingDetailsDeeplinkGeneratorProvider) {
    // Each field mirrors the constructor parameter of the same name. Adding a dependency means
    // adding a field, an assignment and an argument in get(), provideInstance, create and
    // proxyProvideBookingDetailsPresenter alike.
    this.module = module;
    this.parametersProvider = parametersProvider;
    this.flightsPollingDataHandlerProvider = flightsPollingDataHandlerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.watchedFlightsDataHandlerProvider = watchedFlightsDataHandlerProvider;
    this.watchedFlightsConverterProvider = watchedFlightsConverterProvider;
    this.watchedShowedStorageProvider = watchedShowedStorageProvider;
    this.watchedFlightMatcherProvider = watchedFlightMatcherProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.watchdogProvider = watchdogProvider;
    this.itineraryContextFillerProvider = itineraryContextFillerProvider;
    this.schedulerProvider = schedulerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.routeHappyClientProvider = routeHappyClientProvider;
    this.routeHappyConverterProvider = routeHappyConverterProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.bookingDetailsDeeplinkGeneratorProvider = bookingDetailsDeeplinkGeneratorProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Every provider has a distinct generic type, so an argument out of order here fails to
    // compile instead of silently wiring the wrong dependency.
    return provideInstance(module, parametersProvider, flightsPollingDataHandlerProvider, localizationManagerProvider, passengerConfigurationProvider, watchedFlightsDataHandlerProvider, watchedFlightsConverterProvider, watchedShowedStorageProvider, watchedFlightMatcherProvider, appsFlyerHelperProvider, watchdogProvider, itineraryContextFillerProvider, schedulerProvider, acgConfigurationRepositoryProvider, routeHappyClientProvider, routeHappyConverterProvider, deeplinkPageValidatorProvider, bookingDetailsDeeplinkGeneratorProvider);
  }

  /**
   * Being static, this lets a caller that holds the module and providers build a presenter without
   * a factory instance.
   */
  public static BookingDetailsPresenter provideInstance(BookingDetailsModule module,
      Provider<BookingDetailsParameters> parametersProvider,
      Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromBookingToStored> watchedFlightsConverterProvider,
      Provider<Storage<Boolean>> watchedShowedStorageProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<Watchdog> watchdogProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsBookingDetailsDeeplinkGenerator> bookingDetailsDeeplinkGeneratorProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in declaration order,
    // from parameters to the deeplink generator. If one throws, the later ones are never called
    // and no presenter is built. With seventeen providers, each get() on this factory makes
    // seventeen provider calls plus one module call.
    return proxyProvideBookingDetailsPresenter(module, parametersProvider.get(), flightsPollingDataHandlerProvider.get(), localizationManagerProvider.get(), passengerConfigurationProvider.get(), watchedFlightsDataHandlerProvider.get(), watchedFlightsConverterProvider.get(), watchedShowedStorageProvider.get(), watchedFlightMatcherProvider.get(), appsFlyerHelperProvider.get(), watchdogProvider.get(), itineraryContextFillerProvider.get(), schedulerProvider.get(), acgConfigurationRepositoryProvider.get(), routeHappyClientProvider.get(), routeHappyConverterProvider.get(), deeplinkPageValidatorProvider.get(), bookingDetailsDeeplinkGeneratorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order, offered as a
   * static entry point.
   */
  public static BookingDetailsModule_ProvideBookingDetailsPresenterFactory create(
      BookingDetailsModule module, Provider<BookingDetailsParameters> parametersProvider,
      Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromBookingToStored> watchedFlightsConverterProvider,
      Provider<Storage<Boolean>> watchedShowedStorageProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<Watchdog> watchdogProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsBookingDetailsDeeplinkGenerator> bookingDetailsDeeplinkGeneratorProvider) {
    return new BookingDetailsModule_ProvideBookingDetailsPresenterFactory(module, parametersProvider, flightsPollingDataHandlerProvider, localizationManagerProvider, passengerConfigurationProvider, watchedFlightsDataHandlerProvider, watchedFlightsConverterProvider, watchedShowedStorageProvider, watchedFlightMatcherProvider, appsFlyerHelperProvider, watchdogProvider, itineraryContextFillerProvider, schedulerProvider, acgConfigurationRepositoryProvider, routeHappyClientProvider, routeHappyConverterProvider, deeplinkPageValidatorProvider, bookingDetailsDeeplinkGeneratorProvider);
  }

  /**
   * Takes resolved values instead of providers, so it can be used when the dependencies are
   * already at hand. It adds only the null check around the module call.
   */
  public static BookingDetailsPresenter proxyProvideBookingDetailsPresenter(
      BookingDetailsModule instance, BookingDetailsParameters parameters,
      FlightsPollingDataHandler flightsPollingDataHandler,
      LocalizationManager localizationManager,
      PassengerConfigurationProvider passengerConfigurationProvider,
      WatchedFlightsDataHandler watchedFlightsDataHandler,
      WatchedFlightConverterFromBookingToStored watchedFlightsConverter,
      Storage<Boolean> watchedShowedStorage, WatchedFlightMatcher watchedFlightMatcher,
      AppsFlyerHelper appsFlyerHelper, Watchdog watchdog,
      ItineraryContextFiller itineraryContextFiller, SchedulerProvider schedulerProvider,
      ACGConfigurationRepository acgConfigurationRepository, RouteHappyClient routeHappyClient,
      RouteHappyConverter routeHappyConverter, DeeplinkPageValidator deeplinkPageValidator,
      FlightsBookingDetailsDeeplinkGenerator flightsBookingDetailsDeeplinkGenerator) {
    // With the module body shown, which returns a newly constructed presenter, this check does not
    // fire. A null result would throw a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideBookingDetailsPresenter(parameters, flightsPollingDataHandler, localizationManager, passengerConfigurationProvider, watchedFlightsDataHandler, watchedFlightsConverter, watchedShowedStorage, watchedFlightMatcher, appsFlyerHelper, watchdog, itineraryContextFiller, schedulerProvider, acgConfigurationRepository, routeHappyClient, routeHappyConverter, deeplinkPageValidator, flightsBookingDetailsDeeplinkGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
