/*
 * Builds the ExponentialBackOffInterceptor from three inputs: the application Context, the ACG
 * configuration repository and a CurrentTime source. Each get() runs provideInstance, which calls
 * get() on the three providers in that order. It passes the results to
 * proxyProvideExponentialBackOffInterceptor, which calls the module's provider method and rejects
 * a null result. Nothing is cached in this class, so two get() calls reach the module method
 * twice.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory implements Factory<ExponentialBackOffInterceptor> {
  private final TravellerIdentityModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  public TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory(TravellerIdentityModule module,
      Provider<Context> applicationContextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public ExponentialBackOffInterceptor get() {
    return provideInstance(module, applicationContextProvider, acgConfigurationRepositoryProvider, currentTimeProvider);
  }

  /**
   * Providers are resolved eagerly and in parameter order. If any of them throws, the later ones
   * are not called and the module method is never reached.
   */
  public static ExponentialBackOffInterceptor provideInstance(TravellerIdentityModule module,
      Provider<Context> applicationContextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return proxyProvideExponentialBackOffInterceptor(module, applicationContextProvider.get(), acgConfigurationRepositoryProvider.get(), currentTimeProvider.get());
  }

  /**
   * Only forwards to the constructor, storing the module and the three providers unchanged. No
   * provider is called until get().
   */
  public static TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory create(
      TravellerIdentityModule module, Provider<Context> applicationContextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory(module, applicationContextProvider, acgConfigurationRepositoryProvider, currentTimeProvider);
  }

  /**
   * Takes already-resolved values, so code holding a Context, repository and clock can build the
   * interceptor without going through providers.
   */
  public static ExponentialBackOffInterceptor proxyProvideExponentialBackOffInterceptor(
      TravellerIdentityModule instance, Context applicationContext,
      ACGConfigurationRepository acgConfigurationRepository, CurrentTime currentTime) {
    // A null return from provideExponentialBackOffInterceptor is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExponentialBackOffInterceptor(applicationContext, acgConfigurationRepository, currentTime), "Cannot return null from a non-@Nullable @Provides method");
  }
}
