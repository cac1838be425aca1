/*
 * Builds an OkHttpClient through ProfileModule.provideHttpClient from a Context and an
 * HttpClientBuilderFactory, both read from providers on each get().
 * ProfilePerimeterXHttpClientFactory also produces an OkHttpClient, so the graph must keep the two
 * bindings apart. The static provideHttpClient does the work and rejects a null client.
 */
package net.brasaro.profile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public final class ProfileHttpClientFactory implements Factory<OkHttpClient> {
  private final ProfileModule profileModule;

  private final Provider<Context> contextProvider;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public ProfileHttpClientFactory(ProfileModule profileModule,
      Provider<Context> contextProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.profileModule = profileModule;
    this.contextProvider = contextProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  public static ProfileHttpClientFactory create(ProfileModule profileModule,
      Provider<Context> contextProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new ProfileHttpClientFactory(profileModule, contextProvider, httpClientBuilderFactoryProvider);
  }

  public static OkHttpClient provideHttpClient(ProfileModule instance, Context context,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    OkHttpClient client = instance.provideHttpClient(context, httpClientBuilderFactory);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched before the builder factory.
    return provideHttpClient(profileModule, contextProvider.get(), httpClientBuilderFactoryProvider.get());
  }
}
