/*
 * Builds the Retrofit instance for the ACG service through ConfigModule.provideACGServiceRetrofit,
 * handing it an OkHttpClient, an ACGClientConfig and a ConfigurationClientBenchmarkReporter. get()
 * passes the stored providers to provideInstance, which resolves each one and forwards the values
 * to the proxy method. The proxy method null-checks the module's result. Nothing is cached here,
 * so each get() resolves the three providers again and yields whatever the module returns for that
 * call.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.client.ACGClientConfig;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideACGServiceRetrofitFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ACGClientConfig> configurationClientConfigProvider;

  /**
   * Held as a Provider rather than an instance, so the reporter is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider;

  public ConfigModule_ProvideACGServiceRetrofitFactory(
      ConfigModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ACGClientConfig> configurationClientConfigProvider,
      Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.configurationClientConfigProvider = configurationClientConfigProvider;
    this.configurationClientBenchmarkReporterProvider = configurationClientBenchmarkReporterProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
      module,
      httpClientProvider,
      configurationClientConfigProvider,
      configurationClientBenchmarkReporterProvider);
  }

  public static Retrofit provideInstance(
      ConfigModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ACGClientConfig> configurationClientConfigProvider,
      Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider) {
    // The three get() calls run left to right, so the HTTP client is obtained before the client
    // config and the benchmark reporter.
    return proxyProvideACGServiceRetrofit(
        module,
        httpClientProvider.get(),
        configurationClientConfigProvider.get(),
        configurationClientBenchmarkReporterProvider.get());
  }

  public static ConfigModule_ProvideACGServiceRetrofitFactory create(
      ConfigModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ACGClientConfig> configurationClientConfigProvider,
      Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider) {
    return new ConfigModule_ProvideACGServiceRetrofitFactory(
        module,
        httpClientProvider,
        configurationClientConfigProvider,
        configurationClientBenchmarkReporterProvider);
  }

  public static Retrofit proxyProvideACGServiceRetrofit(
      ConfigModule instance,
      OkHttpClient httpClient,
      ACGClientConfig configurationClientConfig,
      ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter) {
    // A null Retrofit from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideACGServiceRetrofit(
            httpClient, configurationClientConfig, configurationClientBenchmarkReporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
