/*
 * Fills three fields of a TripsDetailsBottomMenuFragment as a Dagger MembersInjector.
 * injectMembers takes one value from each provider and passes it to a static setter, which assigns
 * the fragment field directly. Each setter can also be called on its own to set a single field.
 * Because the fields are assigned from outside the fragment, they must stay non-private and
 * visible to this package.
 */
package net.brasaro.trips.detailsmenu;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class TripsActivityMembersInjector implements MembersInjector<TripsDetailsBottomMenuFragment> {
  private final Provider<ViewModelFactory> shellServiceProvider;

  private final Provider<TripsBottomMenuView.TripsBottomMenuBinder> authProvider;

  private final Provider<NavigationRouter> stringProvider;

  public TripsActivityMembersInjector(
      Provider<ViewModelFactory> shellServiceProvider,
      Provider<TripsBottomMenuView.TripsBottomMenuBinder> authProvider,
      Provider<NavigationRouter> stringProvider) {
    this.shellServiceProvider = shellServiceProvider;
    this.authProvider = authProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(TripsDetailsBottomMenuFragment instance) {
    // Every provider is asked again on each injection, so whether two fragments share an instance
    // depends on the provider. The fields are filled in the order view model factory, binder,
    // router.
    injectServiceDependency(instance, shellServiceProvider.get());
    injectAuthDependency(instance, authProvider.get());
    injectShellDependency(instance, stringProvider.get());
  }

  public static void injectShellDependency(
      TripsDetailsBottomMenuFragment instance, NavigationRouter router) {
    instance.shellNavigationHelper = router;
  }

  public static void injectServiceDependency(
      TripsDetailsBottomMenuFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectAuthDependency(
      TripsDetailsBottomMenuFragment instance, TripsBottomMenuView.TripsBottomMenuBinder binder) {
    instance.tripBinderSetup = binder;
  }
}
