/*
 * Produces the ExploreInspirationGroupsService by handing an OkHttpClient to
 * ExploreHomeModule.provideExploreInspirationGroupsService. The client Provider is resolved inside
 * provideInstance on each get(), and the proxy method rejects a null service.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService;

import okhttp3.OkHttpClient;

public final class ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory
    implements Factory<ExploreInspirationGroupsService> {
  private final ExploreHomeModule module;

  /**
   * This is resolved on every get(). Which OkHttpClient arrives is decided by whoever passes this
   * Provider to create or the constructor.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory(ExploreHomeModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ExploreInspirationGroupsService get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static ExploreInspirationGroupsService provideInstance(ExploreHomeModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is fetched before the module is called, so a failure while obtaining it stops the
    // service from being created.
    return proxyProvideExploreInspirationGroupsService(module, okHttpClientProvider.get());
  }

  public static ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory create(
      ExploreHomeModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory(module,
        okHttpClientProvider);
  }

  public static ExploreInspirationGroupsService proxyProvideExploreInspirationGroupsService(
      ExploreHomeModule instance, OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions
        .checkNotNull(instance.provideExploreInspirationGroupsService(okHttpClient),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
