/*
 * Sets the five @Inject fields of RailsDBookingResultWaitingFragment from Dagger providers.
 * injectMembers pulls one instance from each provider and assigns it through the matching static
 * inject method. Those static methods write the package-private fields directly, which works only
 * from within the fragment's package. Each call to injectMembers asks every provider again, so
 * whether a field gets a fresh or a shared instance depends on that provider's scope.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultWaitingFragmentPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class RailsDBookingResultWaitingFragment_MembersInjector implements MembersInjector<RailsDBookingResultWaitingFragment> {
  @Override
  public void injectMembers(RailsDBookingResultWaitingFragment instance) {
    // Fields are set in this order, so a provider that throws leaves the fields after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectLocalisationAttributorFactory(instance, localisationAttributorFactoryProvider.get());
    injectRailsPlatformAnalyticsHelper(instance, railsPlatformAnalyticsHelperProvider.get());
    injectCustomTabsHandler(instance, customTabsHandlerProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
  }

  /**
   * One provider per injected field, all fixed at construction.
   */
  private final Provider<RailsDBookingResultWaitingFragmentPresenter> presenterProvider;

  private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;

  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  private final Provider<CustomTabsHandler> customTabsHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public RailsDBookingResultWaitingFragment_MembersInjector(Provider<RailsDBookingResultWaitingFragmentPresenter> presenterProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider, Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider, Provider<CustomTabsHandler> customTabsHandlerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<RailsDBookingResultWaitingFragment> create(Provider<RailsDBookingResultWaitingFragmentPresenter> presenterProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider, Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider, Provider<CustomTabsHandler> customTabsHandlerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new RailsDBookingResultWaitingFragment_MembersInjector(presenterProvider, localisationAttributorFactoryProvider, railsPlatformAnalyticsHelperProvider, customTabsHandlerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Static, so a single field can be set without an injector instance; the other inject methods
   * follow the same pattern for their fields.
   */
  public static void injectPresenter(RailsDBookingResultWaitingFragment instance, RailsDBookingResultWaitingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalisationAttributorFactory(RailsDBookingResultWaitingFragment instance, LocalisationAttributorFactory localisationAttributorFactory) {
    instance.localisationAttributorFactory = localisationAttributorFactory;
  }

  public static void injectRailsPlatformAnalyticsHelper(RailsDBookingResultWaitingFragment instance, RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }

  public static void injectCustomTabsHandler(RailsDBookingResultWaitingFragment instance, CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectAcgConfigurationRepository(RailsDBookingResultWaitingFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
