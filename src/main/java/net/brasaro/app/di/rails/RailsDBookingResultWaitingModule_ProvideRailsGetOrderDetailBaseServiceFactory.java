/*
 * Supplies the order-detail network interface. It takes a Retrofit from its Provider, passes it to
 * the module's provideRailsGetOrderDetailBaseService and rejects a null result. Nothing is cached,
 * so each get() queries the Provider and calls retrofit.create again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailBaseService;

import retrofit2.Retrofit;

public final class RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailBaseServiceFactory implements Factory<RailsGetOrderDetailBaseService> {
  private final RailsDBookingResultWaitingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailBaseServiceFactory(RailsDBookingResultWaitingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsGetOrderDetailBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsGetOrderDetailBaseService provideInstance(RailsDBookingResultWaitingModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched here on every call rather than in the constructor, so a Provider
    // that changes its Retrofit affects later results.
    return proxyProvideRailsGetOrderDetailBaseService(module, retrofitProvider.get());
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailBaseServiceFactory create(RailsDBookingResultWaitingModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsGetOrderDetailBaseService proxyProvideRailsGetOrderDetailBaseService(RailsDBookingResultWaitingModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException carrying this message if the module returns null;
    // Retrofit.create itself returns a proxy object.
    return Preconditions.checkNotNull(instance.provideRailsGetOrderDetailBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
