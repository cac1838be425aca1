/*
 * Builds a ConfigurationClientBenchmarkReporter by asking ConfigModule for one, given a Logger.
 * get() resolves the Logger through its Provider at call time and hands it to the static proxy
 * method. That method rejects a null result, so a caller of get() either receives a reporter or
 * gets an exception.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ConfigModule_ProvideConfigurationClientBenchmarkReporterFactory implements Factory<ConfigurationClientBenchmarkReporter> {
  private final ConfigModule module;

  private final Provider<Logger> loggerProvider;

  public ConfigModule_ProvideConfigurationClientBenchmarkReporterFactory(ConfigModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfigurationClientBenchmarkReporter get() {
    return provideInstance(module, loggerProvider);
  }

  public static ConfigurationClientBenchmarkReporter provideInstance(ConfigModule module,
      Provider<Logger> loggerProvider) {
    // The Logger is fetched here rather than in the constructor, so each get() uses whatever the
    // Logger binding yields at that moment.
    return proxyProvideConfigurationClientBenchmarkReporter(module, loggerProvider.get());
  }

  public static ConfigModule_ProvideConfigurationClientBenchmarkReporterFactory create(
      ConfigModule module, Provider<Logger> loggerProvider) {
    return new ConfigModule_ProvideConfigurationClientBenchmarkReporterFactory(module, loggerProvider);
  }

  public static ConfigurationClientBenchmarkReporter proxyProvideConfigurationClientBenchmarkReporter(
      ConfigModule instance, Logger logger) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideConfigurationClientBenchmarkReporter(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
