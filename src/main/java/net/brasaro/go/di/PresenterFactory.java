/*
 * Produces BookingDetailsPresenter instances through Dagger's Factory interface. It holds a
 * FlightsModule plus one provider per presenter dependency. get() resolves all nineteen providers
 * in argument order and hands the values to the static proxy, which calls
 * FlightsModule.providePresenter and rejects a null result. Nothing is cached, so each get() asks
 * every provider again and yields a new presenter with its own new watchdog.
 */
package net.brasaro.go.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;

public final class PresenterFactory implements Factory<BookingDetailsPresenter> {
  /**
   * Module whose providePresenter does the actual construction. It must be non-null, since the
   * proxy calls it directly.
   */
  private final FlightsModule module;

  /**
   * Several field names here do not match the type they supply, so go by the generic type. This
   * one supplies the BookingDetailsViewModel, the first argument to providePresenter.
   */
  private final Provider<BookingDetailsViewModel> bookingSourceProvider;

  private final Provider<FlightsPollingDataHandler> handlerProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

  private final Provider<AppsFlyerHelper> appsFlyerProvider;

  /**
   * Asked once per get(). If it is backed by AnalyticsFactory, every presenter receives a distinct
   * ItineraryAnalytics.
   */
  private final Provider<ItineraryAnalytics> analyticsProvider;

  /**
   * Sixth here and sixth in providePresenter, but FlightsModule passes it fifteenth to the
   * presenter constructor.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ACGConfigurationRepository> acgRepositoryProvider;

  /**
   * Supplies the RouteHappyRepository, passed eighth to providePresenter.
   */
  private final Provider<RouteHappyRepository> bookingLegSourceProvider;

  /**
   * Supplies the RouteHappyConverter, whatever the field name suggests. It is the ninth argument.
   */
  private final Provider<RouteHappyConverter> tripRepositoryProvider;

  private final Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider;

  /**
   * Supplies the FlightsBookingDetailsUrlBuilder, the eleventh argument.
   */
  private final Provider<FlightsBookingDetailsUrlBuilder> deepLinkProvider;

  private final Provider<AnalyticsDispatcher> dispatcherProvider;

  /**
   * Supplies the BookingDetailsSavedFlightPresenter, the thirteenth argument.
   */
  private final Provider<BookingDetailsSavedFlightPresenter> flightSearchProvider;

  private final Provider<SavedFlightIdChecker> savedFlightsProvider;

  /**
   * Supplies the CheckoutNavigator, the fifteenth argument to providePresenter.
   */
  private final Provider<CheckoutNavigator> optionsProvider;

  private final Provider<TrackingListener> adsContractProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * Supplies the SafetyMeasuresEventLogger, the eighteenth argument.
   */
  private final Provider<SafetyMeasuresEventLogger> settingsProvider;

  /**
   * Supplies DeeplinkUtils. It is the last argument to providePresenter and the last provider
   * resolved in get().
   */
  private final Provider<DeeplinkUtils> deepLinkHandlerProvider;

