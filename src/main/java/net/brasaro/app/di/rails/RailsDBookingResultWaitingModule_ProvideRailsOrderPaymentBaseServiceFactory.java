/*
 * Supplies the order-payment network interface. It takes a Retrofit from its Provider, passes it
 * to the module's provideRailsOrderPaymentBaseService and rejects a null result. Each get()
 * resolves Retrofit again and calls retrofit.create anew, so no proxy is reused between calls.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentBaseService;

import retrofit2.Retrofit;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentBaseServiceFactory implements Factory<RailsOrderPaymentBaseService> {
  private final RailsDBookingResultWaitingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentBaseServiceFactory(RailsDBookingResultWaitingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsOrderPaymentBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsOrderPaymentBaseService provideInstance(RailsDBookingResultWaitingModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved on each call, mirroring the order-detail interface factory.
    return proxyProvideRailsOrderPaymentBaseService(module, retrofitProvider.get());
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentBaseServiceFactory create(RailsDBookingResultWaitingModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsOrderPaymentBaseService proxyProvideRailsOrderPaymentBaseService(RailsDBookingResultWaitingModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRailsOrderPaymentBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
