/*
 * Supplies ItineraryContextFiller through MultiBookingModule. get() resolves the PricingOptionUtil
 * and CommaProvider providers once per call, in that order. proxyProvideItineraryContextFiller
 * then passes both to the module's provideItineraryContextFiller, which constructs a new
 * ItineraryContextFiller. Because the module method shown always returns a newly constructed
 * object, the null check after it does not fire with that module.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;

public final class MultiBookingModule_ProvideItineraryContextFillerFactory
    implements Factory<ItineraryContextFiller> {
  /**
   * This factory can call the module's package-private method only because both classes are in the
   * same package; moving either one would break the call.
   */
  private final MultiBookingModule module;

  private final Provider<PricingOptionUtil> pricingOptionUtilProvider;

  private final Provider<CommaProvider> commaProvider;

  public MultiBookingModule_ProvideItineraryContextFillerFactory(
      MultiBookingModule module,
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
      MultiBookingModule module,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    // Each get() resolves both providers again, so the new filler is built from whatever objects
    // those providers return at that moment.
    return proxyProvideItineraryContextFiller(
        module, pricingOptionUtilProvider.get(), commaProvider.get());
  }

  public static MultiBookingModule_ProvideItineraryContextFillerFactory create(
      MultiBookingModule module,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    return new MultiBookingModule_ProvideItineraryContextFillerFactory(
        module, pricingOptionUtilProvider, commaProvider);
  }

  public static ItineraryContextFiller proxyProvideItineraryContextFiller(
      MultiBookingModule instance,
      PricingOptionUtil pricingOptionUtil,
      CommaProvider commaProvider) {
    ItineraryContextFiller provided =
        instance.provideItineraryContextFiller(pricingOptionUtil, commaProvider);
    // Throws a NullPointerException with this message on a null result; otherwise it returns the
    // filler unchanged.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
