/*
 * Fills the two dependency fields of a YourDetailsFragment. The constructor keeps a Provider for
 * each, and injectMembers pulls a value from each and passes it to a static setter that assigns
 * one field.
 */
package net.brasaro.profile.presentation.yourdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.di2.NavigationRouter;

public final class YourDetailsActivityMembersInjector implements MembersInjector<YourDetailsFragment> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public YourDetailsActivityMembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(YourDetailsFragment instance) {
    // Both providers are asked again on every injection. The two setters write different fields,
    // so swapping these calls only changes the order of the get() calls.
    injectNavigator(instance, this.navigationRouterProvider.get());
    injectSettings(instance, this.viewModelFactoryProvider.get());
  }

  public static void injectNavigator(YourDetailsFragment instance, NavigationRouter shellNavigationHelper) {
    instance.shellNavigationHelper = shellNavigationHelper;
  }

  public static void injectSettings(YourDetailsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
