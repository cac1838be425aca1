/*
 * Dagger Factory for LegacyFlightDetailsRepository. It hands ConductorModule the Provider of
 * ConductorLegacyFlightDetailsRepository itself rather than an instance, so the module decides
 * when, and how often, to obtain one. The static method runs the module and throws
 * NullPointerException if it returns null; no result is kept between get calls.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.LegacyFlightDetailsRepository;
import net.brasaro.flights.networking.conductor.repository.flightdetails.ConductorLegacyFlightDetailsRepository;

public final class ConductorModule_ProvideAsyncLegacyFlightDetailsRepositoryFactory implements Factory<LegacyFlightDetailsRepository> {
  private final ConductorModule module;
  private final Provider<ConductorLegacyFlightDetailsRepository> proxyProvider;

  public ConductorModule_ProvideAsyncLegacyFlightDetailsRepositoryFactory(ConductorModule module, Provider<ConductorLegacyFlightDetailsRepository> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  public static ConductorModule_ProvideAsyncLegacyFlightDetailsRepositoryFactory create(ConductorModule module, Provider<ConductorLegacyFlightDetailsRepository> proxyProvider) {
    return new ConductorModule_ProvideAsyncLegacyFlightDetailsRepositoryFactory(module, proxyProvider);
  }

  public static LegacyFlightDetailsRepository provideAsyncLegacyFlightDetailsRepository(ConductorModule instance, Provider<ConductorLegacyFlightDetailsRepository> proxy) {
    LegacyFlightDetailsRepository provided = instance.provideAsyncLegacyFlightDetailsRepository(proxy);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (LegacyFlightDetailsRepository) provided;
  }

  @Override
  public LegacyFlightDetailsRepository get() {
    // The provider is passed on unopened, and this factory never calls proxyProvider.get itself.
    return provideAsyncLegacyFlightDetailsRepository(module, proxyProvider);
  }
}
