/*
 * Static setters that write FullScreenActivity's four @Inject fields directly, which is why those
 * fields are not private. Each call overwrites one field with its argument as given, with no null
 * check, and the calls do not depend on each other's order.
 */
package net.brasaro.app.presentation.globalnav.activity;


import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class FullScreenActivity_MembersInjector {
  public static void injectFragmentNavigator(FullScreenActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectNavigationHelper(FullScreenActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectAppsFlyerHelper(FullScreenActivity instance,
      AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  public static void injectReactFragmentDelegateFactory(FullScreenActivity instance,
      ReactFragmentDelegateFactory reactFragmentDelegateFactory) {
    instance.reactFragmentDelegateFactory = reactFragmentDelegateFactory;
  }
}
