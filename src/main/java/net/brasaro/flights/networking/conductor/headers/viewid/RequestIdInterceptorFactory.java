/*
 * Builds a ViewIdHeader for dependency injection by pulling a UUIDGenerator, a RequestIdStore and
 * a FlightRequestIdHeaderFactory from their providers and passing them to the ViewIdHeader
 * constructor in that order. The create method wraps the three providers once, and each later get
 * call resolves them again and constructs a new header object.
 */
package net.brasaro.flights.networking.conductor.headers.viewid;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class RequestIdInterceptorFactory implements Factory<ViewIdHeader> {
  private final Provider<UUIDGenerator> uuidGeneratorProvider;

  private final Provider<RequestIdStore> requestIdStoreProvider;

  private final Provider<FlightRequestIdHeaderFactory> requestIdHeaderFactoryProvider;

  /**
   * Keeps the providers unresolved, so dependencies are looked up on each get call rather than
   * when the factory is built.
   */
  public RequestIdInterceptorFactory(Provider<UUIDGenerator> uuidGeneratorProvider,
      Provider<RequestIdStore> requestIdStoreProvider,
      Provider<FlightRequestIdHeaderFactory> requestIdHeaderFactoryProvider) {
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.requestIdStoreProvider = requestIdStoreProvider;
    this.requestIdHeaderFactoryProvider = requestIdHeaderFactoryProvider;
  }

  public static RequestIdInterceptorFactory create(Provider<UUIDGenerator> uuidGeneratorProvider,
      Provider<RequestIdStore> requestIdStoreProvider,
      Provider<FlightRequestIdHeaderFactory> requestIdHeaderFactoryProvider) {
    return new RequestIdInterceptorFactory(uuidGeneratorProvider, requestIdStoreProvider, requestIdHeaderFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code outside the graph can build a
   * ViewIdHeader directly.
   */
  public static ViewIdHeader newInstance(UUIDGenerator uuidGenerator,
      RequestIdStore requestIdStore, FlightRequestIdHeaderFactory requestIdHeaderFactory) {
    return new ViewIdHeader(uuidGenerator, requestIdStore, requestIdHeaderFactory);
  }

  @Override
  public ViewIdHeader get() {
    return newInstance(uuidGeneratorProvider.get(), requestIdStoreProvider.get(), requestIdHeaderFactoryProvider.get());
  }
}
