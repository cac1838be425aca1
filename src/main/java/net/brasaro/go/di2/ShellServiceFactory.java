/*
 * Hands Dagger the AppboyNavigatorWrapper returned by BrazeModule.navigatorWrapper, with no
 * further dependencies.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import net.brasaro.shell.appboy.AppboyNavigatorWrapper;

public final class ShellServiceFactory implements Factory<AppboyNavigatorWrapper> {
  private final BrazeModule module;

  public ShellServiceFactory(BrazeModule module) {
    this.module = module;
  }

  @Override
  public AppboyNavigatorWrapper get() {
    return provideShellService(module);
  }

  public static ShellServiceFactory create(BrazeModule module) {
    return new ShellServiceFactory(module);
  }

  /**
   * Each call asks the module again. A null wrapper makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static AppboyNavigatorWrapper provideShellService(BrazeModule instance) {
    AppboyNavigatorWrapper navigatorWrapper = instance.navigatorWrapper();
    dagger.internal.Preconditions.checkNotNullFromProvides(navigatorWrapper);
    return navigatorWrapper;
  }
}
