/*
 * Supplies a function that turns a PaymentMethodDto into a PaymentMethod. The module builds it
 * with provideDtoToCardDisplayMapper around a PaymentsMapperHelper. The helper is resolved on each
 * get(), and a null function throws before it leaves this class.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.payments.data.dto.network.PaymentMethodDto;
import net.brasaro.payments.localization.PaymentsMapperHelper;
import net.brasaro.payments.model.PaymentMethod;

public final class PaymentMethodSummaryMapperFactory implements Factory<Function1<PaymentMethodDto, PaymentMethod>> {
  private final PaymentsModule module;

  /**
   * This is the same helper type used by the other three mapper factories in this package.
   */
  private final Provider<PaymentsMapperHelper> localizedCultureProvider;

  public PaymentMethodSummaryMapperFactory(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    this.module = module;
    this.localizedCultureProvider = localizedCultureProvider;
  }

  @Override
  public Function1<PaymentMethodDto, PaymentMethod> get() {
    return providePaymentMethodSummaryMapper(module, localizedCultureProvider.get());
  }

  public static PaymentMethodSummaryMapperFactory create(PaymentsModule module,
      Provider<PaymentsMapperHelper> localizedCultureProvider) {
    return new PaymentMethodSummaryMapperFactory(module, localizedCultureProvider);
  }

  public static Function1<PaymentMethodDto, PaymentMethod> providePaymentMethodSummaryMapper(
      PaymentsModule instance, PaymentsMapperHelper localizedCulture) {
    // The method is named for a summary mapper, but it calls the module's card-display mapper. The
    // returned Function1 outputs PaymentMethod, not CardDetails.
    return Preconditions.<Function1<PaymentMethodDto, PaymentMethod>>checkNotNullFromProvides(instance.provideDtoToCardDisplayMapper(localizedCulture));
  }
}
