/*
 * Supplies a Retrofit, the type AcgApiServiceFactory consumes, by giving ACGComponent.retrofit a
 * Retrofit.Builder, an OkHttpClient and the ACGClientConfig. Each get() pulls all three from their
 * providers in that order and calls the component again, so the factory itself keeps nothing
 * between calls.
 */
package net.brasaro.shell.acg.di;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.client.ACGClientConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final ACGComponent module;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ACGClientConfig> clientConfigProvider;

  public RetrofitFactory(ACGComponent module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<ACGClientConfig> clientConfigProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get(), clientProvider.get(), clientConfigProvider.get());
  }

  public static RetrofitFactory create(ACGComponent module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<ACGClientConfig> clientConfigProvider) {
    return new RetrofitFactory(module, builderProvider, clientProvider, clientConfigProvider);
  }

  /**
   * The builder, client and config are forwarded unchanged. A null Retrofit from the component
   * becomes a NullPointerException instead of reaching AcgApiServiceFactory.
   */
  public static Retrofit provideRetrofit(ACGComponent instance, Retrofit.Builder builder, OkHttpClient client, ACGClientConfig clientConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.retrofit(builder, client, clientConfig));
  }
}
