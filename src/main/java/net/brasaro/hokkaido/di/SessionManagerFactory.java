/*
 * Dagger factory that obtains a ConfigStep from HokkaidoModule.provideOpenHokkaidoAction and
 * passes it the NavigationRouter from the injected provider. Each get asks the module again with a
 * newly fetched router.
 */
package net.brasaro.hokkaido.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.di2.NavigationRouter;

public final class SessionManagerFactory implements dagger.internal.Factory<ConfigStep> {
  private final HokkaidoModule component;

  /**
   * Supplies the NavigationRouter that is handed to the module on each call.
   */
  private final Provider<NavigationRouter> dependencyProvider;

  public SessionManagerFactory(HokkaidoModule component, Provider<NavigationRouter> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ConfigStep get() {
    return provideSessionManager(component, dependencyProvider.get());
  }

  public static SessionManagerFactory create(HokkaidoModule component,
      Provider<NavigationRouter> dependencyProvider) {
    return new SessionManagerFactory(component, dependencyProvider);
  }

  public static ConfigStep provideSessionManager(HokkaidoModule instance,
      NavigationRouter navigationRouter) {
    ConfigStep object = instance.provideOpenHokkaidoAction(navigationRouter);
    // A null ConfigStep from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(object);
    return object;
  }
}
