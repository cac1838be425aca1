/*
 * Supplies the mapping from PaymentMethodDto back to CardDetails, the inverse direction of
 * PaymentMethodDtoMapperFactory. The module builds it around a PaymentsMapperHelper taken from its
 * provider on each get(), and the function is null-checked before it is returned.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.payments.data.dto.network.PaymentMethodDto;
import net.brasaro.payments.localization.PaymentsMapperHelper;
import net.brasaro.payments.model.CardDetails;

public final class PaymentMethodModelMapperFactory implements Factory<Function1<PaymentMethodDto, CardDetails>> {
  private final PaymentsModule module;

  /**
   * The helper is resolved lazily in get(), not in the constructor, so building this factory does
   * not force the helper to exist yet.
   */
  private final Provider<PaymentsMapperHelper> localizedCultureProvider;

  public PaymentMethodModelMapperFactory(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    this.module = module;
    this.localizedCultureProvider = localizedCultureProvider;
  }

  @Override
  public Function1<PaymentMethodDto, CardDetails> get() {
    return providePaymentMethodModelMapper(module, localizedCultureProvider.get());
  }

  public static PaymentMethodModelMapperFactory create(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    return new PaymentMethodModelMapperFactory(module, localizedCultureProvider);
  }

  public static Function1<PaymentMethodDto, CardDetails> providePaymentMethodModelMapper(
      PaymentsModule instance, PaymentsMapperHelper localizedCulture) {
    // Delegates to provideDtoToCardDetailsMapper. A null result from the module throws
    // NullPointerException rather than leaving consumers with a null function.
    return Preconditions.<Function1<PaymentMethodDto, CardDetails>>checkNotNullFromProvides(instance.provideDtoToCardDetailsMapper(localizedCulture));
  }
}
