/*
 * Supplies a HotelsAccommodationsClientRx by passing a HotelsClient to
 * HotelsModule.provideHotelsAccommodationsClientRx. The call path is get, then the static
 * provideInstance, which resolves the client, then proxyProvideHotelsAccommodationsClientRx, which
 * calls the module. Each get asks the HotelsClient provider again and calls the module method
 * again. Whether instances are reused depends on the provider passed in.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.hotelssdk.HotelsClient;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;

public final class HotelsModule_ProvideHotelsAccommodationsClientRxFactory implements Factory<HotelsAccommodationsClientRx> {
  private final HotelsModule module;

  private final Provider<HotelsClient> clientProvider;

  public HotelsModule_ProvideHotelsAccommodationsClientRxFactory(HotelsModule module,
      Provider<HotelsClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HotelsAccommodationsClientRx get() {
    return provideInstance(module, clientProvider);
  }

  public static HotelsAccommodationsClientRx provideInstance(HotelsModule module,
      Provider<HotelsClient> clientProvider) {
    return proxyProvideHotelsAccommodationsClientRx(module, clientProvider.get());
  }

  public static HotelsModule_ProvideHotelsAccommodationsClientRxFactory create(HotelsModule module,
      Provider<HotelsClient> clientProvider) {
    return new HotelsModule_ProvideHotelsAccommodationsClientRxFactory(module, clientProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below,
   * so get never returns null.
   */
  public static HotelsAccommodationsClientRx proxyProvideHotelsAccommodationsClientRx(
      HotelsModule instance, HotelsClient client) {
    return Preconditions.checkNotNull(
        instance.provideHotelsAccommodationsClientRx(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
