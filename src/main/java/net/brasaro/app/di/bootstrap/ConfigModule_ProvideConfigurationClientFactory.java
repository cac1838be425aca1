/*
 * Supplies the ConfigurationClient by handing six resolved dependencies to
 * ConfigModule.provideConfigurationClient. The constructor only stores the module and six
 * Providers, and nothing is resolved until get(), which delegates to the static provideInstance.
 * provideInstance calls each Provider's get() in parameter order, storage first and benchmark
 * reporter last. The static proxy method then invokes the module and turns a null result into an
 * exception. Because no result is kept, every get() runs the module method again.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.service.ACGApiService;
import net.brasaro.shell.acg.storage.ACGStorage;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ConfigModule_ProvideConfigurationClientFactory implements Factory<ConfigurationClient> {
  private final ConfigModule module;

  private final Provider<ACGStorage> acgStorageProvider;

  private final Provider<ACGApiService> acgApiServiceProvider;

  private final Provider<ExperimentParameterProvider> experimentParameterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Last of the six dependencies in the constructor, create and provideInstance. The six Provider
   * types all differ, so passing them in the wrong order fails to compile instead of feeding the
   * module the wrong object.
   */
  private final Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider;

  public ConfigModule_ProvideConfigurationClientFactory(ConfigModule module,
      Provider<ACGStorage> acgStorageProvider, Provider<ACGApiService> acgApiServiceProvider,
      Provider<ExperimentParameterProvider> experimentParameterProvider,
      Provider<Logger> loggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider) {
    this.module = module;
    this.acgStorageProvider = acgStorageProvider;
    this.acgApiServiceProvider = acgApiServiceProvider;
    this.experimentParameterProvider = experimentParameterProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.configurationClientBenchmarkReporterProvider = configurationClientBenchmarkReporterProvider;
  }

  @Override
  public ConfigurationClient get() {
    // Delegates to the static path so that code holding only the Providers, not a factory
    // instance, builds the client the same way.
    return provideInstance(module, acgStorageProvider, acgApiServiceProvider, experimentParameterProvider, loggerProvider, schedulerProvider, configurationClientBenchmarkReporterProvider);
  }

  public static ConfigurationClient provideInstance(ConfigModule module,
      Provider<ACGStorage> acgStorageProvider, Provider<ACGApiService> acgApiServiceProvider,
      Provider<ExperimentParameterProvider> experimentParameterProvider,
      Provider<Logger> loggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider) {
    // Java evaluates these get() calls left to right, so if one Provider throws, the later ones
    // are never asked and the module method is not reached.
    return proxyProvideConfigurationClient(module, acgStorageProvider.get(), acgApiServiceProvider.get(), experimentParameterProvider.get(), loggerProvider.get(), schedulerProvider.get(), configurationClientBenchmarkReporterProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It resolves nothing, so creating the factory cannot
   * fail on a dependency value; such failures surface only when get() runs.
   */
  public static ConfigModule_ProvideConfigurationClientFactory create(ConfigModule module,
      Provider<ACGStorage> acgStorageProvider, Provider<ACGApiService> acgApiServiceProvider,
      Provider<ExperimentParameterProvider> experimentParameterProvider,
      Provider<Logger> loggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigurationClientBenchmarkReporter> configurationClientBenchmarkReporterProvider) {
    return new ConfigModule_ProvideConfigurationClientFactory(module, acgStorageProvider, acgApiServiceProvider, experimentParameterProvider, loggerProvider, schedulerProvider, configurationClientBenchmarkReporterProvider);
  }

  public static ConfigurationClient proxyProvideConfigurationClient(ConfigModule instance,
      ACGStorage acgStorage, ACGApiService acgApiService,
      ExperimentParameterProvider experimentParameterProvider, Logger logger,
      SchedulerProvider schedulerProvider,
      ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter) {
    // ConfigModule receives objects that are already resolved. A null return throws
    // NullPointerException with this message rather than handing null to whoever injected the
    // client.
    return Preconditions.checkNotNull(instance.provideConfigurationClient(acgStorage, acgApiService, experimentParameterProvider, logger, schedulerProvider, configurationClientBenchmarkReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
