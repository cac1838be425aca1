/*
 * Supplies the HttpNetworkLoggingInterceptor from the ACG configuration repository and a
 * CurrentTime source. get() passes the stored providers to provideInstance, which resolves the
 * configuration first and the time source second. It then calls
 * proxyProvideHttpNetworkLoggingInterceptor to invoke the module and reject a null result. Unlike
 * the back-off interceptor factory, this one takes no Context.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory implements Factory<HttpNetworkLoggingInterceptor> {
  private final TravellerIdentityModule module;

  /**
   * Holds the same ACG configuration repository type that other factories here call
   * acgConfigurationRepository; only the field name differs.
   */
  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  public TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory(
      TravellerIdentityModule module, Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public HttpNetworkLoggingInterceptor get() {
    return provideInstance(module, configurationRepositoryProvider, currentTimeProvider);
  }

  /**
   * Both providers are resolved again on each call. A second get() therefore passes whatever those
   * providers return at that moment, new or shared.
   */
  public static HttpNetworkLoggingInterceptor provideInstance(TravellerIdentityModule module,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return proxyProvideHttpNetworkLoggingInterceptor(module, configurationRepositoryProvider.get(), currentTimeProvider.get());
  }

  public static TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory create(
      TravellerIdentityModule module, Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory(module, configurationRepositoryProvider, currentTimeProvider);
  }

  /**
   * Usable with already-resolved values when no providers are at hand.
   */
  public static HttpNetworkLoggingInterceptor proxyProvideHttpNetworkLoggingInterceptor(
      TravellerIdentityModule instance, ACGConfigurationRepository configurationRepository,
      CurrentTime currentTime) {
    // Rejects a null interceptor from the module with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideHttpNetworkLoggingInterceptor(configurationRepository, currentTime), "Cannot return null from a non-@Nullable @Provides method");
  }
}
