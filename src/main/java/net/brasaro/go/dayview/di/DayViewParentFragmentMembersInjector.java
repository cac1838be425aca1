/*
 * Fills the six @Inject fields of DayViewParentFragment from the providers passed to its
 * constructor. injectMembers calls get() on each provider once per injection and assigns the
 * results through the static inject methods in a fixed order. The static methods write the fields
 * directly, which works because those fields are package-private or protected and this class
 * shares the fragment's package.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.legacy.dayview.switchmaps.NavigationParamToSearchConfigMapper;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DayViewParentFragmentMembersInjector implements MembersInjector<DayViewParentFragment> {
  /**
   * One provider for each injected field of the fragment, kept for every injectMembers call.
   */
  private final Provider<SortFilterViewModel> viewModelProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProviderProvider;

  private final Provider<NavigationParamToSearchConfigMapper> navigationMapperProvider;

  private final Provider<DayViewACGConfigurationRepository> configurationProvider;

  private final Provider<AnalyticsDispatcher> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DayViewParentFragmentMembersInjector(
      Provider<SortFilterViewModel> viewModelProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProviderProvider,
      Provider<NavigationParamToSearchConfigMapper> navigationMapperProvider,
      Provider<DayViewACGConfigurationRepository> configurationProvider,
      Provider<AnalyticsDispatcher> analyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.passengerConfigurationProviderProvider = passengerConfigurationProviderProvider;
    this.navigationMapperProvider = navigationMapperProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each static method sets one field on the given fragment and can be used without an injector
   * instance.
   */
  public static void injectAnalytics(DayViewParentFragment _injectee, AnalyticsDispatcher analytics) {
    _injectee.analytics = analytics;
  }

  public static void injectConfiguration(DayViewParentFragment _injectee,
      DayViewACGConfigurationRepository configuration) {
    _injectee.configuration = configuration;
  }

  public static void injectNavigationMapper(DayViewParentFragment _injectee,
      NavigationParamToSearchConfigMapper searchConfigFactory) {
    _injectee.searchConfigFactory = searchConfigFactory;
  }

  public static void injectPassengerConfiguration(DayViewParentFragment _injectee,
      PassengerConfigurationProvider passengerConfigurationProvider) {
    _injectee.passengerConfigurationProvider = passengerConfigurationProvider;
  }

  public static void injectSchedulerProvider(DayViewParentFragment _injectee,
      SchedulerProvider schedulerProvider) {
    _injectee.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModel(DayViewParentFragment _injectee, SortFilterViewModel viewModel) {
    _injectee.viewModel = viewModel;
  }

  /**
   * Repeated calls fetch fresh values from the providers, which replace the fragment's current
   * fields.
   */
  @Override
  public void injectMembers(DayViewParentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPassengerConfiguration(instance, passengerConfigurationProviderProvider.get());
    injectNavigationMapper(instance, navigationMapperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }
}
