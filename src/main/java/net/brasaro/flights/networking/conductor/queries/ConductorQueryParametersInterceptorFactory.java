/*
 * Supplies ConductorQueryParametersInterceptor instances for dependency injection, each built
 * around a GetQueryParameters taken from the held provider. The create method wraps the provider,
 * and every get call resolves it again and constructs a new interceptor.
 */
package net.brasaro.flights.networking.conductor.queries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConductorQueryParametersInterceptorFactory implements Factory<ConductorQueryParametersInterceptor> {
  private final Provider<GetQueryParameters> queryParametersProvider;

  public ConductorQueryParametersInterceptorFactory(
      Provider<GetQueryParameters> queryParametersProvider) {
    this.queryParametersProvider = queryParametersProvider;
  }

  public static ConductorQueryParametersInterceptorFactory create(
      Provider<GetQueryParameters> queryParametersProvider) {
    return new ConductorQueryParametersInterceptorFactory(queryParametersProvider);
  }

  /**
   * Skips the provider for callers that already hold a GetQueryParameters.
   */
  public static ConductorQueryParametersInterceptor newInstance(
      GetQueryParameters queryParameters) {
    return new ConductorQueryParametersInterceptor(queryParameters);
  }

  @Override
  public ConductorQueryParametersInterceptor get() {
    return newInstance(queryParametersProvider.get());
  }
}
