/*
 * Supplies an ExperimentAnalyticsCalculator by giving ConfigModule a Context and a
 * ConfigurationClient. Nothing is resolved in the constructor. get() goes through provideInstance,
 * which fetches the Context and then the client. The static proxy method calls the module and
 * throws on a null result.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationClient;

public final class ConfigModule_ProvideExperimentAnalyticsCalculatorFactory implements Factory<ExperimentAnalyticsCalculator> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  public ConfigModule_ProvideExperimentAnalyticsCalculatorFactory(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationClient> configurationClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationClientProvider = configurationClientProvider;
  }

  @Override
  public ExperimentAnalyticsCalculator get() {
    return provideInstance(module, contextProvider, configurationClientProvider);
  }

  public static ExperimentAnalyticsCalculator provideInstance(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationClient> configurationClientProvider) {
    // Because the ConfigurationClient is fetched here, any building its binding does on request is
    // triggered by this get(), not by create() or the constructor.
    return proxyProvideExperimentAnalyticsCalculator(module, contextProvider.get(), configurationClientProvider.get());
  }

  public static ConfigModule_ProvideExperimentAnalyticsCalculatorFactory create(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationClient> configurationClientProvider) {
    return new ConfigModule_ProvideExperimentAnalyticsCalculatorFactory(module, contextProvider, configurationClientProvider);
  }

  public static ExperimentAnalyticsCalculator proxyProvideExperimentAnalyticsCalculator(
      ConfigModule instance, Context context, ConfigurationClient configurationClient) {
    // A null calculator from the module is turned into a NullPointerException at this point rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideExperimentAnalyticsCalculator(context, configurationClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
