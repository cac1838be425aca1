/*
 * Supplies the booking timetable details presenter to Dagger. The factory stores the module plus
 * fourteen providers at creation; each get() asks every provider for its value in a fixed order,
 * then hands all fourteen values to the module's provideBookingTimetableDetailsPresenter, which
 * adds its own SearchConfig and DetailedCarrier and constructs the presenter. A null from the
 * module is turned into a NullPointerException, so callers of get() never receive null. Nothing is
 * cached here, and the module method always calls new, so every get() yields a newly built
 * presenter.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverter;
import net.brasaro.go.bookingdetails.presenter.BookingTimetableDetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class BookingTimetableDetailsModule_ProvideBookingTimetableDetailsPresenterFactory implements Factory<BookingTimetableDetailsPresenter> {
  /**
   * The module instance carries the SearchConfig and DetailedCarrier, which is why those two
   * values have no provider field here.
   */
  private final BookingTimetableDetailsModule module;

  /**
   * Each provider field is the source for one parameter of the module method; none is asked for a
   * value until get() runs.
   */
  private final Provider<FlightsPollingDataHandler> pollingDataHandlerProvider;

  /**
   * This field, timetableSelectionConfigProvider and schedulerProvider share their names with the
   * wrapped types, but they hold Provider wrappers, so .get() is needed to reach the object
   * itself.
   */
  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<Watchdog> watchdogProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  private final Provider<BookingTimetableWidgetConverter> bookingTimetableWidgetConverterProvider;

  private final Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider;

  /**
   * Feeds the parameter the module method names watchedFlightConverter.
   */
  private final Provider<WatchedFlightConverterFromItineraryToStored> watchedFlightConverterFromItineraryToStoredProvider;

  private final Provider<ItineraryContextFiller> itineraryContextFillerProvider;

  /**
   * Provides TimetableWidgetInvoker values; the module method receives them under the parameter
   * name timetableWidgetConverter.
   */
  private final Provider<TimetableWidgetInvoker> timetableWidgetConverterProvider;

  private final Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The RouteHappy client and converter both go straight to the presenter; the RouteHappyConverter
   * type is also a dependency of BookingTimetableWidgetConverter in the module.
   */
  private final Provider<RouteHappyClient> routeHappyClientProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<RouteHappyConverter> routeHappyConverterProvider;

  /**
   * Only stores the references; no provider is invoked here, so building the factory resolves
   * nothing.
   */
  public BookingTimetableDetailsModule_ProvideBookingTimetableDetailsPresenterFactory(
      BookingTimetableDetailsModule module,
      Provider<FlightsPollingDataHandler> pollingDataHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<Watchdog> watchdogProvider, Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<BookingTimetableWidgetConverter> bookingTimetableWidgetConverterProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromItineraryToStored> watchedFlightConverterFromItineraryToStoredProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<TimetableWidgetInvoker> timetableWidgetConverterProvider,
      Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider) {
    this.module = module;
    this.pollingDataHandlerProvider = pollingDataHandlerProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.watchdogProvider = watchdogProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
    this.bookingTimetableWidgetConverterProvider = bookingTimetableWidgetConverterProvider;
    this.watchedFlightsDataHandlerProvider = watchedFlightsDataHandlerProvider;
    this.watchedFlightConverterFromItineraryToStoredProvider = watchedFlightConverterFromItineraryToStoredProvider;
    this.itineraryContextFillerProvider = itineraryContextFillerProvider;
    this.timetableWidgetConverterProvider = timetableWidgetConverterProvider;
    this.timetableSelectionConfigProvider = timetableSelectionConfigProvider;
    this.schedulerProvider = schedulerProvider;
    this.routeHappyClientProvider = routeHappyClientProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.routeHappyConverterProvider = routeHappyConverterProvider;
  }

  /**
   * Delegates to the static provideInstance with every stored field, keeping the instance and
   * static paths on one route.
   */
  @Override
  public BookingTimetableDetailsPresenter get() {
    return provideInstance(module, pollingDataHandlerProvider, passengerConfigurationProvider, watchdogProvider, itineraryUtilProvider, bookingTimetableWidgetConverterProvider, watchedFlightsDataHandlerProvider, watchedFlightConverterFromItineraryToStoredProvider, itineraryContextFillerProvider, timetableWidgetConverterProvider, timetableSelectionConfigProvider, schedulerProvider, routeHappyClientProvider, acgConfigurationRepositoryProvider, routeHappyConverterProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, polling
   * data handler first and RouteHappy converter last; if one throws, later providers are not asked
   * and no presenter is built.
   */
  public static BookingTimetableDetailsPresenter provideInstance(BookingTimetableDetailsModule module,
      Provider<FlightsPollingDataHandler> pollingDataHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<Watchdog> watchdogProvider, Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<BookingTimetableWidgetConverter> bookingTimetableWidgetConverterProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromItineraryToStored> watchedFlightConverterFromItineraryToStoredProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<TimetableWidgetInvoker> timetableWidgetConverterProvider,
      Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider) {
    return proxyProvideBookingTimetableDetailsPresenter(module, pollingDataHandlerProvider.get(), passengerConfigurationProvider.get(), watchdogProvider.get(), itineraryUtilProvider.get(), bookingTimetableWidgetConverterProvider.get(), watchedFlightsDataHandlerProvider.get(), watchedFlightConverterFromItineraryToStoredProvider.get(), itineraryContextFillerProvider.get(), timetableWidgetConverterProvider.get(), timetableSelectionConfigProvider.get(), schedulerProvider.get(), routeHappyClientProvider.get(), acgConfigurationRepositoryProvider.get(), routeHappyConverterProvider.get());
  }

  /**
   * Static builder used in place of the constructor; it resolves nothing, so no provider is
   * touched until get().
   */
  public static BookingTimetableDetailsModule_ProvideBookingTimetableDetailsPresenterFactory create(
      BookingTimetableDetailsModule module,
      Provider<FlightsPollingDataHandler> pollingDataHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<Watchdog> watchdogProvider, Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<BookingTimetableWidgetConverter> bookingTimetableWidgetConverterProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromItineraryToStored> watchedFlightConverterFromItineraryToStoredProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<TimetableWidgetInvoker> timetableWidgetConverterProvider,
      Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider) {
    return new BookingTimetableDetailsModule_ProvideBookingTimetableDetailsPresenterFactory(module, pollingDataHandlerProvider, passengerConfigurationProvider, watchdogProvider, itineraryUtilProvider, bookingTimetableWidgetConverterProvider, watchedFlightsDataHandlerProvider, watchedFlightConverterFromItineraryToStoredProvider, itineraryContextFillerProvider, timetableWidgetConverterProvider, timetableSelectionConfigProvider, schedulerProvider, routeHappyClientProvider, acgConfigurationRepositoryProvider, routeHappyConverterProvider);
  }

  /**
   * Parameters are matched to the module method by position, not by name, so this list must keep
   * the module method's order; for example the value from
   * watchedFlightConverterFromItineraryToStoredProvider arrives here as watchedFlightConverter and
   * goes seventh into the call.
   */
  public static BookingTimetableDetailsPresenter proxyProvideBookingTimetableDetailsPresenter(
      BookingTimetableDetailsModule instance, FlightsPollingDataHandler pollingDataHandler,
      PassengerConfigurationProvider passengerConfigurationProvider, Watchdog watchdog,
      ItineraryUtil itineraryUtil,
      BookingTimetableWidgetConverter bookingTimetableWidgetConverter,
      WatchedFlightsDataHandler watchedFlightsDataHandler,
      WatchedFlightConverterFromItineraryToStored watchedFlightConverter,
      ItineraryContextFiller itineraryContextFiller,
      TimetableWidgetInvoker timetableWidgetConverter,
      TimetableSelectionConfigProvider timetableSelectionConfigProvider,
      SchedulerProvider schedulerProvider, RouteHappyClient routeHappyClient,
      ACGConfigurationRepository acgConfigurationRepository,
      RouteHappyConverter routeHappyConverter) {
    // The message states the rule for the module method: it is not marked @Nullable, so a null
    // return fails here with a NullPointerException rather than reaching whoever asked for the
    // presenter.
    return Preconditions.checkNotNull(instance.provideBookingTimetableDetailsPresenter(pollingDataHandler, passengerConfigurationProvider, watchdog, itineraryUtil, bookingTimetableWidgetConverter, watchedFlightsDataHandler, watchedFlightConverter, itineraryContextFiller, timetableWidgetConverter, timetableSelectionConfigProvider, schedulerProvider, routeHappyClient, acgConfigurationRepository, routeHappyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
