/*
 * Creates the HotelsPollingDataHandler by passing an accommodations client and a prices client,
 * both Rx clients from the hotels SDK, to HotelsModule.provideHotelsPollingDataHandler. get
 * delegates to provideInstance, which resolves the accommodations client first and then the prices
 * client. It then calls the module through proxyProvideHotelsPollingDataHandler, which throws a
 * NullPointerException if the module returns null.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;

public final class HotelsModule_ProvideHotelsPollingDataHandlerFactory implements Factory<HotelsPollingDataHandler> {
  private final HotelsModule module;

  /**
   * Provider for the accommodations client, resolved first on each get.
   */
  private final Provider<HotelsAccommodationsClientRx> hotelsAccommodationsClientRxProvider;

  /**
   * Provider for the prices client, resolved after the accommodations client.
   */
  private final Provider<HotelsPricesClientRx> hotelsPricesClientRxProvider;

  public HotelsModule_ProvideHotelsPollingDataHandlerFactory(HotelsModule module,
      Provider<HotelsAccommodationsClientRx> hotelsAccommodationsClientRxProvider,
      Provider<HotelsPricesClientRx> hotelsPricesClientRxProvider) {
    this.module = module;
    this.hotelsAccommodationsClientRxProvider = hotelsAccommodationsClientRxProvider;
    this.hotelsPricesClientRxProvider = hotelsPricesClientRxProvider;
  }

  @Override
  public HotelsPollingDataHandler get() {
    return provideInstance(module, hotelsAccommodationsClientRxProvider, hotelsPricesClientRxProvider);
  }

  public static HotelsPollingDataHandler provideInstance(HotelsModule module,
      Provider<HotelsAccommodationsClientRx> hotelsAccommodationsClientRxProvider,
      Provider<HotelsPricesClientRx> hotelsPricesClientRxProvider) {
    // Each get asks both providers again. If the accommodations provider throws, the prices
    // provider is never called.
    return proxyProvideHotelsPollingDataHandler(module, hotelsAccommodationsClientRxProvider.get(), hotelsPricesClientRxProvider.get());
  }

  public static HotelsModule_ProvideHotelsPollingDataHandlerFactory create(HotelsModule module,
      Provider<HotelsAccommodationsClientRx> hotelsAccommodationsClientRxProvider,
      Provider<HotelsPricesClientRx> hotelsPricesClientRxProvider) {
    return new HotelsModule_ProvideHotelsPollingDataHandlerFactory(module, hotelsAccommodationsClientRxProvider, hotelsPricesClientRxProvider);
  }

  /**
   * Takes clients that are already resolved and passes them to the module in the same order as its
   * parameters: accommodations first, prices second.
   */
  public static HotelsPollingDataHandler proxyProvideHotelsPollingDataHandler(HotelsModule instance,
      HotelsAccommodationsClientRx hotelsAccommodationsClientRx,
      HotelsPricesClientRx hotelsPricesClientRx) {
    return Preconditions.checkNotNull(
        instance.provideHotelsPollingDataHandler(hotelsAccommodationsClientRx, hotelsPricesClientRx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
