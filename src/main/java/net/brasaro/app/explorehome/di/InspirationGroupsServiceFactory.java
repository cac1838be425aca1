/*
 * Creates the ExploreInspirationGroupsService by handing an OkHttpClient and a Retrofit.Builder to
 * ExploreHomeModule.provideInspirationService. Both providers are resolved each time get() runs,
 * and a null service is rejected. The client type it takes is the one ExploreOkHttpClientFactory
 * provides.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class InspirationGroupsServiceFactory
    implements Factory<ExploreInspirationGroupsService> {
  private final ExploreHomeModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<Retrofit.Builder> retrofitBuilder;

  public InspirationGroupsServiceFactory(
      ExploreHomeModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<Retrofit.Builder> retrofitBuilder) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.retrofitBuilder = retrofitBuilder;
  }

  /**
   * Resolves okHttpClient and retrofitBuilder on each call, so building a service always obtains a
   * client and a builder first.
   */
  @Override
  public ExploreInspirationGroupsService get() {
    return proxyProvideInspirationGroupsService(
      module, okHttpClient.get(), retrofitBuilder.get());
  }

  public static InspirationGroupsServiceFactory create(
      ExploreHomeModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<Retrofit.Builder> retrofitBuilder) {
    return new InspirationGroupsServiceFactory(module, okHttpClient, retrofitBuilder);
  }

  public static ExploreInspirationGroupsService proxyProvideInspirationGroupsService(
      ExploreHomeModule instance, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    ExploreInspirationGroupsService result =
        instance.provideInspirationService(okHttpClient, retrofitBuilder);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
