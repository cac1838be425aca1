/*
 * Supplies HttpNetworkLoggingInterceptor.Config by taking an ACGConfigurationRepository from its
 * provider and handing it to the module, which maps the inspiration network-logging setting into a
 * Config. The provider is held unresolved and read only inside get(), so the repository is fetched
 * each time a Config is requested, not when the factory is built.
 */
package net.brasaro.go.inspiration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory
    implements Factory<HttpNetworkLoggingInterceptor.Config> {
  private final InspirationClientModule module;
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory(
      InspirationClientModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public HttpNetworkLoggingInterceptor.Config get() {
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static HttpNetworkLoggingInterceptor.Config provideInstance(
      InspirationClientModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The repository is resolved here, once per get() call, before the module method runs.
    return proxyProvideHttpNetworkLoggingInterceptorConfig(
        module, acgConfigurationRepositoryProvider.get());
  }

  public static InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory create(
      InspirationClientModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory(
        module, acgConfigurationRepositoryProvider);
  }

  public static HttpNetworkLoggingInterceptor.Config proxyProvideHttpNetworkLoggingInterceptorConfig(
      InspirationClientModule instance, ACGConfigurationRepository configurationRepository) {
    // A null Config from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHttpNetworkLoggingInterceptorConfig(configurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
