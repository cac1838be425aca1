/*
 * Builds a DebugAnalyticsHandler by passing a Jackson ObjectMapper, taken from its provider on
 * each get call, to AnalyticsModule.provideDebugAnalyticsHandler. A null result is rejected, and
 * nothing is cached, so each get call produces the handler through the module again.
 */
package net.brasaro.go.module.app;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;

public final class AnalyticsModule_ProvideDebugAnalyticsHandlerFactory implements Factory<DebugAnalyticsHandler> {
  private final AnalyticsModule module;

  /**
   * Asked for the ObjectMapper only inside provideInstance, once per get call.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public AnalyticsModule_ProvideDebugAnalyticsHandlerFactory(AnalyticsModule module, Provider<ObjectMapper> objectMapperProvider) {  
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public DebugAnalyticsHandler get() {  
    return provideInstance(module, objectMapperProvider);
  }

  /**
   * Resolves the ObjectMapper first; an exception there prevents the module method from running.
   */
  public static DebugAnalyticsHandler provideInstance(AnalyticsModule module, Provider<ObjectMapper> objectMapperProvider) {  
    return proxyProvideDebugAnalyticsHandler(module, objectMapperProvider.get());
  }

  public static AnalyticsModule_ProvideDebugAnalyticsHandlerFactory create(AnalyticsModule module, Provider<ObjectMapper> objectMapperProvider) {  
    return new AnalyticsModule_ProvideDebugAnalyticsHandlerFactory(module, objectMapperProvider);
  }

  /**
   * checkNotNull turns a null handler from the module into a NullPointerException carrying the
   * message.
   */
  public static DebugAnalyticsHandler proxyProvideDebugAnalyticsHandler(AnalyticsModule instance, ObjectMapper objectMapper) {  
    return Preconditions.checkNotNull(instance.provideDebugAnalyticsHandler(objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
