/*
 * Supplies a function that maps CardCreationData to a PaymentMethodDto, built by the module's
 * payment-method mapper around a PaymentsMapperHelper. The helper is fetched on each get(), so
 * each call yields a mapper tied to the helper the provider returns at that moment.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.payments.data.dto.network.PaymentMethodDto;
import net.brasaro.payments.localization.PaymentsMapperHelper;
import net.brasaro.payments.model.CardCreationData;

public final class PaymentMethodDraftMapperFactory implements Factory<Function1<CardCreationData, PaymentMethodDto>> {
  private final PaymentsModule module;

  /**
   * The field is named for a localized culture but is typed as PaymentsMapperHelper.
   * LocalizedCultureFactory is one factory that produces that type from the culture preferences
   * repository.
   */
  private final Provider<PaymentsMapperHelper> localizedCultureProvider;

  public PaymentMethodDraftMapperFactory(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    this.module = module;
    this.localizedCultureProvider = localizedCultureProvider;
  }

  @Override
  public Function1<CardCreationData, PaymentMethodDto> get() {
    return providePaymentMethodDraftMapper(module, localizedCultureProvider.get());
  }

  public static PaymentMethodDraftMapperFactory create(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    return new PaymentMethodDraftMapperFactory(module, localizedCultureProvider);
  }

  public static Function1<CardCreationData, PaymentMethodDto> providePaymentMethodDraftMapper(
      PaymentsModule instance, PaymentsMapperHelper localizedCulture) {
    // The module method is providePaymentMethodMapper, not a draft-specific one. Its Function1
    // result is null-checked and returned unchanged.
    return Preconditions.<Function1<CardCreationData, PaymentMethodDto>>checkNotNullFromProvides(instance.providePaymentMethodMapper(localizedCulture));
  }
}
