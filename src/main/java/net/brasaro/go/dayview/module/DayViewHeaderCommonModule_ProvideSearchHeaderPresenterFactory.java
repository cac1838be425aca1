/*
 * Builds the day-view header presenter on demand by handing seven resolved dependencies to the
 * module's provideSearchHeaderPresenter method. The constructor or create() only stores the module
 * and the providers. get() passes them to provideInstance, which calls get() on each provider and
 * forwards the results to proxyProvideSearchHeaderPresenter. That last step invokes the module
 * method and turns a null result into a NullPointerException, so a caller of get() receives either
 * a presenter or an exception. Every get() runs the module method again, so whether presenters are
 * shared is decided by the module and the providers, not here.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonScreenPresenter;
import net.brasaro.go.dayview.util.PlaceCombinationValidator;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.dayviewinit.FlightsDayViewInitialSearchConfigHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Supplies the DayViewHeaderCommonScreenPresenter from the module and seven dependencies. It holds
 * providers rather than values, so no dependency is resolved until get() runs.
 */
public final class DayViewHeaderCommonModule_ProvideSearchHeaderPresenterFactory implements Factory<DayViewHeaderCommonScreenPresenter> {
  /**
   * Module whose provideSearchHeaderPresenter does the actual construction; it is kept as a value,
   * not a provider, so the same module instance serves every get().
   */
  private final DayViewHeaderCommonModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Supplies the SortFilterViewModel that is passed to the module as its sortFilterMediator
   * argument.
   */
  private final Provider<SortFilterViewModel> sortFilterMediatorProvider;

  /**
   * Despite the Provider suffix on the field, the type it yields is itself a
   * PassengerConfigurationProvider, which reaches the module as passengerConfiguration.
   */
  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<PlaceCombinationValidator> placeCombinationValidatorProvider;

  private final Provider<FlightsDayViewInitialSearchConfigHandler> flightsDayViewInitialSearchConfigHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider;

  /**
   * Only assigns the fields; no provider is called and none is null-checked, so a null provider
   * would show up only when get() runs.
   */
  public DayViewHeaderCommonModule_ProvideSearchHeaderPresenterFactory(DayViewHeaderCommonModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<PlaceCombinationValidator> placeCombinationValidatorProvider,
      Provider<FlightsDayViewInitialSearchConfigHandler> flightsDayViewInitialSearchConfigHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.sortFilterMediatorProvider = sortFilterMediatorProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.placeCombinationValidatorProvider = placeCombinationValidatorProvider;
    this.flightsDayViewInitialSearchConfigHandlerProvider = flightsDayViewInitialSearchConfigHandlerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.identifyFirstVerticalHandlerProvider = identifyFirstVerticalHandlerProvider;
  }

  @Override
  public DayViewHeaderCommonScreenPresenter get() {
    return provideInstance(module, localizationManagerProvider, sortFilterMediatorProvider, passengerConfigurationProvider, placeCombinationValidatorProvider, flightsDayViewInitialSearchConfigHandlerProvider, acgConfigurationRepositoryProvider, identifyFirstVerticalHandlerProvider);
  }

  /**
   * Static so the same construction can run without a factory instance. Java evaluates arguments
   * left to right, so the providers are resolved in declared order, from the localization manager
   * to the first-vertical handler. If one throws, the later ones are not called and no presenter
   * is built.
   */
  public static DayViewHeaderCommonScreenPresenter provideInstance(DayViewHeaderCommonModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<PlaceCombinationValidator> placeCombinationValidatorProvider,
      Provider<FlightsDayViewInitialSearchConfigHandler> flightsDayViewInitialSearchConfigHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    return proxyProvideSearchHeaderPresenter(module, localizationManagerProvider.get(), sortFilterMediatorProvider.get(), passengerConfigurationProvider.get(), placeCombinationValidatorProvider.get(), flightsDayViewInitialSearchConfigHandlerProvider.get(), acgConfigurationRepositoryProvider.get(), identifyFirstVerticalHandlerProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the arguments in the same order.
   */
  public static DayViewHeaderCommonModule_ProvideSearchHeaderPresenterFactory create(DayViewHeaderCommonModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<PlaceCombinationValidator> placeCombinationValidatorProvider,
      Provider<FlightsDayViewInitialSearchConfigHandler> flightsDayViewInitialSearchConfigHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    return new DayViewHeaderCommonModule_ProvideSearchHeaderPresenterFactory(module, localizationManagerProvider, sortFilterMediatorProvider, passengerConfigurationProvider, placeCombinationValidatorProvider, flightsDayViewInitialSearchConfigHandlerProvider, acgConfigurationRepositoryProvider, identifyFirstVerticalHandlerProvider);
  }

  /**
   * Takes already-resolved values and calls the module method directly. Preconditions.checkNotNull
   * throws a NullPointerException carrying the given message if the module returns null, and
   * otherwise returns the presenter unchanged.
   */
  public static DayViewHeaderCommonScreenPresenter proxyProvideSearchHeaderPresenter(DayViewHeaderCommonModule instance,
      LocalizationManager localizationManager, SortFilterViewModel sortFilterMediator,
      PassengerConfigurationProvider passengerConfiguration,
      PlaceCombinationValidator placeCombinationValidator,
      FlightsDayViewInitialSearchConfigHandler flightsDayViewInitialSearchConfigHandler,
      ACGConfigurationRepository acgConfigurationRepository,
      IdentifyFirstVerticalHandler identifyFirstVerticalHandler) {
    return Preconditions.checkNotNull(instance.provideSearchHeaderPresenter(localizationManager, sortFilterMediator, passengerConfiguration, placeCombinationValidator, flightsDayViewInitialSearchConfigHandler, acgConfigurationRepository, identifyFirstVerticalHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
