/*
 * Creates WatchedFlightsPresenter instances for injection from a stored-to-booking watched-flight
 * converter, the passenger configuration, the grouped watched-flights handler and a scheduler
 * source. get() hands the stored providers to provideInstance, which resolves one value from each.
 * The proxy method then calls NewHomeModule.provideWatchedFlightsPresenter and throws if it
 * returns null. The module and the providers are final fields assigned once, and no presenter is
 * kept between calls.
 */
package net.brasaro.go.newhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.newhome.presenter.watchedflights.WatchedFlightsPresenter;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class NewHomeModule_ProvideWatchedFlightsPresenterFactory implements Factory<WatchedFlightsPresenter> {
  /**
   * The module whose provide method builds the presenter; it is shared by every get() call.
   */
  private final NewHomeModule module;

  private final Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider;

  /**
   * Holds a Provider of SchedulerProvider, so its get() returns the SchedulerProvider that the
   * proxy method receives as schedulers.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the arguments unchecked; a null one surfaces as a NullPointerException only when get()
   * runs.
   */
  public NewHomeModule_ProvideWatchedFlightsPresenterFactory(NewHomeModule module,
      Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.watchedFlightConverterFromStoredToBookingProvider = watchedFlightConverterFromStoredToBookingProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.groupedWatchedFlightsDataHandlerProvider = groupedWatchedFlightsDataHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WatchedFlightsPresenter get() {
    // Because nothing is cached here, every call repeats the lookups and the module call.
    return provideInstance(module, watchedFlightConverterFromStoredToBookingProvider, passengerConfigurationProvider, groupedWatchedFlightsDataHandlerProvider, schedulerProvider);
  }

  public static WatchedFlightsPresenter provideInstance(NewHomeModule module,
      Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Left-to-right argument evaluation fixes the lookup order as converter, passenger
    // configuration, grouped handler, then schedulers. A throwing provider prevents the later
    // lookups and the module call.
    return proxyProvideWatchedFlightsPresenter(module, watchedFlightConverterFromStoredToBookingProvider.get(), passengerConfigurationProvider.get(), groupedWatchedFlightsDataHandlerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static NewHomeModule_ProvideWatchedFlightsPresenterFactory create(NewHomeModule module,
      Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewHomeModule_ProvideWatchedFlightsPresenterFactory(module, watchedFlightConverterFromStoredToBookingProvider, passengerConfigurationProvider, groupedWatchedFlightsDataHandlerProvider, schedulerProvider);
  }

  /**
   * Lets code holding the four resolved objects build the presenter through the module with the
   * same null guard.
   */
  public static WatchedFlightsPresenter proxyProvideWatchedFlightsPresenter(NewHomeModule instance, WatchedFlightConverterFromStoredToBooking watchedFlightConverter, PassengerConfigurationProvider passengerConfiguration, GroupedWatchedFlightsDataHandler groupedWatchedFlightsDataHandler, SchedulerProvider schedulers) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWatchedFlightsPresenter(watchedFlightConverter, passengerConfiguration, groupedWatchedFlightsDataHandler, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
