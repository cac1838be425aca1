package net.brasaro.app.presentation.globalnav.activity;

import dagger.MembersInjector;

import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.app.presentation.globalnav.navigation.TabHistoryTrackingNavigatorFactory;
import net.brasaro.app.presentation.globalnav.navigation.TabOrderProvider;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavActivityPresenter;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.util.reporting.UpdateReporter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * One static setter per injected field of GlobalNavActivity, each assigning the field directly.
 * Those fields must therefore stay visible to this package, and renaming one requires renaming its
 * setter.
 */
public final class GlobalNavActivity_MembersInjector implements MembersInjector<GlobalNavActivity> {
  /**
   * Setters are independent of each other and may run in any order; each overwrites the previous
   * value with no null check.
   */
  public static void injectPresenter(GlobalNavActivity instance, GlobalNavActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationHelper(GlobalNavActivity instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectFragmentNavigator(GlobalNavActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectUpdateReporter(GlobalNavActivity instance, UpdateReporter updateReporter) {
    instance.updateReporter = updateReporter;
  }

  public static void injectLocalizationManager(GlobalNavActivity instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectFragmentFactory(GlobalNavActivity instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectBranchHelper(GlobalNavActivity instance, BranchHelper branchHelper) {
    instance.branchHelper = branchHelper;
  }

  public static void injectAppsFlyerConfigurator(GlobalNavActivity instance,
      AppsFlyerConfigurator appsFlyerConfigurator) {
    instance.appsFlyerConfigurator = appsFlyerConfigurator;
  }

  public static void injectDeeplinkAnalyticsLogger(GlobalNavActivity instance,
      DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
    instance.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
  }

  public static void injectTabHistoryTrackingNavigatorFactory(GlobalNavActivity instance,
      TabHistoryTrackingNavigatorFactory tabHistoryTrackingNavigatorFactory) {
    instance.tabHistoryTrackingNavigatorFactory = tabHistoryTrackingNavigatorFactory;
  }

  public static void injectTabOrderProvider(GlobalNavActivity instance,
      TabOrderProvider tabOrderProvider) {
    instance.tabOrderProvider = tabOrderProvider;
  }

  /**
   * The same factory type is injected into FullScreenActivity, so both activities obtain React
   * delegates the same way.
   */
  public static void injectReactFragmentDelegateFactory(GlobalNavActivity instance,
      ReactFragmentDelegateFactory reactFragmentDelegateFactory) {
    instance.reactFragmentDelegateFactory = reactFragmentDelegateFactory;
  }

  public static void injectAcgConfigurationRepository(GlobalNavActivity instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  /**
   * The setter follows the field name travellerIdentity, not its type TravellerIdentityHandler.
   */
  public static void injectTravellerIdentity(GlobalNavActivity instance,
      TravellerIdentityHandler travellerIdentity) {
    instance.travellerIdentity = travellerIdentity;
  }

  /**
   * Like every setter here, this only stores the reference; nothing is read or validated at
   * injection time.
   */
  public static void injectMyTravelPersistentStates(GlobalNavActivity instance,
      MyTravelPersistentStates myTravelPersistentStates) {
    instance.myTravelPersistentStates = myTravelPersistentStates;
  }
}
