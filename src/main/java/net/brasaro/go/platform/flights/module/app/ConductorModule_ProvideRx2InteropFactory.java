/*
 * Supplies a PricesServiceV3RetrofitAdapter by handing a RetrofitConductorGateway, resolved from
 * its provider, to ConductorModule.provideRx2Interop. Both get() and the static create/provide
 * pair follow the same path: resolve the gateway, call the module, then reject a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.RetrofitConductorGateway;
import net.brasaro.flights.networking.conductor.legacy.PricesServiceV3RetrofitAdapter;

public final class ConductorModule_ProvideRx2InteropFactory implements Factory<PricesServiceV3RetrofitAdapter> {
  private final ConductorModule module;

  private final Provider<RetrofitConductorGateway> conductorGatewayProvider;

  public ConductorModule_ProvideRx2InteropFactory(ConductorModule module,
      Provider<RetrofitConductorGateway> conductorGatewayProvider) {
    this.module = module;
    this.conductorGatewayProvider = conductorGatewayProvider;
  }

  @Override
  public PricesServiceV3RetrofitAdapter get() {
    // The gateway is resolved on every get(), so this class holds no adapter instance.
    return provideRx2Interop(module, conductorGatewayProvider.get());
  }

  public static ConductorModule_ProvideRx2InteropFactory create(ConductorModule module,
      Provider<RetrofitConductorGateway> conductorGatewayProvider) {
    return new ConductorModule_ProvideRx2InteropFactory(module, conductorGatewayProvider);
  }

  public static PricesServiceV3RetrofitAdapter provideRx2Interop(ConductorModule instance,
      RetrofitConductorGateway conductorGateway) {
    PricesServiceV3RetrofitAdapter adapter = instance.provideRx2Interop(conductorGateway);
    // Throws NullPointerException if the module returned null, keeping the adapter binding
    // non-null.
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
