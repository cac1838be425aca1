/*
 * Supplies the OkHttpClient for conductor calls by passing seven collaborators to
 * ConductorModule.provideConductorOkHttp. They are a query-parameter interceptor, a logging
 * interceptor, a PerimeterXClientDecorator, an HttpClientBuilderFactory, a plain Interceptor, the
 * CompositeHeaderInterceptor and FlightsConstants. All are held as providers and resolved together
 * in get(). How they are attached to the client, and in what order, is decided by the module
 * method. A null client is rejected before it leaves the static method.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.headers.CompositeHeaderInterceptor;
import net.brasaro.flights.networking.conductor.queries.ConductorQueryParametersInterceptor;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ConductorModule_ProvideConductorOkHttpFactory implements Factory<OkHttpClient> {
  private final ConductorModule module;

  private final Provider<ConductorQueryParametersInterceptor> queryParametersInterceptorProvider;

  private final Provider<ConductorLoggingInterceptor> conductorLoggingInterceptorProvider;

  private final Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  /**
   * Bound only by the bare okhttp3.Interceptor type, unlike the other interceptors here, which
   * each have their own concrete type.
   */
  private final Provider<Interceptor> networkInterceptorProvider;

  /**
   * Same CompositeHeaderInterceptor type that
   * ConductorHeadersModule_ProvideHeadersInterceptorFactory supplies.
   */
  private final Provider<CompositeHeaderInterceptor> headersInterceptorProvider;

  /**
   * FlightsConstants reaches the client builder through this provider under the name config, as it
   * reaches BuildAuthHeader under its own name.
   */
  private final Provider<FlightsConstants> configProvider;

  /**
   * Stores the module and seven providers without resolving any of them, so no interceptor or
   * builder is created until get() runs.
   */
  public ConductorModule_ProvideConductorOkHttpFactory(
      ConductorModule module,
      Provider<ConductorQueryParametersInterceptor> queryParametersInterceptorProvider,
      Provider<ConductorLoggingInterceptor> conductorLoggingInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<CompositeHeaderInterceptor> headersInterceptorProvider,
      Provider<FlightsConstants> configProvider) {
    this.module = module;
    this.queryParametersInterceptorProvider = queryParametersInterceptorProvider;
    this.conductorLoggingInterceptorProvider = conductorLoggingInterceptorProvider;
    this.perimeterXClientDecoratorProvider = perimeterXClientDecoratorProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.configProvider = configProvider;
  }

  /**
   * Same result as the constructor; the parameter order mirrors the field order.
   */
  public static ConductorModule_ProvideConductorOkHttpFactory create(
      ConductorModule module,
      Provider<ConductorQueryParametersInterceptor> queryParametersInterceptorProvider,
      Provider<ConductorLoggingInterceptor> conductorLoggingInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<CompositeHeaderInterceptor> headersInterceptorProvider,
      Provider<FlightsConstants> configProvider) {
    return new ConductorModule_ProvideConductorOkHttpFactory(module, queryParametersInterceptorProvider, conductorLoggingInterceptorProvider, perimeterXClientDecoratorProvider, httpClientBuilderFactoryProvider, networkInterceptorProvider, headersInterceptorProvider, configProvider);
  }

  /**
   * Forwards the already-resolved collaborators unchanged and in this order to the module method.
   * Changing the module's parameter list requires matching changes here, in create, the
   * constructor and get().
   */
  public static OkHttpClient provideConductorOkHttp(
      ConductorModule instance,
      ConductorQueryParametersInterceptor queryParametersInterceptor,
      ConductorLoggingInterceptor conductorLoggingInterceptor,
      PerimeterXClientDecorator perimeterXClientDecorator,
      HttpClientBuilderFactory httpClientBuilderFactory, Interceptor networkInterceptor,
      CompositeHeaderInterceptor headersInterceptor, FlightsConstants config) {
    OkHttpClient client = instance.provideConductorOkHttp(queryParametersInterceptor, conductorLoggingInterceptor, perimeterXClientDecorator, httpClientBuilderFactory, networkInterceptor, headersInterceptor, config);
    // The client passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all seven providers and asks the module for a client. This class holds
    // no client between calls, and a provider that throws stops the call before the module is
    // reached.
    return provideConductorOkHttp(module, queryParametersInterceptorProvider.get(), conductorLoggingInterceptorProvider.get(), perimeterXClientDecoratorProvider.get(), httpClientBuilderFactoryProvider.get(), networkInterceptorProvider.get(), headersInterceptorProvider.get(), configProvider.get());
  }
}
