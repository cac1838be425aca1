/*
 * Sets the thirteen injected fields of a HomeFragment under Dagger's MembersInjector contract. The
 * constructor keeps one provider per dependency, and injectMembers takes a value from each in a
 * fixed order. Each value goes to a static setter that writes the fragment field directly. The
 * dependencies include widget fragment factories for the home sections, a navigation router, an
 * app launch tracker, configuration and tweak access, a ViewModelFactory and two presenters. The
 * fields can be relied on only after injectMembers has returned.
 */
package net.brasaro.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.explore.contract.ExploreFragmentFactory;
import net.brasaro.exploretrips.widget.contract.WidgetFragmentFactory;
import net.brasaro.pricealerts.contract.PriceAlertsFragmentFactory;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class HomeMembersInjector
    implements MembersInjector<HomeFragment> {
  /**
   * Provider names do not always match the types they supply: shellProvider gives the
   * NavigationRouter, featureProvider the AppLaunchTracker, shellTrackingProvider the
   * ViewModelFactory and preferencesProvider the CovidHomePresenter.
   */
  private final Provider<HomeDeeplinkPresenter> presenterProvider;

  private final Provider<NavigationRouter> shellProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  private final Provider<ACGTweakEnabledInteractor> tweakInteractorProvider;

  private final Provider<AppLaunchTracker> featureProvider;

  private final Provider<WidgetFragmentFactory> contractProvider;

  /**
   * Three dependencies share the simple name FragmentFactory from different packages, so they are
   * written fully qualified to keep the types apart.
   */
  private final Provider<net.brasaro.themedhotels.widget.contract.FragmentFactory> themedHotelsProvider;

  private final Provider<net.brasaro.canigo.fragments.FragmentFactory> canigoProvider;

  private final Provider<ExploreFragmentFactory> explorerProvider;

  private final Provider<net.brasaro.trips.fragment.FragmentFactory> tripsProvider;

  private final Provider<ViewModelFactory> shellTrackingProvider;

  private final Provider<CovidHomePresenter> preferencesProvider;

  private final Provider<PriceAlertsFragmentFactory> priceAlertsProvider;

  public HomeMembersInjector(Provider<HomeDeeplinkPresenter> presenterProvider,
      Provider<NavigationRouter> shellProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider,
      Provider<ACGTweakEnabledInteractor> tweakInteractorProvider,
      Provider<AppLaunchTracker> featureProvider,
      Provider<WidgetFragmentFactory> contractProvider,
      Provider<net.brasaro.themedhotels.widget.contract.FragmentFactory> themedHotelsProvider,
      Provider<net.brasaro.canigo.fragments.FragmentFactory> canigoProvider,
      Provider<ExploreFragmentFactory> explorerProvider,
      Provider<net.brasaro.trips.fragment.FragmentFactory> tripsProvider,
      Provider<ViewModelFactory> shellTrackingProvider,
      Provider<CovidHomePresenter> preferencesProvider,
      Provider<PriceAlertsFragmentFactory> priceAlertsProvider) {
    this.presenterProvider = presenterProvider;
    this.shellProvider = shellProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.tweakInteractorProvider = tweakInteractorProvider;
    this.featureProvider = featureProvider;
    this.contractProvider = contractProvider;
    this.themedHotelsProvider = themedHotelsProvider;
    this.canigoProvider = canigoProvider;
    this.explorerProvider = explorerProvider;
    this.tripsProvider = tripsProvider;
    this.shellTrackingProvider = shellTrackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.priceAlertsProvider = priceAlertsProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // If any provider's get throws here, the fields after it in this sequence stay unset on the
    // fragment.
    injectDeeplink(instance, presenterProvider.get());
    injectShellService(instance, shellProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTweakInteractor(instance, tweakInteractorProvider.get());
    injectFeature(instance, featureProvider.get());
    injectContract(instance, contractProvider.get());
    injectThemedHotels(instance, themedHotelsProvider.get());
    injectCanigo(instance, canigoProvider.get());
    injectExplorer(instance, explorerProvider.get());
    injectTrips(instance, tripsProvider.get());
    injectShellTracking(instance, shellTrackingProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPriceAlerts(instance, priceAlertsProvider.get());
  }

  public static void injectConfigRepository(HomeFragment instance,
      ACGConfigurationRepository configRepository) {
    // The setter and field names differ: the repository is stored in configurationRepository.
    instance.configurationRepository = configRepository;
  }

  public static void injectTweakInteractor(HomeFragment instance,
      ACGTweakEnabledInteractor tweakInteractor) {
    instance.tweakInteractor = tweakInteractor;
  }

  public static void injectFeature(HomeFragment instance, AppLaunchTracker pageEventTracker) {
    // injectFeature writes pageEventTracker, so a search for the field name will not lead to this
    // setter's name.
    instance.pageEventTracker = pageEventTracker;
  }

  public static void injectCanigo(HomeFragment instance, net.brasaro.canigo.fragments.FragmentFactory canIGoWidgetFactory) {
    instance.canIGoWidgetFactory = canIGoWidgetFactory;
  }

  public static void injectPreferences(HomeFragment instance,
      CovidHomePresenter lifecycleHandler) {
    // The CovidHomePresenter is stored in the field lifecycleHandler.
    instance.lifecycleHandler = lifecycleHandler;
  }

  public static void injectContract(HomeFragment instance,
      WidgetFragmentFactory exploreTripsWidgetFactory) {
    // injectContract fills exploreTripsWidgetFactory; the separate exploreWidgetFactory is filled
    // by injectExplorer.
    instance.exploreTripsWidgetFactory = exploreTripsWidgetFactory;
  }

  public static void injectExplorer(HomeFragment instance,
      ExploreFragmentFactory exploreWidgetFactory) {
    instance.exploreWidgetFactory = exploreWidgetFactory;
  }

  public static void injectDeeplink(HomeFragment instance, HomeDeeplinkPresenter presenter) {
    // The HomeDeeplinkPresenter goes into the fragment's presenter field, even though the setter
    // is named injectDeeplink.
    instance.presenter = presenter;
  }

  public static void injectPriceAlerts(HomeFragment instance,
      PriceAlertsFragmentFactory priceAlertsWidgetFactory) {
    instance.priceAlertsWidgetFactory = priceAlertsWidgetFactory;
  }

  public static void injectShellService(HomeFragment instance, NavigationRouter navigator) {
    // The NavigationRouter is stored in the fragment's navigator field.
    instance.navigator = navigator;
  }

  public static void injectThemedHotels(HomeFragment instance,
      net.brasaro.themedhotels.widget.contract.FragmentFactory themedHotelsWidgetFactory) {
    instance.themedHotelsWidgetFactory = themedHotelsWidgetFactory;
  }

  public static void injectTrips(HomeFragment instance, net.brasaro.trips.fragment.FragmentFactory tripsWidgetFactory) {
    instance.tripsWidgetFactory = tripsWidgetFactory;
  }

  public static void injectShellTracking(HomeFragment instance,
      ViewModelFactory viewModelFactory) {
    // The ViewModelFactory arrives through injectShellTracking and is stored in viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
