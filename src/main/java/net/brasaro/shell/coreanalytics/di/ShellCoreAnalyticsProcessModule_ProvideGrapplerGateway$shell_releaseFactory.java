/*
 * Supplies a GrapplerGateway built by the process module from four dependencies: an Android
 * Context, AppBuildInfo, a GrapplerConfiguration and an HttpClientBuilderFactory. get() resolves
 * each dependency from its provider and passes them in that order to the module's provide method.
 * The static create and provide methods let a component build the factory or call the module
 * directly.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class ShellCoreAnalyticsProcessModule_ProvideGrapplerGateway$shell_releaseFactory implements Factory<GrapplerGateway> {
  private final ShellCoreAnalyticsProcessModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * The graph can fill this from the process module's own GrapplerConfiguration binding, so the
   * gateway's configuration depends on that getter's result.
   */
  private final Provider<GrapplerConfiguration> grapplerConfigurationProvider;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public ShellCoreAnalyticsProcessModule_ProvideGrapplerGateway$shell_releaseFactory(
      ShellCoreAnalyticsProcessModule module, Provider<Context> contextProvider,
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
  public GrapplerGateway get() {
    // The four providers are called on every get(), left to right in the order the module method's
    // parameters expect. Swapping two arguments of the same type would compile but give the module
    // the wrong values. Whether repeated calls share dependency instances depends on each
    // provider's scope.
    return provideGrapplerGateway$shell_release(module, contextProvider.get(), appBuildInfoProvider.get(), grapplerConfigurationProvider.get(), httpClientBuilderFactoryProvider.get());
  }

  public static ShellCoreAnalyticsProcessModule_ProvideGrapplerGateway$shell_releaseFactory create(ShellCoreAnalyticsProcessModule module,
      Provider<Context> contextProvider, Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<GrapplerConfiguration> grapplerConfigurationProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new ShellCoreAnalyticsProcessModule_ProvideGrapplerGateway$shell_releaseFactory(module, contextProvider, appBuildInfoProvider, grapplerConfigurationProvider, httpClientBuilderFactoryProvider);
  }

  public static GrapplerGateway provideGrapplerGateway$shell_release(
      ShellCoreAnalyticsProcessModule instance, Context context, AppBuildInfo appBuildInfo,
      GrapplerConfiguration grapplerConfiguration,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    // A null return from the module makes checkNotNull throw with this message, so a gateway
    // resolved through this factory is never null.
    return Preconditions.checkNotNull(instance.provideGrapplerGateway$shell_release(context, appBuildInfo, grapplerConfiguration, httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
