package net.brasaro.app.presentation.mytravel.fragment;

import dagger.MembersInjector;

import net.brasaro.app.domain.common.application.NavigationHelper;

/**
 * Stores the helper as given, null included. The field cannot be private.
 */
public final class MyTravelForceUpdateFragment_MembersInjector implements MembersInjector<MyTravelForceUpdateFragment> {
  public static void injectNavigationHelper(MyTravelForceUpdateFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
