/*
 * Produces a HotelsMapBaseService by resolving a Retrofit instance and passing it to
 * HotelsModule.provideHotelsMapBaseService. get goes through provideInstance, which fetches
 * Retrofit from its provider, and then through proxyProvideHotelsMapBaseService, which throws a
 * NullPointerException if the module returns null.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.hotels.map.service.HotelsMapBaseService;

import retrofit2.Retrofit;

public final class HotelsModule_ProvideHotelsMapBaseServiceFactory implements Factory<HotelsMapBaseService> {
  private final HotelsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HotelsModule_ProvideHotelsMapBaseServiceFactory(HotelsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelsMapBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HotelsMapBaseService provideInstance(HotelsModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is looked up again on every call. Whether the same Retrofit comes back each time
    // depends on the provider.
    return proxyProvideHotelsMapBaseService(module, retrofitProvider.get());
  }

  public static HotelsModule_ProvideHotelsMapBaseServiceFactory create(HotelsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HotelsModule_ProvideHotelsMapBaseServiceFactory(module, retrofitProvider);
  }

  public static HotelsMapBaseService proxyProvideHotelsMapBaseService(HotelsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideHotelsMapBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
