/*
 * Builds the HotelsClient from six dependencies: service config, HotelsFactory, localization
 * manager, localization data provider, HTTP client builder factory and configuration repository.
 * The constructor only stores the providers, and nothing is resolved until get hands them to the
 * static provideInstance. provideInstance calls get on each provider and passes the results to
 * HotelsModule.provideHotelsClient through proxyProvideHotelsClient, which rejects a null result.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.sdk.hotelssdk.HotelsClient;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

public final class HotelsModule_ProvideHotelsClientFactory implements Factory<HotelsClient> {
  private final HotelsModule module;

  private final Provider<HotelsServiceConfig> configProvider;

  private final Provider<HotelsFactory> factoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<LocalizationDataProvider> localizationDataProvider;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores the module and providers without calling them, so building this factory never triggers
   * construction of any dependency.
   */
  public HotelsModule_ProvideHotelsClientFactory(HotelsModule module,
      Provider<HotelsServiceConfig> configProvider, Provider<HotelsFactory> factoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalizationDataProvider> localizationDataProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.localizationDataProvider = localizationDataProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public HotelsClient get() {
    return provideInstance(module, configProvider, factoryProvider, localizationManagerProvider, localizationDataProvider, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider);
  }

  public static HotelsClient provideInstance(HotelsModule module,
      Provider<HotelsServiceConfig> configProvider, Provider<HotelsFactory> factoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalizationDataProvider> localizationDataProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in order: config,
    // factory, localization manager, localization data, HTTP builder factory, configuration
    // repository. If one of them throws, the later ones are not called and no client is built.
    return proxyProvideHotelsClient(module, configProvider.get(), factoryProvider.get(), localizationManagerProvider.get(), localizationDataProvider.get(), httpClientBuilderFactoryProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the arguments are stored as given and are not checked
   * for null here.
   */
  public static HotelsModule_ProvideHotelsClientFactory create(HotelsModule module,
      Provider<HotelsServiceConfig> configProvider, Provider<HotelsFactory> factoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalizationDataProvider> localizationDataProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new HotelsModule_ProvideHotelsClientFactory(module, configProvider, factoryProvider, localizationManagerProvider, localizationDataProvider, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this to call the module method without
   * providers. The same null check applies to the result, and the arguments must follow the order
   * of provideHotelsClient's parameters.
   */
  public static HotelsClient proxyProvideHotelsClient(HotelsModule instance,
      HotelsServiceConfig config, HotelsFactory factory, LocalizationManager localManager,
      LocalizationDataProvider localizationDataProvider,
      HttpClientBuilderFactory httpClientBuilderFactory,
      ACGConfigurationRepository acgConfigurationRepository) {
    return Preconditions.checkNotNull(
        instance.provideHotelsClient(config, factory, localManager, localizationDataProvider, httpClientBuilderFactory, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
