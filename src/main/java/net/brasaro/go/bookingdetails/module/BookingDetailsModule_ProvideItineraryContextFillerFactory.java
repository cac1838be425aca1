/*
 * Supplies an ItineraryContextFiller built by the module from a PricingOptionUtil and a
 * CommaProvider. Both dependencies are resolved from their providers on each get(), then passed by
 * position to provideItineraryContextFiller, whose non-null result is returned.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;

public final class BookingDetailsModule_ProvideItineraryContextFillerFactory implements Factory<ItineraryContextFiller> {
  private final BookingDetailsModule module;

  private final Provider<PricingOptionUtil> pricingOptionUtilProvider;

  /**
   * Holds a Provider wrapping CommaProvider, so .get() is needed to reach the CommaProvider
   * itself.
   */
  private final Provider<CommaProvider> commaProvider;

  public BookingDetailsModule_ProvideItineraryContextFillerFactory(BookingDetailsModule module,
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

  /**
   * Resolves the PricingOptionUtil before the CommaProvider, since Java evaluates arguments left
   * to right; an exception from the first provider stops the second from being asked.
   */
  public static ItineraryContextFiller provideInstance(BookingDetailsModule module,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    return proxyProvideItineraryContextFiller(module, pricingOptionUtilProvider.get(), commaProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the module and providers, so nothing is resolved
   * until get() is called.
   */
  public static BookingDetailsModule_ProvideItineraryContextFillerFactory create(
      BookingDetailsModule module, Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<CommaProvider> commaProvider) {
    return new BookingDetailsModule_ProvideItineraryContextFillerFactory(module, pricingOptionUtilProvider, commaProvider);
  }

  /**
   * Rejects a null from the module method with a NullPointerException carrying the message below.
   */
  public static ItineraryContextFiller proxyProvideItineraryContextFiller(BookingDetailsModule instance,
      PricingOptionUtil pricingOptionUtil, CommaProvider commaProvider) {
    return Preconditions.checkNotNull(instance.provideItineraryContextFiller(pricingOptionUtil, commaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
