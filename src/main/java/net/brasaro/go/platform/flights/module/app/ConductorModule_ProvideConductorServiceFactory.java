/*
 * Supplies a ConductorService to the dependency graph by resolving four dependencies from their
 * providers and handing them to ConductorModule.provideConductorService. The module instance and
 * providers are fixed at construction. Each get() resolves the providers afresh and calls the
 * module again, so this class caches nothing. The static provideConductorService lets callers that
 * already hold the dependencies skip the providers while keeping the same null check.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.ConductorService;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ConductorModule_ProvideConductorServiceFactory implements Factory<ConductorService> {
  private final ConductorModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> conductorOkHttpClientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<FlightsConstants> flightsConstantsProvider;

  public ConductorModule_ProvideConductorServiceFactory(ConductorModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> conductorOkHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<FlightsConstants> flightsConstantsProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.conductorOkHttpClientProvider = conductorOkHttpClientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.flightsConstantsProvider = flightsConstantsProvider;
  }

  @Override
  public ConductorService get() {
    // Java evaluates the arguments left to right, so the Retrofit builder is resolved first and
    // FlightsConstants last. An exception from any provider stops the call before the module runs.
    return provideConductorService(module, retrofitBuilderProvider.get(), conductorOkHttpClientProvider.get(), jacksonConverterFactoryProvider.get(), flightsConstantsProvider.get());
  }

  public static ConductorModule_ProvideConductorServiceFactory create(ConductorModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> conductorOkHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<FlightsConstants> flightsConstantsProvider) {
    return new ConductorModule_ProvideConductorServiceFactory(module, retrofitBuilderProvider, conductorOkHttpClientProvider, jacksonConverterFactoryProvider, flightsConstantsProvider);
  }

  /**
   * Both get() and direct callers go through this method, so the non-null rule applies on both
   * paths.
   */
  public static ConductorService provideConductorService(ConductorModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient conductorOkHttpClient,
      JacksonConverterFactory jacksonConverterFactory, FlightsConstants flightsConstants) {
    ConductorService service = instance.provideConductorService(retrofitBuilder, conductorOkHttpClient, jacksonConverterFactory, flightsConstants);
    // A null from the module throws NullPointerException here rather than reaching injected code.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
