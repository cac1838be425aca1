/*
 * Builds GetQueryParameters from FlightsConstants by delegating to
 * ConductorModule.provideGetQueryParameters. Each get() resolves the constants provider and passes
 * the value through the static helper, which enforces a non-null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.queries.GetQueryParameters;

public final class ConductorModule_ProvideGetQueryParametersFactory implements Factory<GetQueryParameters> {
  private final ConductorModule module;

  private final Provider<FlightsConstants> flightsConstantsProvider;

  public ConductorModule_ProvideGetQueryParametersFactory(ConductorModule module,
      Provider<FlightsConstants> flightsConstantsProvider) {
    this.module = module;
    this.flightsConstantsProvider = flightsConstantsProvider;
  }

  @Override
  public GetQueryParameters get() {
    // The module is called again on each get(). Any reuse of the FlightsConstants value depends on
    // how its provider is bound, not on this class.
    return provideGetQueryParameters(module, flightsConstantsProvider.get());
  }

  public static ConductorModule_ProvideGetQueryParametersFactory create(ConductorModule module,
      Provider<FlightsConstants> flightsConstantsProvider) {
    return new ConductorModule_ProvideGetQueryParametersFactory(module, flightsConstantsProvider);
  }

  public static GetQueryParameters provideGetQueryParameters(ConductorModule instance,
      FlightsConstants flightsConstants) {
    GetQueryParameters parameters = instance.provideGetQueryParameters(flightsConstants);
    // A null from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(parameters);
    return parameters;
  }
}
