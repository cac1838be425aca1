/*
 * Supplies the HttpNetworkLoggingInterceptor by resolving five providers and passing their values
 * to InspirationClientModule.provideHttpNetworkLoggingInterceptor. The factory stores only the
 * module and the unresolved providers, and the constructor fetches nothing. On each get(), control
 * passes to provideInstance, which calls get() on every provider. It then reaches the proxy
 * method, which invokes the module and checks the result for null.
 */
package net.brasaro.go.inspiration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.HttpNetworkLogger;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory
    implements Factory<HttpNetworkLoggingInterceptor> {
  private final InspirationClientModule module;
  /**
   * Source of the per-request predicate handed to the interceptor as its request identifier.
   */
  private final Provider<HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier>
      requestIdentifierProvider;
  private final Provider<HttpNetworkLoggingInterceptor.Config> httpNetworkConfigProvider;
  private final Provider<HttpNetworkLogger> httpNetworkLoggerProvider;
  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;
  private final Provider<CurrentTime> timeProvider;

  public InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory(
      InspirationClientModule module,
      Provider<HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier> requestIdentifierProvider,
      Provider<HttpNetworkLoggingInterceptor.Config> httpNetworkConfigProvider,
      Provider<HttpNetworkLogger> httpNetworkLoggerProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentTime> timeProvider) {
    this.module = module;
    this.requestIdentifierProvider = requestIdentifierProvider;
    this.httpNetworkConfigProvider = httpNetworkConfigProvider;
    this.httpNetworkLoggerProvider = httpNetworkLoggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public HttpNetworkLoggingInterceptor get() {
    // Passes the stored providers unresolved, so fetching their values happens inside
    // provideInstance on this call.
    return provideInstance(module, requestIdentifierProvider, httpNetworkConfigProvider, httpNetworkLoggerProvider, configurationRepositoryProvider, timeProvider);
  }

  public static HttpNetworkLoggingInterceptor provideInstance(
      InspirationClientModule module,
      Provider<HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier> requestIdentifierProvider,
      Provider<HttpNetworkLoggingInterceptor.Config> httpNetworkConfigProvider,
      Provider<HttpNetworkLogger> httpNetworkLoggerProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentTime> timeProvider) {
    // Providers are resolved left to right, so the identifier is fetched first and the time source
    // last. The module uses the repository fetched here only to read the config_return_okhttp_500
    // flag.
    return proxyProvideHttpNetworkLoggingInterceptor(module, requestIdentifierProvider.get(), httpNetworkConfigProvider.get(), httpNetworkLoggerProvider.get(), configurationRepositoryProvider.get(), timeProvider.get());
  }

  public static InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory create(
      InspirationClientModule module,
      Provider<HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier> requestIdentifierProvider,
      Provider<HttpNetworkLoggingInterceptor.Config> httpNetworkConfigProvider,
      Provider<HttpNetworkLogger> httpNetworkLoggerProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentTime> timeProvider) {
    // Builds the same factory as the constructor, and no provider is resolved here.
    return new InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory(module, requestIdentifierProvider, httpNetworkConfigProvider, httpNetworkLoggerProvider, configurationRepositoryProvider, timeProvider);
  }

  public static HttpNetworkLoggingInterceptor proxyProvideHttpNetworkLoggingInterceptor(
      InspirationClientModule instance,
      HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier requestIdentifier,
      HttpNetworkLoggingInterceptor.Config httpNetworkConfig,
      HttpNetworkLogger httpNetworkLogger,
      ACGConfigurationRepository configurationRepository,
      CurrentTime time) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideHttpNetworkLoggingInterceptor(requestIdentifier, httpNetworkConfig, httpNetworkLogger, configurationRepository, time), "Cannot return null from a non-@Nullable @Provides method");
  }
}
