/*
 * Constructs NIDDeleteAccountService by passing a Context, an NIDHttpClientFactory and an
 * NIDConfiguration, each taken from its Provider, straight into the service constructor. get and
 * the static provideInstance share that path. provideInstance resolves the three providers again
 * on every call, so repeated get calls yield separate service objects, while create only stores
 * the providers.
 */
package net.brasaro.nid.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.entity.NIDConfiguration;

public final class NIDDeleteAccountService_Factory implements Factory<NIDDeleteAccountService> {
  private final Provider<Context> contextProvider;

  private final Provider<NIDHttpClientFactory> httpClientFactoryProvider;

  private final Provider<NIDConfiguration> nidConfigProvider;

  public NIDDeleteAccountService_Factory(Provider<Context> contextProvider,
      Provider<NIDHttpClientFactory> httpClientFactoryProvider,
      Provider<NIDConfiguration> nidConfigProvider) {
    this.contextProvider = contextProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.nidConfigProvider = nidConfigProvider;
  }

  @Override
  public NIDDeleteAccountService get() {
    return provideInstance(contextProvider, httpClientFactoryProvider, nidConfigProvider);
  }

  public static NIDDeleteAccountService provideInstance(Provider<Context> contextProvider,
      Provider<NIDHttpClientFactory> httpClientFactoryProvider,
      Provider<NIDConfiguration> nidConfigProvider) {
    // Providers are asked in the order context, HTTP client factory, configuration; an exception
    // from one leaves the later ones unresolved.
    return new NIDDeleteAccountService(contextProvider.get(), httpClientFactoryProvider.get(), nidConfigProvider.get());
  }

  public static NIDDeleteAccountService_Factory create(Provider<Context> contextProvider,
      Provider<NIDHttpClientFactory> httpClientFactoryProvider,
      Provider<NIDConfiguration> nidConfigProvider) {
    return new NIDDeleteAccountService_Factory(contextProvider, httpClientFactoryProvider, nidConfigProvider);
  }
}
