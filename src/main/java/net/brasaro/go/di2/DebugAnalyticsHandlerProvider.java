/*
 * Produces a DebugAnalyticsHandler by fetching an ObjectMapper from its provider and handing it to
 * AnalyticsModule.createDebugAnalyticsHandler. get() delegates to the static provideInstance,
 * which can also be called directly with a ready ObjectMapper. A null handler from the module is
 * turned into a NullPointerException.
 */
package net.brasaro.go.di2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;

public final class DebugAnalyticsHandlerProvider implements Factory<DebugAnalyticsHandler> {
  private final AnalyticsModule component;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  public DebugAnalyticsHandlerProvider(AnalyticsModule component,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    this.component = component;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static DebugAnalyticsHandlerProvider create(AnalyticsModule component,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    return new DebugAnalyticsHandlerProvider(component, objectMapperProvider);
  }

  public static DebugAnalyticsHandler provideInstance(AnalyticsModule component,
      ObjectMapper objectMapper) {
    DebugAnalyticsHandler handler = component.createDebugAnalyticsHandler(objectMapper);
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }

  @Override
  public DebugAnalyticsHandler get() {
    // A mapper is obtained on every call; whether it is shared is up to the provider.
    return provideInstance(component, objectMapperProvider.get());
  }
}
