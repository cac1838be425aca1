/*
 * Adapts ProcessModule.getGrapplerBaseAnalyticsHandler to a Provider of GrapplerAnalyticsHelper.
 * The module and four dependency providers are held, and on every get() each dependency is pulled
 * fresh and passed to the module method, whose result must not be null. Nothing is cached, so each
 * call yields a new helper and re-reads the app version from its provider. The static
 * provideInstance and proxy methods let the same steps run without an instance.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.shell.android.resources.StringResources;

public final class ProcessModule_GetGrapplerBaseAnalyticsHandlerFactory implements Factory<GrapplerAnalyticsHelper> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ProcessModule_GetGrapplerBaseAnalyticsHandlerFactory(
      ProcessModule module,
      Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public GrapplerAnalyticsHelper get() {
    return provideInstance(module, contextProvider, appVersionProvider, stringResourcesProvider, objectMapperProvider);
  }

  public static GrapplerAnalyticsHelper provideInstance(
      ProcessModule module,
      Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Dependencies are fetched in parameter order: context, app version, string resources, object
    // mapper. A failure in any one stops the call before the module method runs.
    return proxyGetGrapplerBaseAnalyticsHandler(module, contextProvider.get(), appVersionProvider.get(), stringResourcesProvider.get(), objectMapperProvider.get());
  }

  /**
   * Same as the constructor; it stores the providers without calling any of them.
   */
  public static ProcessModule_GetGrapplerBaseAnalyticsHandlerFactory create(
      ProcessModule module,
      Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ProcessModule_GetGrapplerBaseAnalyticsHandlerFactory(module, contextProvider, appVersionProvider, stringResourcesProvider, objectMapperProvider);
  }

  public static GrapplerAnalyticsHelper proxyGetGrapplerBaseAnalyticsHandler(ProcessModule instance, Context context, String appVersion, StringResources stringResources, ObjectMapper objectMapper) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGrapplerBaseAnalyticsHandler(context, appVersion, stringResources, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
