/*
 * Dagger factory for GrapplerAnalyticsHelperImpl that keeps one provider per constructor
 * dependency and resolves none of them until get(). Each get() resolves every provider once, in
 * constructor order, and hands the results to newInstance, so every call builds a new helper;
 * whether the dependencies themselves are shared depends on each provider's own scoping. The
 * static create and newInstance methods give two ways in: one wraps providers for later
 * resolution, the other builds the helper at once from ready instances.
 */
package net.brasaro.shell.coreanalytics.grappler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClient;
import net.brasaro.shell.crashes.CrashlyticsProvider;

public final class GrapplerAnalyticsHelperImpl_Factory implements Factory<GrapplerAnalyticsHelperImpl> {
  /**
   * Each provider is stored unresolved and queried again on every get().
   */
  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private final Provider<AppsTopicWhitelist> appsTopicWhitelistProvider;

  private final Provider<GrapplerClient> grapplerClientProvider;

  private final Provider<CrashlyticsProvider> crashlyticsProvider;

  public GrapplerAnalyticsHelperImpl_Factory(
      Provider<StringResources> stringResourcesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppsTopicWhitelist> appsTopicWhitelistProvider,
      Provider<GrapplerClient> grapplerClientProvider,
      Provider<CrashlyticsProvider> crashlyticsProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.appsTopicWhitelistProvider = appsTopicWhitelistProvider;
    this.grapplerClientProvider = grapplerClientProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public GrapplerAnalyticsHelperImpl get() {
    // The six dependency types all differ, so any mismatch with the constructor's parameter order
    // fails to compile rather than silently swapping values.
    return newInstance(stringResourcesProvider.get(), objectMapperProvider.get(), appBuildInfoProvider.get(), appsTopicWhitelistProvider.get(), grapplerClientProvider.get(), crashlyticsProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called on the returned factory.
   */
  public static GrapplerAnalyticsHelperImpl_Factory create(
      Provider<StringResources> stringResourcesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppsTopicWhitelist> appsTopicWhitelistProvider,
      Provider<GrapplerClient> grapplerClientProvider,
      Provider<CrashlyticsProvider> crashlyticsProvider) {
    return new GrapplerAnalyticsHelperImpl_Factory(stringResourcesProvider, objectMapperProvider, appBuildInfoProvider, appsTopicWhitelistProvider, grapplerClientProvider, crashlyticsProvider);
  }

  /**
   * Builds the helper directly from ready instances with no providers involved; because get()
   * delegates here, both paths construct the helper the same way.
   */
  public static GrapplerAnalyticsHelperImpl newInstance(StringResources stringResources,
      ObjectMapper objectMapper, AppBuildInfo appBuildInfo, AppsTopicWhitelist appsTopicWhitelist,
      GrapplerClient grapplerClient, CrashlyticsProvider crashlyticsProvider) {
    return new GrapplerAnalyticsHelperImpl(stringResources, objectMapper, appBuildInfo, appsTopicWhitelist, grapplerClient, crashlyticsProvider);
  }
}
