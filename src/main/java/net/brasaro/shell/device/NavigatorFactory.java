/*
 * Dagger factory supplying the navigator binding by handing out the NavigationRouter obtained from
 * navigationHostProvider.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements
    Factory<net.brasaro.shell.system.navigation.SkyscannerNavigator> {
  private final AppModule appModule;

  private final Provider<net.brasaro.shell.system.navigation.NavigationRouter> navigationHostProvider;

  public NavigatorFactory(AppModule appModule,
      Provider<net.brasaro.shell.system.navigation.NavigationRouter> navigationHostProvider) {
    this.appModule = appModule;
    this.navigationHostProvider = navigationHostProvider;
  }

  @Override
  public net.brasaro.shell.system.navigation.SkyscannerNavigator get() {
    return provideNavigator(appModule, navigationHostProvider.get());
  }

  public static net.brasaro.shell.system.navigation.SkyscannerNavigator provideNavigator(
      AppModule instance,
      net.brasaro.shell.system.navigation.NavigationRouter navigationRouter) {
    // Called only for its effect; the router object itself is what gets returned, and since the
    // null check comes after this call, the module may first receive a null router.
    instance.bindNavigationRouter(navigationRouter);
    return Preconditions.checkNotNullFromProvides(navigationRouter);
  }
}
