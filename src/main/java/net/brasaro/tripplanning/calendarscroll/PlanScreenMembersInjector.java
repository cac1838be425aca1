/*
 * Populates a CalendarFragment with its presenter, navigation router, analytics helpers and three
 * screen factories under Dagger's MembersInjector contract. The constructor only stores the eight
 * Providers, and nothing is resolved until injectMembers runs. injectMembers pulls one value from
 * each provider and passes it to the matching public static setter, so any single field can also
 * be set directly. Because get() is called on every injection, whether two fragments share an
 * instance depends on how each provider was bound.
 */
package net.brasaro.tripplanning.calendarscroll;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory;
import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory;
import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory;
import net.brasaro.tripplanning.combinedsearch.CombinedSearchPresenter;
import net.brasaro.tripplanning.analytics.EventLogger;
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker;
import net.brasaro.tripplanning.analytics.SearchContextBuilder;
import net.brasaro.tripplanning.flow.calendarscroll.CalendarFragment;

/**
 * Sets eight fields on CalendarFragment. Method names follow neither the types nor the fields,
 * so check each assignment before changing a binding.
 */
public final class PlanScreenMembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * Supplies the CombinedSearchPresenter that is written to the fragment's presenter field.
   */
  private final Provider<CombinedSearchPresenter> flowProvider;

  /**
   * Supplies the NavigationRouter stored in shellNavigationHelper.
   */
  private final Provider<NavigationRouter> helperProvider;

  /**
   * Supplies a SearchContextBuilder, which is stored in the field analyticsRepository.
   */
  private final Provider<SearchContextBuilder> cacheProvider;

  /**
   * Supplies the EventLogger for the eventLogger field, whatever the provider's name suggests.
   */
  private final Provider<EventLogger> navigatorProvider;

  /**
   * Supplies the FeatureTelemetryTracker stored in telemetryLogger.
   */
  private final Provider<FeatureTelemetryTracker> tripStoreProvider;

  /**
   * The three screen-factory providers feed originWidgetFactory, destinationWidgetFactory and
   * dateWidgetFactory, in that order.
   */
  private final Provider<OriginSelectionScreenFactory> contractProvider;

  private final Provider<DestinationSelectionScreenFactory> searchContractProvider;

  private final Provider<MultiTabDateSelectionScreenFactory> resultsContractProvider;

  public PlanScreenMembersInjector(Provider<CombinedSearchPresenter> flowProvider,
      Provider<NavigationRouter> helperProvider,
      Provider<SearchContextBuilder> cacheProvider,
      Provider<EventLogger> navigatorProvider,
      Provider<FeatureTelemetryTracker> tripStoreProvider,
      Provider<OriginSelectionScreenFactory> contractProvider,
      Provider<DestinationSelectionScreenFactory> searchContractProvider,
      Provider<MultiTabDateSelectionScreenFactory> resultsContractProvider) {
    this.flowProvider = flowProvider;
    this.helperProvider = helperProvider;
    this.cacheProvider = cacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.tripStoreProvider = tripStoreProvider;
    this.contractProvider = contractProvider;
    this.searchContractProvider = searchContractProvider;
    this.resultsContractProvider = resultsContractProvider;
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The setters run in the same order as the constructor parameters. If any provider throws, the
    // fields before it keep their new values and the fields after it stay unset.
    injectFlow(instance, flowProvider.get());
    injectHelper(instance, helperProvider.get());
    injectCache(instance, cacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTripStore(instance, tripStoreProvider.get());
    // Writes the origin selection screen factory into originWidgetFactory, despite the itinerary
    // wording in the method name.
    injectItineraryContract(instance, contractProvider.get());
    injectSearchContract(instance, searchContractProvider.get());
    // The date selection screen factory goes into dateWidgetFactory, not into anything tied to
    // results.
    injectResultsContract(instance, resultsContractProvider.get());
  }

  public static void injectFlow(CalendarFragment instance, CombinedSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(CalendarFragment instance, NavigationRouter shellNavigationHelper) {
    instance.shellNavigationHelper = shellNavigationHelper;
  }

  public static void injectCache(CalendarFragment instance,
      SearchContextBuilder analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectNavigator(CalendarFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectTripStore(CalendarFragment instance,
      FeatureTelemetryTracker telemetryLogger) {
    instance.telemetryLogger = telemetryLogger;
  }

  public static void injectItineraryContract(CalendarFragment instance,
      OriginSelectionScreenFactory originWidgetFactory) {
    instance.originWidgetFactory = originWidgetFactory;
  }

  public static void injectSearchContract(CalendarFragment instance,
      DestinationSelectionScreenFactory destinationWidgetFactory) {
    instance.destinationWidgetFactory = destinationWidgetFactory;
  }

  public static void injectResultsContract(CalendarFragment instance,
      MultiTabDateSelectionScreenFactory dateWidgetFactory) {
    instance.dateWidgetFactory = dateWidgetFactory;
  }
}
