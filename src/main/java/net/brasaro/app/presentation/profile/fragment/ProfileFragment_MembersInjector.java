/*
 * Static setters that fill the fragment's package-private presenter and navigation helper fields;
 * the profile fragment component calls them during inject.
 */
package net.brasaro.app.presentation.profile.fragment;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.profile.presenter.ProfileFragmentPresenter;

public final class ProfileFragment_MembersInjector {
  public static void injectPresenter(ProfileFragment instance, ProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationHelper(ProfileFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
