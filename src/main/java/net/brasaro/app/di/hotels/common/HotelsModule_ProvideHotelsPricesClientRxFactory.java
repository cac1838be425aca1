/*
 * Supplies a HotelsPricesClientRx by resolving a HotelsClient and passing it to
 * HotelsModule.provideHotelsPricesClientRx. get runs provideInstance, which fetches the client
 * from its provider on each call and hands it to proxyProvideHotelsPricesClientRx for the module
 * call.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.hotelssdk.HotelsClient;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;

public final class HotelsModule_ProvideHotelsPricesClientRxFactory implements Factory<HotelsPricesClientRx> {
  private final HotelsModule module;

  private final Provider<HotelsClient> clientProvider;

  public HotelsModule_ProvideHotelsPricesClientRxFactory(HotelsModule module,
      Provider<HotelsClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HotelsPricesClientRx get() {
    return provideInstance(module, clientProvider);
  }

  public static HotelsPricesClientRx provideInstance(HotelsModule module,
      Provider<HotelsClient> clientProvider) {
    return proxyProvideHotelsPricesClientRx(module, clientProvider.get());
  }

  public static HotelsModule_ProvideHotelsPricesClientRxFactory create(HotelsModule module,
      Provider<HotelsClient> clientProvider) {
    return new HotelsModule_ProvideHotelsPricesClientRxFactory(module, clientProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below,
   * so get never returns null.
   */
  public static HotelsPricesClientRx proxyProvideHotelsPricesClientRx(HotelsModule instance,
      HotelsClient client) {
    return Preconditions.checkNotNull(
        instance.provideHotelsPricesClientRx(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
