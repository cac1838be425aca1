/*
 * Dagger factory for DebugAnalyticsHandler; each get resolves the ObjectMapper provider and builds
 * a new handler with whatever mapper it returns at that moment.
 */
package net.brasaro.go.analytics.core.handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugAnalyticsHandler_Factory implements Factory<DebugAnalyticsHandler> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public DebugAnalyticsHandler_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public DebugAnalyticsHandler get() {
    return newInstance(objectMapperProvider.get());
  }

  public static DebugAnalyticsHandler_Factory create(Provider<ObjectMapper> objectMapperProvider) {
    return new DebugAnalyticsHandler_Factory(objectMapperProvider);
  }

  /**
   * Builds directly from an ObjectMapper, bypassing the provider.
   */
  public static DebugAnalyticsHandler newInstance(ObjectMapper objectMapper) {
    return new DebugAnalyticsHandler(objectMapper);
  }
}
