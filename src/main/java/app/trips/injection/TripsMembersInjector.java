/*
 * Injects seven dependencies into a TripsWidgetFragment by taking one instance from each provider
 * and assigning it through a static setter. injectMembers queries the providers in a fixed order:
 * date formatter, string resources, configuration manager, view model factory, navigation router,
 * feature tracker and error toast navigator. Several provider and setter names differ from the
 * field they fill, so follow each setter's body when tracing where a value ends up.
 */
package app.trips.injection;

import dagger.MembersInjector;

import app.trips.presentation.TripsWidgetViewModelFactory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.trips.navigation.ErrorToastNavigator;

public final class TripsMembersInjector implements MembersInjector<TripsWidgetFragment> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  private final Provider<TripsWidgetViewModelFactory> presenterProvider;

  /**
   * Supplies the NavigationRouter that setTracker stores in shellNavigationHelper.
   */
  private final Provider<NavigationRouter> trackerProvider;

  /**
   * Supplies the FeatureTracker that setSettings stores in timeToLoadLogger.
   */
  private final Provider<FeatureTracker> settingsProvider;

  private final Provider<ErrorToastNavigator> navigatorProvider;

  public TripsMembersInjector(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<TripsWidgetViewModelFactory> presenterProvider,
      Provider<NavigationRouter> trackerProvider, Provider<FeatureTracker> settingsProvider,
      Provider<ErrorToastNavigator> navigatorProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TripsWidgetFragment instance) {
    // Each provider gets exactly one get() per injection, in this order; whether a value is new or
    // shared depends on that provider's binding.
    setDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    setStringResources(instance, stringResourcesProvider.get());
    setAcgConfigurationManager(instance, acgConfigurationManagerProvider.get());
    // The factory from presenterProvider lands in tripsWidgetViewModelFactory.
    setPresenter(instance, presenterProvider.get());
    setTracker(instance, trackerProvider.get());
    setSettings(instance, settingsProvider.get());
    setNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so those fields must be visible from
   * this package. The setters can also be called on their own to fill a single field without
   * running the full injection.
   */
  public static void setAcgConfigurationManager(TripsWidgetFragment instance,
      ACGConfigurationManager acgConfigurationManager) {
    instance.acgConfigurationManager = acgConfigurationManager;
  }

  public static void setDateTimeFormatter(TripsWidgetFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * The parameter is named shellNavigationHelper and the setter setTracker, but the value is a
   * NavigationRouter.
   */
  public static void setTracker(TripsWidgetFragment instance,
      NavigationRouter shellNavigationHelper) {
    instance.shellNavigationHelper = shellNavigationHelper;
  }

  public static void setStringResources(TripsWidgetFragment instance,
      StringResources stringResources) {
    instance.stringResources = stringResources;
  }

  /**
   * Stores the FeatureTracker in timeToLoadLogger.
   */
  public static void setSettings(TripsWidgetFragment instance, FeatureTracker timeToLoadLogger) {
    instance.timeToLoadLogger = timeToLoadLogger;
  }

  public static void setNavigator(TripsWidgetFragment instance,
      ErrorToastNavigator tripsNavigator) {
    // The ErrorToastNavigator ends up in tripsNavigator.
    instance.tripsNavigator = tripsNavigator;
  }

  public static void setPresenter(TripsWidgetFragment instance,
      TripsWidgetViewModelFactory tripsWidgetViewModelFactory) {
    instance.tripsWidgetViewModelFactory = tripsWidgetViewModelFactory;
  }

}
