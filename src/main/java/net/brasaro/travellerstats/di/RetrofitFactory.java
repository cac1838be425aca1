/*
 * Supplies a Retrofit instance by handing a Retrofit.Builder, an OkHttpClient and a Jackson
 * ObjectMapper to NetworkModule's companion. Its inputs are the types that OkHttpClientFactory and
 * ObjectMapperFactory produce.
 */
package net.brasaro.travellerstats.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public RetrofitFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RetrofitFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    return new RetrofitFactory(builderProvider, clientProvider, mapperProvider);
  }

  /**
   * Takes values that are already resolved and returns the Retrofit; a null from the companion
   * throws NullPointerException instead of being returned.
   */
  public static Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client,
      ObjectMapper mapper) {
    Retrofit retrofit = NetworkModule.Companion.provideRetrofit(builder, client, mapper);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved on each get, in parameter order.
    return provideRetrofit(builderProvider.get(), clientProvider.get(), mapperProvider.get());
  }
}
