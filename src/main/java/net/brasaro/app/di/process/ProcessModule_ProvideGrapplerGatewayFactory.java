/*
 * Builds a GrapplerGateway from ProcessModule out of four inputs: a Context, an app version
 * String, a GrapplerConfiguration and an HttpClientBuilderFactory. The factory holds one Provider
 * per input; get() passes them all to provideInstance, which resolves each and hands the values to
 * the proxy. The proxy calls the module method and turns a null result into a
 * NullPointerException.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class ProcessModule_ProvideGrapplerGatewayFactory implements Factory<GrapplerGateway> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  /**
   * Carries the version as an unqualified String type, so which String arrives is set by the
   * provider supplied to create.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<GrapplerConfiguration> grapplerConfigurationProvider;

  /**
   * Resolved last, after the configuration, and passed to the module method as its fourth
   * argument.
   */
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public ProcessModule_ProvideGrapplerGatewayFactory(ProcessModule module,
      Provider<Context> contextProvider, Provider<String> appVersionProvider,
      Provider<GrapplerConfiguration> grapplerConfigurationProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.grapplerConfigurationProvider = grapplerConfigurationProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  @Override
  public GrapplerGateway get() {
    return provideInstance(module, contextProvider, appVersionProvider, grapplerConfigurationProvider, httpClientBuilderFactoryProvider);
  }

  public static GrapplerGateway provideInstance(ProcessModule module,
      Provider<Context> contextProvider, Provider<String> appVersionProvider,
      Provider<GrapplerConfiguration> grapplerConfigurationProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // Providers are resolved left to right: Context, version, configuration, then the HTTP client
    // builder factory; an exception from any of them stops the call before the module method runs.
    return proxyProvideGrapplerGateway(module, contextProvider.get(), appVersionProvider.get(), grapplerConfigurationProvider.get(), httpClientBuilderFactoryProvider.get());
  }

  public static ProcessModule_ProvideGrapplerGatewayFactory create(ProcessModule module,
      Provider<Context> contextProvider, Provider<String> appVersionProvider,
      Provider<GrapplerConfiguration> grapplerConfigurationProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new ProcessModule_ProvideGrapplerGatewayFactory(module, contextProvider, appVersionProvider, grapplerConfigurationProvider, httpClientBuilderFactoryProvider);
  }

  public static GrapplerGateway proxyProvideGrapplerGateway(ProcessModule instance,
      Context context, String appVersion, GrapplerConfiguration grapplerConfiguration,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    // checkNotNull attaches this message to the NullPointerException raised when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideGrapplerGateway(context, appVersion, grapplerConfiguration, httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
