/*
 * Supplies a GetCurrentLocationPlace to Dagger by passing a CurrentLocationPlaceGateway to
 * AutoSuggestModule's provideGetCurrentLocationPlace method. It follows the same path as the
 * gateway factory: get calls provideInstance, which pulls the gateway from its provider, and the
 * proxy method then calls the module and rejects null. The gateway it needs is the type produced
 * by AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.location.GetCurrentLocationPlace;
import net.brasaro.go.core.location.gateway.CurrentLocationPlaceGateway;

public final class AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory implements Factory<GetCurrentLocationPlace> {
  private final AutoSuggestModule module;

  private final Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider;

  public AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory(
      AutoSuggestModule module,
      Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider) {
    this.module = module;
    this.currentLocationPlaceGatewayProvider = currentLocationPlaceGatewayProvider;
  }

  @Override
  public GetCurrentLocationPlace get() {
    return provideInstance(module, currentLocationPlaceGatewayProvider);
  }

  public static GetCurrentLocationPlace provideInstance(AutoSuggestModule module, Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider) {
    // The gateway provider is queried on every call, so each GetCurrentLocationPlace may get a new
    // gateway unless that provider caches one.
    return proxyProvideGetCurrentLocationPlace(module, currentLocationPlaceGatewayProvider.get());
  }

  public static AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory create(AutoSuggestModule module, Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider) {
    return new AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory(module, currentLocationPlaceGatewayProvider);
  }

  public static GetCurrentLocationPlace proxyProvideGetCurrentLocationPlace(AutoSuggestModule instance, CurrentLocationPlaceGateway currentLocationPlaceGateway) {
    // If the module returns null, this throws a NullPointerException instead of returning.
    return Preconditions.checkNotNull(instance.provideGetCurrentLocationPlace(currentLocationPlaceGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
