/*
 * Supplies the mapping from CardDetails to PaymentMethodDto, which goes the opposite way to
 * PaymentMethodModelMapperFactory. The module builds the mapping from a PaymentsMapperHelper that
 * is resolved freshly from its provider on each get() call.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.payments.data.dto.network.PaymentMethodDto;
import net.brasaro.payments.localization.PaymentsMapperHelper;
import net.brasaro.payments.model.CardDetails;

public final class PaymentMethodDtoMapperFactory implements Factory<Function1<CardDetails, PaymentMethodDto>> {
  private final PaymentsModule module;

  /**
   * This helper is the only input the module receives besides itself, so any locale-dependent
   * output of the mapper must come through it.
   */
  private final Provider<PaymentsMapperHelper> localizedCultureProvider;

  public PaymentMethodDtoMapperFactory(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    this.module = module;
    this.localizedCultureProvider = localizedCultureProvider;
  }

  @Override
  public Function1<CardDetails, PaymentMethodDto> get() {
    return providePaymentMethodDtoMapper(module, localizedCultureProvider.get());
  }

  public static PaymentMethodDtoMapperFactory create(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    return new PaymentMethodDtoMapperFactory(module, localizedCultureProvider);
  }

  public static Function1<CardDetails, PaymentMethodDto> providePaymentMethodDtoMapper(
      PaymentsModule instance, PaymentsMapperHelper localizedCulture) {
    // Delegates to provideCardDetailsToDtoMapper. A null mapper from the module throws
    // NullPointerException here instead of at the first mapping call.
    return Preconditions.<Function1<CardDetails, PaymentMethodDto>>checkNotNullFromProvides(instance.provideCardDetailsToDtoMapper(localizedCulture));
  }
}
