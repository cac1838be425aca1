/*
 * Supplies the PaymentsService by passing a Retrofit instance to the module, which turns it into
 * the service. RetrofitFactory in this package produces the Retrofit type this provider expects.
 * Each get() resolves the Retrofit and calls the module again.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.payments.network.PaymentsService;

import retrofit2.Retrofit;

public final class PaymentsServiceFactory implements Factory<PaymentsService> {
  private final PaymentsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentsServiceFactory(PaymentsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsService get() {
    return providePaymentsService(module, retrofitProvider.get());
  }

  public static PaymentsServiceFactory create(PaymentsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsServiceFactory(module, retrofitProvider);
  }

  public static PaymentsService providePaymentsService(PaymentsModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here, so callers never see a
    // missing service.
    return Preconditions.<PaymentsService>checkNotNullFromProvides(instance.providePaymentsService(retrofit));
  }
}
