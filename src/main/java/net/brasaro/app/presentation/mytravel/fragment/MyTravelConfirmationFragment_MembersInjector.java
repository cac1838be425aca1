package net.brasaro.app.presentation.mytravel.fragment;

import dagger.MembersInjector;

import net.brasaro.app.domain.common.application.NavigationHelper;

/**
 * Direct field write with no null check. The field must stay visible within this package.
 */
public final class MyTravelConfirmationFragment_MembersInjector implements MembersInjector<MyTravelConfirmationFragment> {
  public static void injectNavigationHelper(MyTravelConfirmationFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
