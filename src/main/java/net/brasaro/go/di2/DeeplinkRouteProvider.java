/*
 * Exposes a DeeplinkRouteUseCase as a DeeplinkNavigationContract. get() fetches the route use
 * case, passes it to AppModule.bindDeeplinkRouteUseCase, null-checks it and returns it. It has the
 * same shape as the other deeplink factories in this package and differs only in the use-case type
 * and the module method.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkRouteUseCase;

public final class DeeplinkRouteProvider implements Factory<DeeplinkNavigationContract> {
  private final AppModule module;

  private final javax.inject.Provider<DeeplinkRouteUseCase> routeProvider;

  public DeeplinkRouteProvider(AppModule module,
      javax.inject.Provider<DeeplinkRouteUseCase> routeProvider) {
    this.module = module;
    this.routeProvider = routeProvider;
  }

  public static DeeplinkRouteProvider create(AppModule module,
      javax.inject.Provider<DeeplinkRouteUseCase> routeProvider) {
    return new DeeplinkRouteProvider(module, routeProvider);
  }

  public static DeeplinkNavigationContract provideInstance(AppModule module,
      DeeplinkRouteUseCase route) {
    // the binding hands back the use case it was given, so the use case itself is returned
    module.bindDeeplinkRouteUseCase(route);
    // A null route is caught only after the module call has already received it.
    Preconditions.checkNotNullFromProvides(route);
    return route;
  }

  @Override
  public DeeplinkNavigationContract get() {
    return provideInstance(module, routeProvider.get());
  }
}
