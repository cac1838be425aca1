/*
 * Fifteen static setters, one for each dependency field of GlobalNavActivity, each assigning its
 * argument straight to the field with no check. They share no state, so the call order is free,
 * but the activity has its full set of dependencies only once every setter has run. Several
 * setters are named after the field rather than the type.
 */
package net.brasaro.app.presentation.globalnav.activity;

import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavPresenter;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.tracking.TrackingInitializer;
import net.brasaro.go.util.session.SessionTracker;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.navigation.globalnav.FragmentNavigator;
import net.brasaro.shell.navigation.globalnav.activity.BottomNavAnimator;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationFactory;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder;
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider;

public final class GlobalNavActivity_MembersInjector {
  public static void injectGlobalNavPresenter(GlobalNavActivity instance, GlobalNavPresenter globalNavPresenter) {
    instance.globalNavPresenter = globalNavPresenter;
  }

  /**
   * A ShellNavigationHelper, not the NavigationHelper type that FullScreenActivity holds.
   */
  public static void injectNavigationHelper(GlobalNavActivity instance, ShellNavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * This FragmentNavigator comes from net.brasaro.shell.navigation.globalnav, a different type
   * from the one FullScreenActivity uses.
   */
  public static void injectFragmentNavigator(GlobalNavActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectSessionTracker(GlobalNavActivity instance, SessionTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }

  public static void injectLocalizationManager(GlobalNavActivity instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectAnalyticsDispatcher(GlobalNavActivity instance,
      AnalyticsDispatcher analyticsDispatcher) {
    instance.analyticsDispatcher = analyticsDispatcher;
  }

  public static void injectBranchHelper(GlobalNavActivity instance, BranchHelper branchHelper) {
    instance.branchHelper = branchHelper;
  }

  /**
   * The field appInitializer holds a TrackingInitializer.
   */
  public static void injectAppInitializer(GlobalNavActivity instance,
      TrackingInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  /**
   * The field deeplinkTrackingUseCase holds a DeeplinkAnalyticsLogger.
   */
  public static void injectDeeplinkTrackingUseCase(GlobalNavActivity instance,
      DeeplinkAnalyticsLogger deeplinkTrackingUseCase) {
    instance.deeplinkTrackingUseCase = deeplinkTrackingUseCase;
  }

  public static void injectNavigatorFactory(GlobalNavActivity instance,
      TabNavigationFactory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  /**
   * The field tabConfig holds a TabOrderProvider.
   */
  public static void injectTabConfig(GlobalNavActivity instance,
      TabOrderProvider tabConfig) {
    instance.tabConfig = tabConfig;
  }

  /**
   * The same ReactFragmentDelegateFactory type that FullScreenActivity uses to build its delegate,
   * stored here as reactNativeComponentFactory.
   */
  public static void injectReactNativeComponentFactory(GlobalNavActivity instance,
      ReactFragmentDelegateFactory reactNativeComponentFactory) {
    instance.reactNativeComponentFactory = reactNativeComponentFactory;
  }

  public static void injectConfigurationRepository(GlobalNavActivity instance,
      ACGConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * The setter follows the field name bottomNavigationAnimator, not its type BottomNavAnimator.
   */
  public static void injectBottomNavigationAnimator(GlobalNavActivity instance,
      BottomNavAnimator bottomNavigationAnimator) {
    instance.bottomNavigationAnimator = bottomNavigationAnimator;
  }

  /**
   * The field tabSwitchController holds a TabNavigationHolder.
   */
  public static void injectTabSwitchController(GlobalNavActivity instance,
      TabNavigationHolder tabSwitchController) {
    instance.tabSwitchController = tabSwitchController;
  }
}
