/*
 * Supplies the TidHttpExecutor. It resolves the URIs, user-properties and OkHttpClient providers
 * in that order and passes the values to the module's provideTidHttpExecutor, and the static proxy
 * rejects a null result. Its URIs and user-properties inputs are the types the URIs and
 * user-properties factories produce. Its result is the executor type the authenticator factory
 * takes.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.TidHttpExecutor;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.UserProperties;

import okhttp3.OkHttpClient;

public final class TravellerIdentityModule_ProvideTidHttpExecutorFactory implements Factory<TidHttpExecutor> {
  private final TravellerIdentityModule module;

  private final Provider<TidUris> tidUrisProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  /**
   * The OkHttpClient comes from its own provider. Whether it is shared with other HTTP users
   * depends on how that provider is bound, not on this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public TravellerIdentityModule_ProvideTidHttpExecutorFactory(TravellerIdentityModule module, Provider<TidUris> tidUrisProvider, Provider<UserProperties> userPropertiesProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.tidUrisProvider = tidUrisProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TidHttpExecutor get() {
    return provideInstance(module, tidUrisProvider, userPropertiesProvider, okHttpClientProvider);
  }

  public static TidHttpExecutor provideInstance(TravellerIdentityModule module, Provider<TidUris> tidUrisProvider, Provider<UserProperties> userPropertiesProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Each get() makes three provider calls and one module call, so two calls make six and two.
    // Any sharing of the executor is up to the module or the providers.
    return proxyProvideTidHttpExecutor(module, tidUrisProvider.get(), userPropertiesProvider.get(), okHttpClientProvider.get());
  }

  public static TravellerIdentityModule_ProvideTidHttpExecutorFactory create(TravellerIdentityModule module, Provider<TidUris> tidUrisProvider, Provider<UserProperties> userPropertiesProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new TravellerIdentityModule_ProvideTidHttpExecutorFactory(module, tidUrisProvider, userPropertiesProvider, okHttpClientProvider);
  }

  public static TidHttpExecutor proxyProvideTidHttpExecutor(TravellerIdentityModule instance, TidUris tidUris, UserProperties userProperties, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideTidHttpExecutor(tidUris, userProperties, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
