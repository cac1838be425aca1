/*
 * Creates an UpcomingFlightsRepository by calling AnalyticsModule.provideUpcomingFlightsRepository
 * with a SharedPreferencesProvider, an Android Context and a Jackson ObjectMapper. get() resolves
 * the three providers through provideInstance and hands the values to the proxy method, which
 * rejects a null repository. Nothing is cached here, so each get() asks the module again.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;

public final class AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory implements Factory<UpcomingFlightsRepository> {
  private final AnalyticsModule module;

  /**
   * Despite its name, this field holds a Provider of SharedPreferencesProvider. The type comes
   * from the go.core.application package, not the shell persistence package used by the
   * sort-filter factory.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Jackson mapper is only forwarded to the module; the factory never uses it itself.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory(AnalyticsModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UpcomingFlightsRepository get() {
    return provideInstance(module, sharedPreferencesProvider, contextProvider, objectMapperProvider);
  }

  public static UpcomingFlightsRepository provideInstance(AnalyticsModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    // Resolution order is preferences, then context, then mapper; an exception from one provider
    // skips the rest and the module call.
    return proxyProvideUpcomingFlightsRepository(module, sharedPreferencesProvider.get(), contextProvider.get(), objectMapperProvider.get());
  }

  public static AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory create(
      AnalyticsModule module, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory(module, sharedPreferencesProvider, contextProvider, objectMapperProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can obtain the repository without
   * providers.
   */
  public static UpcomingFlightsRepository proxyProvideUpcomingFlightsRepository(
      AnalyticsModule instance, SharedPreferencesProvider sharedPreferencesProvider, Context context, ObjectMapper objectMapper) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpcomingFlightsRepository(sharedPreferencesProvider, context, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
