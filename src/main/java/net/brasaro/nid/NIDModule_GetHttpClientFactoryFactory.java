/*
 * Supplies NIDHttpClientFactory for injection by forwarding to NIDModule.getHttpClientFactory.
 * get() hands the module and five providers to provideInstance, which resolves each one and calls
 * proxyGetHttpClientFactory; that method invokes the module and rejects a null result. Resolving
 * the token interceptor goes through NIDManager, which itself needs the AppAuthConfiguration, so
 * this factory can only complete after both are available.
 */
package net.brasaro.nid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.util.network.AuthenticationTokenInterceptor;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class NIDModule_GetHttpClientFactoryFactory implements Factory<NIDHttpClientFactory> {
  private final NIDModule module;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  /**
   * This is the only dependency beyond those of NIDModule_GetAppAuthConfigurationFactory. It is
   * what sets these API clients apart from the AppAuth client, which receives null in its place.
   */
  private final Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider;

  public NIDModule_GetHttpClientFactoryFactory(NIDModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider) {  
    this.module = module;  
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;  
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;  
    this.configVariantMapperProvider = configVariantMapperProvider;  
    this.currentTimeProvider = currentTimeProvider;  
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public NIDHttpClientFactory get() {  
    return provideInstance(module, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider, configVariantMapperProvider, currentTimeProvider, tokenInterceptorProvider);
  }

  /**
   * Providers are resolved in parameter order on each call, so the interceptor, and with it
   * NIDManager, is requested every time get() runs. Whether that yields the same objects depends
   * on how those bindings are scoped.
   */
  public static NIDHttpClientFactory provideInstance(NIDModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider, Provider<CurrentTime> currentTimeProvider, Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider) {    return proxyGetHttpClientFactory(module, httpClientBuilderFactoryProvider.get(), acgConfigurationRepositoryProvider.get(), configVariantMapperProvider.get(), currentTimeProvider.get(), tokenInterceptorProvider.get());
  }

  public static NIDModule_GetHttpClientFactoryFactory create(NIDModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider, Provider<CurrentTime> currentTimeProvider, Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider) {
    // Construction only stores the module and providers; no lookups happen until get() is called.
    return new NIDModule_GetHttpClientFactoryFactory(module, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider, configVariantMapperProvider, currentTimeProvider, tokenInterceptorProvider);
  }

  public static NIDHttpClientFactory proxyGetHttpClientFactory(NIDModule instance, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository acgConfigurationRepository, NetworkLoggingStringConfigToConfigVariantMapper configVariantMapper, CurrentTime currentTime, AuthenticationTokenInterceptor tokenInterceptor) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.getHttpClientFactory(httpClientBuilderFactory, acgConfigurationRepository, configVariantMapper, currentTime, tokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
