/*
 * Dagger factory returning GlobalNavModule's TabNavigationFactory after Dagger's provides null
 * check; each get() makes the module build a new anonymous factory.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import dagger.internal.Factory;

public final class NavigatorProviderFactory implements Factory<TabNavigationFactory> {
  private final GlobalNavModule module;

  public NavigatorProviderFactory(GlobalNavModule module) {
    this.module = module;
  }

  public static NavigatorProviderFactory create(GlobalNavModule module) {
    return new NavigatorProviderFactory(module);
  }

  public static TabNavigationFactory proxyProvideNavigatorProvider(GlobalNavModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigatorProvider());
  }

  @Override
  public TabNavigationFactory get() {
    return proxyProvideNavigatorProvider(module);
  }
}
