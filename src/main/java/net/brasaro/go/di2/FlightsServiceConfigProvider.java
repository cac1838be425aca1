/*
 * Produces a FlightsServiceConfig from five provider-supplied inputs: a ConfigModule, an
 * ExperimentAnalyticsProvider, an Android Context, an AuthStateProvider and the ACG configuration
 * repository. get() resolves them in that order and passes them to provideInstance.
 * provideInstance calls AppModule.provideFlightsServiceConfig and throws NullPointerException if
 * the module returns null. Each get() repeats every lookup and the module call.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.app.ConfigModule;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;

public final class FlightsServiceConfigProvider implements Factory<FlightsServiceConfig> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields the ConfigModule that provideInstance receives as
   * settings.
   */
  private final javax.inject.Provider<ConfigModule> settingsProvider;

  private final javax.inject.Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider;

  /**
   * Supplies the Context, which is passed on as app.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the AuthStateProvider, which is passed as authState.
   */
  private final javax.inject.Provider<AuthStateProvider> authStateProvider;

  /**
   * Supplies the ACG configuration repository, the last module argument (aRepo);
   * AppComponentProvider, ExperimentProvider and FacebookAnalyticsHelperProvider take the same
   * type.
   */
  private final javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider;

  public FlightsServiceConfigProvider(AppModule module,
      javax.inject.Provider<ConfigModule> settingsProvider,
      javax.inject.Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AuthStateProvider> authStateProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.experimentAnalyticsProvider = experimentAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.authStateProvider = authStateProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
  }

  public static FlightsServiceConfigProvider create(AppModule module,
      javax.inject.Provider<ConfigModule> settingsProvider,
      javax.inject.Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AuthStateProvider> authStateProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider) {
    return new FlightsServiceConfigProvider(module, settingsProvider, experimentAnalyticsProvider, contextProvider, authStateProvider, acgRepositoryProvider);
  }

  public static FlightsServiceConfig provideInstance(AppModule module,
      ConfigModule settings, ExperimentAnalyticsProvider experimentAnalyticsProvider, Context app,
      AuthStateProvider authState, ACGConfigurationRepository aRepo) {
    // The five values are forwarded in the order get() fetched them, and a provider that throws
    // stops the build before this line.
    FlightsServiceConfig config = module.provideFlightsServiceConfig(settings, experimentAnalyticsProvider, app, authState, aRepo);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  @Override
  public FlightsServiceConfig get() {
    return provideInstance(module, settingsProvider.get(), experimentAnalyticsProvider.get(), contextProvider.get(), authStateProvider.get(), acgRepositoryProvider.get());
  }
}
