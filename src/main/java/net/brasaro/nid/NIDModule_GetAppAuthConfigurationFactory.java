/*
 * Supplies AppAuthConfiguration for dependency injection by forwarding to
 * NIDModule.getAppAuthConfiguration. get() passes the stored module and providers to
 * provideInstance, which resolves each provider and hands the values to
 * proxyGetAppAuthConfiguration. That method calls the module and rejects a null result. Nothing is
 * cached here, so each get() runs the module method again and builds a new OkHttp client and
 * configuration.
 */
package net.brasaro.nid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class NIDModule_GetAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  /**
   * The module whose getAppAuthConfiguration is called; because that method is protected and not
   * final, a subclass passed in here can replace how the configuration is built.
   */
  private final NIDModule module;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<Context> contextProvider;

  public NIDModule_GetAppAuthConfigurationFactory(NIDModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<Context> contextProvider) {  
    this.module = module;  
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;  
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;  
    this.configVariantMapperProvider = configVariantMapperProvider;  
    this.currentTimeProvider = currentTimeProvider;  
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuthConfiguration get() {  
    return provideInstance(module, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider, configVariantMapperProvider, currentTimeProvider, contextProvider);
  }

  /**
   * All five providers are resolved before the module method runs, so a failing provider stops the
   * call before any HTTP client is built.
   */
  public static AppAuthConfiguration provideInstance(NIDModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider, Provider<CurrentTime> currentTimeProvider, Provider<Context> contextProvider) {    return proxyGetAppAuthConfiguration(module, httpClientBuilderFactoryProvider.get(), acgConfigurationRepositoryProvider.get(), configVariantMapperProvider.get(), currentTimeProvider.get(), contextProvider.get());
  }

  /**
   * Creating the factory resolves nothing; provider lookups are deferred until get() or
   * provideInstance is called.
   */
  public static NIDModule_GetAppAuthConfigurationFactory create(NIDModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<NetworkLoggingStringConfigToConfigVariantMapper> configVariantMapperProvider, Provider<CurrentTime> currentTimeProvider, Provider<Context> contextProvider) {
    return new NIDModule_GetAppAuthConfigurationFactory(module, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider, configVariantMapperProvider, currentTimeProvider, contextProvider);
  }

  public static AppAuthConfiguration proxyGetAppAuthConfiguration(NIDModule instance, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository acgConfigurationRepository, NetworkLoggingStringConfigToConfigVariantMapper configVariantMapper, CurrentTime currentTime, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null configuration.
    return Preconditions.checkNotNull(instance.getAppAuthConfiguration(httpClientBuilderFactory, acgConfigurationRepository, configVariantMapper, currentTime, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
