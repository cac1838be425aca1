/*
 * Produces a Retrofit instance by handing the module an OkHttpClient, resolved from
 * httpClientProvider on each get. The module's provideExperimentServiceRetrofit decides how the
 * client is wired in. This factory only resolves the client, delegates to the module and
 * null-checks the result.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideExperimentServiceRetrofitFactory implements Factory<Retrofit> {
  private final PlatformModule module;

  /**
   * Resolved on each call, not at construction.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public PlatformModule_ProvideExperimentServiceRetrofitFactory(PlatformModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpClientProvider);
  }

  public static Retrofit provideInstance(PlatformModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return proxyProvideExperimentServiceRetrofit(module, httpClientProvider.get());
  }

  public static PlatformModule_ProvideExperimentServiceRetrofitFactory create(
      PlatformModule module, Provider<OkHttpClient> httpClientProvider) {
    return new PlatformModule_ProvideExperimentServiceRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit proxyProvideExperimentServiceRetrofit(PlatformModule instance,
      OkHttpClient httpClient) {
    // A null Retrofit from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideExperimentServiceRetrofit(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
