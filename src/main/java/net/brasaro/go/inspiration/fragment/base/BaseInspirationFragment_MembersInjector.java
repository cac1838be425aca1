/*
 * Dagger MembersInjector for BaseInspirationFragment. It sets the fragment's one injected field,
 * navigationHelper, by calling the provider once per injectMembers call.
 */
package net.brasaro.go.inspiration.fragment.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;

public final class BaseInspirationFragment_MembersInjector implements MembersInjector<BaseInspirationFragment> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  public BaseInspirationFragment_MembersInjector(Provider<NavigationHelper> navigationHelperProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public void injectMembers(BaseInspirationFragment instance) {
    BaseInspirationFragment_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectNavigationHelper(BaseInspirationFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
