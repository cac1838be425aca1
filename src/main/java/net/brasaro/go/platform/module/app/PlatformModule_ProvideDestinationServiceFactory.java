/*
 * Supplies a DestinationService by passing a Retrofit instance, resolved on each get, to the
 * module's provideDestinationService. Like the nearby-list service factory, it depends only on
 * Retrofit, and the module decides how the service is derived from it. The returned value is
 * null-checked before use.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.destination.service.DestinationService;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideDestinationServiceFactory implements Factory<DestinationService> {
  private final PlatformModule module;

  /**
   * Looked up inside provideInstance on every get, so no Retrofit is obtained when the factory is
   * constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PlatformModule_ProvideDestinationServiceFactory(PlatformModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DestinationService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DestinationService provideInstance(PlatformModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideDestinationService(module, retrofitProvider.get());
  }

  public static PlatformModule_ProvideDestinationServiceFactory create(PlatformModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PlatformModule_ProvideDestinationServiceFactory(module, retrofitProvider);
  }

  public static DestinationService proxyProvideDestinationService(PlatformModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideDestinationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
