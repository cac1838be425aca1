/*
 * Supplies the ConfigUpdateGateway through ConfigModule.provideConfigUpdateGateway, giving it a
 * LaunchModeHelper, the ConfigurationClient, a Logger and the Application. The constructor,
 * reached directly or through create(), stores the module and the four providers. get() sends them
 * to provideInstance, which resolves each one and calls the proxy method, where the module result
 * is null-checked. No gateway is kept between calls, so every get() resolves all four providers
 * and calls the module again.
 */
package net.brasaro.app.di.bootstrap;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.config.ConfigUpdateGateway;
import net.brasaro.go.core.application.LaunchModeHelper;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ConfigModule_ProvideConfigUpdateGatewayFactory implements Factory<ConfigUpdateGateway> {
  private ConfigModule module;

  private Provider<LaunchModeHelper> launchModeHelperProvider;

  /**
   * Resolved in full on each get(), unlike the TweakManager in the tweak gateway factory, which is
   * handed on lazily.
   */
  private Provider<ConfigurationClient> configurationClientProvider;

  private Provider<Logger> loggerProvider;

  private Provider<Application> applicationProvider;

  public ConfigModule_ProvideConfigUpdateGatewayFactory(
      ConfigModule module,
      Provider<LaunchModeHelper> launchModeHelperProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<Logger> loggerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.launchModeHelperProvider = launchModeHelperProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ConfigModule_ProvideConfigUpdateGatewayFactory create(
      ConfigModule module,
      Provider<LaunchModeHelper> launchModeHelperProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<Logger> loggerProvider,
      Provider<Application> applicationProvider) {
    return new ConfigModule_ProvideConfigUpdateGatewayFactory(
        module,
        launchModeHelperProvider,
        configurationClientProvider,
        loggerProvider,
        applicationProvider);
  }

  @Override
  public ConfigUpdateGateway get() {
    return provideInstance(
        module,
        launchModeHelperProvider,
        configurationClientProvider,
        loggerProvider,
        applicationProvider);
  }

  public static ConfigUpdateGateway provideInstance(
      ConfigModule module,
      Provider<LaunchModeHelper> launchModeHelperProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<Logger> loggerProvider,
      Provider<Application> applicationProvider) {
    // Arguments are evaluated left to right: launch mode helper, configuration client, logger,
    // then Application. An exception from any provider leaves the module method uncalled.
    return proxyProvideConfigUpdateGateway(
        module,
        launchModeHelperProvider.get(),
        configurationClientProvider.get(),
        loggerProvider.get(),
        applicationProvider.get());
  }

  public static ConfigUpdateGateway proxyProvideConfigUpdateGateway(
      ConfigModule instance,
      LaunchModeHelper launchModeHelper,
      ConfigurationClient configurationClient,
      Logger logger,
      Application application) {
    // A null return from provideConfigUpdateGateway raises NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideConfigUpdateGateway(
            launchModeHelper, configurationClient, logger, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
