/*
 * Dagger factory that builds an InterceptorConfiguration from five inputs: a configuration
 * repository, a PollTimerRegistry, a PerimeterXApi, an analytics dispatcher and a mini-events
 * logger. The constructor only stores the module and the five providers. get() resolves all five
 * in that order and hands them, with the module, to the static provideNetworkInterceptor, which
 * calls ServicesModule.provideNetworkInterceptor and rejects a null result. Nothing is cached
 * here, so every get() resolves the providers and calls the module once more.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.perimeterx.PerimeterXApi;
import net.brasaro.app.polling.PollTimerRegistry;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration;

public final class NetworkInterceptorFactory implements Factory<InterceptorConfiguration> {
  /**
   * The ServicesModule received as the constructor's module argument; get() invokes
   * provideNetworkInterceptor on it.
   */
  private final ServicesModule component;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  private final Provider<PollTimerRegistry> pollTimerRegistryProvider;

  private final Provider<PerimeterXApi> perimeterXApiProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  public NetworkInterceptorFactory(ServicesModule module,
      Provider<ACGConfigurationRepository> configRepositoryProvider,
      Provider<PollTimerRegistry> pollTimerRegistryProvider,
      Provider<PerimeterXApi> perimeterXApiProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    this.component = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.pollTimerRegistryProvider = pollTimerRegistryProvider;
    this.perimeterXApiProvider = perimeterXApiProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
  }

  public static NetworkInterceptorFactory create(ServicesModule module,
      Provider<ACGConfigurationRepository> configRepositoryProvider,
      Provider<PollTimerRegistry> pollTimerRegistryProvider,
      Provider<PerimeterXApi> perimeterXApiProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    return new NetworkInterceptorFactory(module, configRepositoryProvider, pollTimerRegistryProvider, perimeterXApiProvider, analyticsDispatcherProvider, miniEventsLoggerProvider);
  }

  /**
   * Static form for a caller that already holds resolved instances, so no Provider is involved;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static InterceptorConfiguration provideNetworkInterceptor(ServicesModule instance,
      ACGConfigurationRepository configRepository, PollTimerRegistry pollTimerRegistry,
      PerimeterXApi perimeterXApi, AnalyticsDispatcher analyticsDispatcher,
      MiniEventsLogger miniEventsLogger) {
    InterceptorConfiguration networkInterceptor = instance.provideNetworkInterceptor(configRepository, pollTimerRegistry, perimeterXApi, analyticsDispatcher, miniEventsLogger);
    Preconditions.checkNotNullFromProvides(networkInterceptor);
    return networkInterceptor;
  }

  @Override
  public InterceptorConfiguration get() {
    // Each provider is read once per call, so an unscoped provider yields new dependency instances
    // every time.
    return provideNetworkInterceptor(component, configRepositoryProvider.get(), pollTimerRegistryProvider.get(), perimeterXApiProvider.get(), analyticsDispatcherProvider.get(), miniEventsLoggerProvider.get());
  }
}
