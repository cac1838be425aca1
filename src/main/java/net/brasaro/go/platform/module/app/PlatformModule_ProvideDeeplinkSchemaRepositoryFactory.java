/*
 * Builds a DeeplinkSchemaRepository from an Android Context, a Jackson ObjectMapper, a
 * DeeplinkSchemaMapper, schedulers and an analytics logger via
 * PlatformModule.provideDeeplinkSchemaRepository. Its mapper input matches what
 * PlatformModule_ProvideDeeplinkSchemaMapperFactory produces. Its result is the type
 * PlatformModule_ProvideDeeplinkHandlerFactory resolves first. On each get(), provideInstance
 * unwraps the five providers and proxyProvideDeeplinkSchemaRepository calls the module and rejects
 * null. The module and providers, fixed at construction, are the only state.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapper;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDeeplinkSchemaRepositoryFactory implements Factory<DeeplinkSchemaRepository> {
  private final PlatformModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  /**
   * Held as a Provider, so the mapper is looked up once per repository build rather than once per
   * factory.
   */
  private final Provider<DeeplinkSchemaMapper> deeplinkSchemaMapperProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

  public PlatformModule_ProvideDeeplinkSchemaRepositoryFactory(PlatformModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DeeplinkSchemaMapper> deeplinkSchemaMapperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.deeplinkSchemaMapperProvider = deeplinkSchemaMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
  }

  @Override
  public DeeplinkSchemaRepository get() {
    // Passes the stored providers on. provideInstance does the resolving, so direct callers with
    // their own providers get the same behaviour.
    return provideInstance(module, contextProvider, objectMapperProvider, deeplinkSchemaMapperProvider, schedulerProvider, deeplinkAnalyticsLoggerProvider);
  }

  public static DeeplinkSchemaRepository provideInstance(PlatformModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DeeplinkSchemaMapper> deeplinkSchemaMapperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    // Resolved left to right: context, object mapper, schema mapper, schedulers, then analytics
    // logger. A failure in an earlier provider prevents the later ones and the module call from
    // running.
    return proxyProvideDeeplinkSchemaRepository(module, contextProvider.get(), objectMapperProvider.get(), deeplinkSchemaMapperProvider.get(), schedulerProvider.get(), deeplinkAnalyticsLoggerProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkSchemaRepositoryFactory create(
      PlatformModule module, Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DeeplinkSchemaMapper> deeplinkSchemaMapperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    // Equivalent to the constructor, with the same parameter order as provideInstance.
    return new PlatformModule_ProvideDeeplinkSchemaRepositoryFactory(module, contextProvider, objectMapperProvider, deeplinkSchemaMapperProvider, schedulerProvider, deeplinkAnalyticsLoggerProvider);
  }

  public static DeeplinkSchemaRepository proxyProvideDeeplinkSchemaRepository(PlatformModule instance,
      Context context, ObjectMapper objectMapper, DeeplinkSchemaMapper deeplinkSchemaMapper,
      SchedulerProvider schedulerProvider, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than returning it.
    return Preconditions.checkNotNull(instance.provideDeeplinkSchemaRepository(context, objectMapper, deeplinkSchemaMapper, schedulerProvider, deeplinkAnalyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
