/*
 * Supplies ItineraryContextFiller for the booking timetable module from a PricingOptionUtil and a
 * CommaProvider. get() passes both providers to provideInstance, which resolves them once per call
 * and hands the results to proxyProvideItineraryContextFiller. That method asks
 * BookingTimetableDetailsModule for the filler and rejects a null return.
 * MultiBookingModule_ProvideItineraryContextFillerFactory has the same shape but calls
 * MultiBookingModule instead.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;

public final class BookingTimetableDetailsModule_ProvideItineraryContextFillerFactory
    implements Factory<ItineraryContextFiller> {
  private final BookingTimetableDetailsModule module;

  private final Provider<PricingOptionUtil> pricingOptionUtilProvider;

  /**
   * Although its name lacks the Provider suffix, this field is a Provider and is resolved with
   * get() on each call, like the other provider field.
   */
  private final Provider<CommaProvider> commaProvider;

  public BookingTimetableDetailsModule_ProvideItineraryContextFillerFactory(
      BookingTimetableDetailsModule module,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    this.module = module;
    this.pricingOptionUtilProvider = pricingOptionUtilProvider;
    this.commaProvider = commaProvider;
  }

  @Override
  public ItineraryContextFiller get() {
    return provideInstance(module, pricingOptionUtilProvider, commaProvider);
  }

  public static ItineraryContextFiller provideInstance(
      BookingTimetableDetailsModule module,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    // pricingOptionUtilProvider is resolved before commaProvider, following the module method's
    // parameter order. A failure in the first means the second is never resolved.
    return proxyProvideItineraryContextFiller(
        module, pricingOptionUtilProvider.get(), commaProvider.get());
  }

  public static BookingTimetableDetailsModule_ProvideItineraryContextFillerFactory create(
      BookingTimetableDetailsModule module,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    return new BookingTimetableDetailsModule_ProvideItineraryContextFillerFactory(
        module, pricingOptionUtilProvider, commaProvider);
  }

  public static ItineraryContextFiller proxyProvideItineraryContextFiller(
      BookingTimetableDetailsModule instance,
      PricingOptionUtil pricingOptionUtil,
      CommaProvider commaProvider) {
    ItineraryContextFiller provided =
        instance.provideItineraryContextFiller(pricingOptionUtil, commaProvider);
    // A null filler from the module becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
