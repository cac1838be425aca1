/*
 * Assembles the Retrofit instance from a Retrofit.Builder, the base URL, the OkHttpClient and the
 * ObjectMapper, handing all four to NetworkModule.Companion.createRetrofit. Its String,
 * OkHttpClient and ObjectMapper inputs are the types that BaseUrlFactory, OkHttpClientFactory and
 * ObjectMapperFactory supply. A null result from the module raises NullPointerException instead of
 * being returned.
 */
package net.brasaro.hokkaido.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  /**
   * A plain String binding, read again on every get().
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public RetrofitFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RetrofitFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new RetrofitFactory(retrofitBuilderProvider, baseUrlProvider, clientProvider, mapperProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder retrofitBuilder, String baseUrl,
      OkHttpClient client, ObjectMapper mapper) {
    Retrofit retrofit = NetworkModule.Companion.createRetrofit(retrofitBuilder, baseUrl, client, mapper);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Each Provider is called once per get(), in the order builder, base URL, client, mapper, and
    // nothing is cached between calls.
    return provideRetrofit(retrofitBuilderProvider.get(), baseUrlProvider.get(), clientProvider.get(), mapperProvider.get());
  }
}
