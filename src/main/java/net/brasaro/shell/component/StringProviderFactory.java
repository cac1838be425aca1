/*
 * Supplies a DisclaimerFormatter built by the module's provideStringProvider from a
 * NavigationRouter. get() fetches a router from its provider, passes it to the module, and rejects
 * a null formatter through checkNotNullFromProvides.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.util.string.DisclaimerFormatter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StringProviderFactory implements Factory<DisclaimerFormatter> {
  private final ComponentModule module;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public StringProviderFactory(ComponentModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.module = module;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static DisclaimerFormatter provideStringProvider(ComponentModule instance,
      NavigationRouter navigationRouter) {
    DisclaimerFormatter formatter = instance.provideStringProvider(navigationRouter);
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  @Override
  public DisclaimerFormatter get() {
    // Every call asks for a router and builds through the module again; nothing is cached here.
    return provideStringProvider(module, navigationRouterProvider.get());
  }
}
