/*
 * Dagger Factory that supplies a TimetableWidgetFunction. get() resolves ItineraryUtil,
 * StringListChecker and ACGConfigurationRepository from their providers and passes them, with
 * DayViewModule2, to createItineraryHelper. The static create and provideItinerary let a caller
 * build the factory or the value directly. A null result from the module is rejected.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.contract.validation.StringListChecker;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ItineraryFactory implements Factory<TimetableWidgetFunction> {
  private final DayViewModule2 module;

  /**
   * Resolved lazily at get() time, not when the factory is constructed.
   */
  private final Provider<ItineraryUtil> itineraryUtilProvider;

  /**
   * Supplies the StringListChecker that is forwarded as the config argument.
   */
  private final Provider<StringListChecker> configProvider;

  /**
   * Supplies the configuration repository forwarded to the module.
   */
  private final Provider<ACGConfigurationRepository> repositoryProvider;

  public ItineraryFactory(
      DayViewModule2 module,
      Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<StringListChecker> configProvider,
      Provider<ACGConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.itineraryUtilProvider = itineraryUtilProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The three providers are queried on every call, so each result uses whatever instances their
   * bindings return at that moment.
   */
  @Override
  public TimetableWidgetFunction get() {
    return provideItinerary(
        module, itineraryUtilProvider.get(), configProvider.get(), repositoryProvider.get());
  }

  public static ItineraryFactory create(
      DayViewModule2 module,
      Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<StringListChecker> configProvider,
      Provider<ACGConfigurationRepository> repositoryProvider) {
    return new ItineraryFactory(module, itineraryUtilProvider, configProvider, repositoryProvider);
  }

  /**
   * Forwards the three arguments in the same order to the module. checkNotNullFromProvides throws
   * if the module returns null.
   */
  public static TimetableWidgetFunction provideItinerary(
      DayViewModule2 instance,
      ItineraryUtil itineraryUtil,
      StringListChecker config,
      ACGConfigurationRepository repository) {
    TimetableWidgetFunction function = instance.createItineraryHelper(itineraryUtil, config, repository);
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }
}
