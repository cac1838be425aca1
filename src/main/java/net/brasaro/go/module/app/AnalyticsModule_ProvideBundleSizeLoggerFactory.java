/*
 * Builds a BundleSizeLogger through AnalyticsModule.provideBundleSizeLogger from the ACG
 * configuration repository, the AnalyticsDispatcher and a Jackson ObjectMapper. A get call
 * resolves those three providers in order, passes the values to the module, and turns a null
 * result into a NullPointerException. The factory keeps no built logger, so each get call builds
 * through the module again.
 */
package net.brasaro.go.module.app;

import androidx.fragment.app.BundleSizeLogger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsModule_ProvideBundleSizeLoggerFactory implements Factory<BundleSizeLogger> {
  /**
   * Shared module instance; provideBundleSizeLogger is called on it once per get call.
   */
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Stores the module and the three providers without resolving them, so no dependency is created
   * until get runs.
   */
  public AnalyticsModule_ProvideBundleSizeLoggerFactory(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<ObjectMapper> objectMapperProvider) {  
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public BundleSizeLogger get() {  
    return provideInstance(module, acgConfigurationRepositoryProvider, analyticsDispatcherProvider, objectMapperProvider);
  }

  /**
   * Resolves the configuration repository, then the dispatcher, then the ObjectMapper. If an
   * earlier provider throws, the later ones are not asked and the module is never reached.
   */
  public static BundleSizeLogger provideInstance(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return proxyProvideBundleSizeLogger(module, acgConfigurationRepositoryProvider.get(), analyticsDispatcherProvider.get(), objectMapperProvider.get());
  }

  public static AnalyticsModule_ProvideBundleSizeLoggerFactory create(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new AnalyticsModule_ProvideBundleSizeLoggerFactory(module, acgConfigurationRepositoryProvider, analyticsDispatcherProvider, objectMapperProvider);
  }

  /**
   * Lets callers with ready instances skip the providers; checkNotNull rejects a null logger from
   * the module with the given message.
   */
  public static BundleSizeLogger proxyProvideBundleSizeLogger(AnalyticsModule instance, ACGConfigurationRepository acgConfigurationRepository, AnalyticsDispatcher analyticsDispatcher, ObjectMapper objectMapper) {  
    return Preconditions.checkNotNull(instance.provideBundleSizeLogger(acgConfigurationRepository, analyticsDispatcher, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