  /**
   * Stores the module and every provider without calling any of them. Building the factory
   * therefore has no side effects, and a failing provider only fails when get() runs.
   */
  public PresenterFactory(FlightsModule module,
      Provider<BookingDetailsViewModel> bookingSourceProvider,
      Provider<FlightsPollingDataHandler> handlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<AppsFlyerHelper> appsFlyerProvider, Provider<ItineraryAnalytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ACGConfigurationRepository> acgRepositoryProvider,
      Provider<RouteHappyRepository> bookingLegSourceProvider,
      Provider<RouteHappyConverter> tripRepositoryProvider,
      Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider,
      Provider<FlightsBookingDetailsUrlBuilder> deepLinkProvider,
      Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<BookingDetailsSavedFlightPresenter> flightSearchProvider,
      Provider<SavedFlightIdChecker> savedFlightsProvider,
      Provider<CheckoutNavigator> optionsProvider, Provider<TrackingListener> adsContractProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SafetyMeasuresEventLogger> settingsProvider,
      Provider<DeeplinkUtils> deepLinkHandlerProvider) {
    this.module = module;
    this.bookingSourceProvider = bookingSourceProvider;
    this.handlerProvider = handlerProvider;
    this.passengerConfigProvider = passengerConfigProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
    this.bookingLegSourceProvider = bookingLegSourceProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.flightSearchProvider = flightSearchProvider;
    this.savedFlightsProvider = savedFlightsProvider;
    this.optionsProvider = optionsProvider;
    this.adsContractProvider = adsContractProvider;
    this.authStateProvider = authStateProvider;
    this.settingsProvider = settingsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Java evaluates arguments left to right, so providers are resolved in declaration order, view
    // model first and DeeplinkUtils last. If one throws, the earlier ones have already run and no
    // presenter is built. Every parameter type is distinct, so a mismatch with
    // proxyProvidePresenter fails to compile rather than wiring the wrong object.
    return proxyProvidePresenter(module, bookingSourceProvider.get(), handlerProvider.get(), passengerConfigProvider.get(), appsFlyerProvider.get(), analyticsProvider.get(), schedulerProvider.get(), acgRepositoryProvider.get(), bookingLegSourceProvider.get(), tripRepositoryProvider.get(), deepLinkUseCaseProvider.get(), deepLinkProvider.get(), dispatcherProvider.get(), flightSearchProvider.get(), savedFlightsProvider.get(), optionsProvider.get(), adsContractProvider.get(), authStateProvider.get(), settingsProvider.get(), deepLinkHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list. It resolves nothing.
   */
  public static PresenterFactory create(FlightsModule module,
      Provider<BookingDetailsViewModel> bookingSourceProvider,
      Provider<FlightsPollingDataHandler> handlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<AppsFlyerHelper> appsFlyerProvider, Provider<ItineraryAnalytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ACGConfigurationRepository> acgRepositoryProvider,
      Provider<RouteHappyRepository> bookingLegSourceProvider,
      Provider<RouteHappyConverter> tripRepositoryProvider,
      Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider,
      Provider<FlightsBookingDetailsUrlBuilder> deepLinkProvider,
      Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<BookingDetailsSavedFlightPresenter> flightSearchProvider,
      Provider<SavedFlightIdChecker> savedFlightsProvider,
      Provider<CheckoutNavigator> optionsProvider, Provider<TrackingListener> adsContractProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SafetyMeasuresEventLogger> settingsProvider,
      Provider<DeeplinkUtils> deepLinkHandlerProvider) {
    return new PresenterFactory(module, bookingSourceProvider, handlerProvider, passengerConfigProvider, appsFlyerProvider, analyticsProvider, schedulerProvider, acgRepositoryProvider, bookingLegSourceProvider, tripRepositoryProvider, deepLinkUseCaseProvider, deepLinkProvider, dispatcherProvider, flightSearchProvider, savedFlightsProvider, optionsProvider, adsContractProvider, authStateProvider, settingsProvider, deepLinkHandlerProvider);
  }

  /**
   * Lets callers pass ready-made instances instead of providers. They are forwarded unchanged, in
   * the same order, to FlightsModule.providePresenter.
   */
  public static BookingDetailsPresenter proxyProvidePresenter(FlightsModule instance,
      BookingDetailsViewModel viewModel, FlightsPollingDataHandler handler,
      PassengerConfigurationProvider passengerConfigurationProvider, AppsFlyerHelper appsFlyerHelper,
      ItineraryAnalytics itineraryAnalytics, SchedulerProvider schedulerProvider,
      ACGConfigurationRepository acgConfigurationRepository,
      RouteHappyRepository routeHappyRepository, RouteHappyConverter routeHappyConverter,
      DeeplinkAnalyticsTracker deeplinkAnalyticsTracker,
      FlightsBookingDetailsUrlBuilder flightsBookingDetailsUrlBuilder,
      AnalyticsDispatcher analyticsDispatcher, BookingDetailsSavedFlightPresenter savedFlightsPresenter,
      SavedFlightIdChecker savedFlightIdChecker, CheckoutNavigator checkoutNavigator,
      TrackingListener trackingListener, AuthStateProvider authStateProvider,
      SafetyMeasuresEventLogger safetyMeasuresEventLogger, DeeplinkUtils deeplinkUtils) {
    BookingDetailsPresenter provided = instance.providePresenter(viewModel, handler, passengerConfigurationProvider, appsFlyerHelper, itineraryAnalytics, schedulerProvider, acgConfigurationRepository, routeHappyRepository, routeHappyConverter, deeplinkAnalyticsTracker, flightsBookingDetailsUrlBuilder, analyticsDispatcher, savedFlightsPresenter, savedFlightIdChecker, checkoutNavigator, trackingListener, authStateProvider, safetyMeasuresEventLogger, deeplinkUtils);
    // Throws if the module returned null, so get() never hands a null presenter to its caller.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
