/*
 * Supplies a BrazeDeeplinkNavigator to Dagger by resolving an AppboyNavigatorWrapper and a
 * NavigationRouter and passing both to BrazeModule.deeplinkHandler. get() resolves both providers
 * on every call and delegates to the static provideShellPreferencesService, which rejects a null
 * result.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.appboy.AppboyNavigatorWrapper;
import net.brasaro.shell.appboy.BrazeDeeplinkNavigator;
import net.brasaro.shell.di2.NavigationRouter;

public final class ShellPreferencesServiceFactory implements Factory<BrazeDeeplinkNavigator> {
  private final BrazeModule module;

  /**
   * Supplies the AppboyNavigatorWrapper, which becomes the first argument to deeplinkHandler.
   */
  private final Provider<AppboyNavigatorWrapper> shellPreferencesProvider;

  /**
   * Supplies the NavigationRouter, which becomes the second argument to deeplinkHandler.
   */
  private final Provider<NavigationRouter> shellClockProvider;

  public ShellPreferencesServiceFactory(BrazeModule module,
      Provider<AppboyNavigatorWrapper> shellPreferencesProvider,
      Provider<NavigationRouter> shellClockProvider) {
    this.module = module;
    this.shellPreferencesProvider = shellPreferencesProvider;
    this.shellClockProvider = shellClockProvider;
  }

  @Override
  public BrazeDeeplinkNavigator get() {
    // The wrapper provider is resolved before the router provider. The factory keeps neither value
    // between calls.
    return provideShellPreferencesService(module, shellPreferencesProvider.get(), shellClockProvider.get());
  }

  public static ShellPreferencesServiceFactory create(BrazeModule module,
      Provider<AppboyNavigatorWrapper> shellPreferencesProvider,
      Provider<NavigationRouter> shellClockProvider) {
    return new ShellPreferencesServiceFactory(module, shellPreferencesProvider, shellClockProvider);
  }

  /**
   * Builds the BrazeDeeplinkNavigator from the wrapper and the router, in that order. The result
   * is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BrazeDeeplinkNavigator provideShellPreferencesService(BrazeModule instance,
      AppboyNavigatorWrapper appboyNavigatorWrapper, NavigationRouter navigationRouter) {
    BrazeDeeplinkNavigator deeplinkNavigator = instance.deeplinkHandler(appboyNavigatorWrapper, navigationRouter);
    dagger.internal.Preconditions.checkNotNullFromProvides(deeplinkNavigator);
    return deeplinkNavigator;
  }
}
