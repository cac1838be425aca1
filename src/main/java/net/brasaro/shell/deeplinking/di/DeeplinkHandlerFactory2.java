/*
 * Supplies the DeeplinkContextResolver binding by calling the deeplink module's
 * provideDeeplinkSchemaRepository. The inputs are an Android Context, a Jackson ObjectMapper, a
 * DeeplinkSchemaMapper, a SchedulerProvider and a DeeplinkAnalyticsLogger. The constructor or
 * create stores the module and the five providers unread. Each get() resolves them in parameter
 * order and passes the values to the static method, which calls the module and null-checks the
 * resolver before returning it.
 */
package net.brasaro.shell.deeplinking.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver;
import net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapper;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DeeplinkHandlerFactory2 implements Factory<DeeplinkContextResolver> {
  private final DeeplinkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The ObjectMapper is passed to the module as it comes from the provider; this factory neither
   * configures nor reads it.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DeeplinkSchemaMapper> schemaMapperProvider;

  /**
   * A Provider of SchedulerProvider: its get() yields the SchedulerProvider handed to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

  public DeeplinkHandlerFactory2(
      DeeplinkModule module,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DeeplinkSchemaMapper> schemaMapperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.schemaMapperProvider = schemaMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
  }

  /**
   * Static counterpart of the constructor with the same six arguments; it calls no provider.
   */
  public static DeeplinkHandlerFactory2 create(
      DeeplinkModule module,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DeeplinkSchemaMapper> schemaMapperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    return new DeeplinkHandlerFactory2(
        module,
        contextProvider,
        objectMapperProvider,
        schemaMapperProvider,
        schedulerProvider,
        deeplinkAnalyticsLoggerProvider);
  }

  /**
   * Static, so a component can call the module without a factory instance. The resolver comes from
   * the module's provideDeeplinkSchemaRepository and passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DeeplinkContextResolver provideDeeplinkHandler(
      DeeplinkModule instance,
      Context context,
      ObjectMapper objectMapper,
      DeeplinkSchemaMapper schemaMapper,
      SchedulerProvider schedulerProvider,
      DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
    DeeplinkContextResolver resolver =
        instance.provideDeeplinkSchemaRepository(
            context,
            objectMapper,
            schemaMapper,
            schedulerProvider,
            deeplinkAnalyticsLogger);
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  @Override
  public DeeplinkContextResolver get() {
    // The arguments run left to right, so contextProvider is resolved first and
    // deeplinkAnalyticsLoggerProvider last. If any provider throws,
    // provideDeeplinkSchemaRepository is not called, and no state is kept between calls.
    return provideDeeplinkHandler(
        module,
        contextProvider.get(),
        objectMapperProvider.get(),
        schemaMapperProvider.get(),
        schedulerProvider.get(),
        deeplinkAnalyticsLoggerProvider.get());
  }
}
