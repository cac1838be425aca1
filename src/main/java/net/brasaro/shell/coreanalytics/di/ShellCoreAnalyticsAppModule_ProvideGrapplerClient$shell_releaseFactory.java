/*
 * Builds a GrapplerClient from a Context, the AppBuildInfo, a GrapplerConfiguration and an
 * HttpClientBuilderFactory. Each get() resolves the four providers in that order and passes the
 * results to the module's provideGrapplerClient$shell_release method, so the client's inputs are
 * gathered at request time. The GrapplerConfiguration type is the one the GetGrapplerConfiguration
 * factory supplies from the module. A null client from the module throws through
 * checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClient;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class ShellCoreAnalyticsAppModule_ProvideGrapplerClient$shell_releaseFactory implements Factory<GrapplerClient> {
  private final ShellCoreAnalyticsAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * Each get() reads the configuration here, so the client receives whatever configuration this
   * provider yields at that moment.
   */
  private final Provider<GrapplerConfiguration> grapplerConfigurationProvider;

  /**
   * Supplies the HTTP client builder factory that the module method receives as its last argument.
   */
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public ShellCoreAnalyticsAppModule_ProvideGrapplerClient$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<GrapplerConfiguration> grapplerConfigurationProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.grapplerConfigurationProvider = grapplerConfigurationProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  @Override
  public GrapplerClient get() {
    return provideGrapplerClient$shell_release(module, contextProvider.get(), appBuildInfoProvider.get(), grapplerConfigurationProvider.get(), httpClientBuilderFactoryProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideGrapplerClient$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<GrapplerConfiguration> grapplerConfigurationProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideGrapplerClient$shell_releaseFactory(module, contextProvider, appBuildInfoProvider, grapplerConfigurationProvider, httpClientBuilderFactoryProvider);
  }

  /**
   * Static form for callers that already hold all four values; their order must match the module
   * method's parameters.
   */
  public static GrapplerClient provideGrapplerClient$shell_release(
      ShellCoreAnalyticsAppModule instance, Context context, AppBuildInfo appBuildInfo,
      GrapplerConfiguration grapplerConfiguration,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrapplerClient$shell_release(context, appBuildInfo, grapplerConfiguration, httpClientBuilderFactory));
  }
}
