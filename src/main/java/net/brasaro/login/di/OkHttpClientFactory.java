/*
 * Builds an OkHttpClient by passing an Android Context and a ClientBuilderProvider to
 * LoginNetworkModule.Companion.createPasswordlessHttpClient. get() resolves both providers, and
 * provideInstance applies Dagger's null check to the module result.
 */
package net.brasaro.login.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.networking.analytics.ClientBuilderProvider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientBuilderProvider> configProvider;

  public OkHttpClientFactory(Provider<Context> contextProvider,
      Provider<ClientBuilderProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static OkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<ClientBuilderProvider> configProvider) {
    return new OkHttpClientFactory(contextProvider, configProvider);
  }

  /**
   * Static so that callers holding both values can build the client without providers. A null
   * client from the module throws NullPointerException.
   */
  public static OkHttpClient provideInstance(Context context, ClientBuilderProvider config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginNetworkModule.Companion.createPasswordlessHttpClient(context, config));
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the Context and ClientBuilderProvider from their providers again and calls
    // the module function again. Nothing is cached here.
    return provideInstance(contextProvider.get(), configProvider.get());
  }
}
