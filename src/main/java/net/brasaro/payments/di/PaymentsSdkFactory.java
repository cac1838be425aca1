/*
 * Supplies the PaymentMethodRepository binding by taking a PaymentMethodRepositoryImpl from its
 * provider and returning that same object typed as the interface.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.payments.repository.PaymentMethodRepository;
import net.brasaro.payments.repository.PaymentMethodRepositoryImpl;

public final class PaymentsSdkFactory implements Factory<PaymentMethodRepository> {
  private final PaymentsModule module;

  /**
   * Despite its name, this provider yields the concrete repository, which is handed out unchanged.
   */
  private final Provider<PaymentMethodRepositoryImpl> dependenciesProvider;

  public PaymentsSdkFactory(PaymentsModule module,
      Provider<PaymentMethodRepositoryImpl> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return providePaymentsSdk(module, dependenciesProvider.get());
  }

  public static PaymentsSdkFactory create(PaymentsModule module,
      Provider<PaymentMethodRepositoryImpl> dependenciesProvider) {
    return new PaymentsSdkFactory(module, dependenciesProvider);
  }

  public static PaymentMethodRepository providePaymentsSdk(PaymentsModule instance,
      PaymentMethodRepositoryImpl dependencies) {
    // The module binds the implementation as-is, so the passed instance is what gets returned
    instance.provideRepository(dependencies);
    // Throws NullPointerException if the provider yielded null, before the instance is handed out.
    Preconditions.checkNotNullFromProvides(dependencies);
    return dependencies;
  }
}
