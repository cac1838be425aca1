/*
 * Dagger members injector for SearchFragmentBase. injectMembers takes one instance from each
 * provider and writes it into the fragment's package-private fields: navigatorProvider feeds
 * dayViewNavigator and deviceInfoProvider feeds deviceInfo. backHandler is not set here;
 * SearchFragmentBase assigns it in onAttach.
 */
package net.brasaro.go.searchfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.shell.di2.NavigationRouter;

public final class SearchFragmentBase_MembersInjector implements MembersInjector<SearchFragmentBase> {
  private final Provider<LegacyNavigationHelper> navigatorProvider;

  private final Provider<NavigationRouter> deviceInfoProvider;

  public SearchFragmentBase_MembersInjector(Provider<LegacyNavigationHelper> navigatorProvider,
      Provider<NavigationRouter> deviceInfoProvider) {
    this.navigatorProvider = navigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(SearchFragmentBase instance) {
    // Each provider is asked again on every injectMembers call, so each fragment gets whatever its
    // provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static void injectNavigator(SearchFragmentBase instance,
      LegacyNavigationHelper navigator) {
    instance.dayViewNavigator = navigator;
  }

  public static void injectDeviceInfo(SearchFragmentBase instance,
      NavigationRouter deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
