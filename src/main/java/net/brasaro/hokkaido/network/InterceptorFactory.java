/*
 * Builds an OkHttp Interceptor from the sets of HeaderProvider and HeaderReceiver objects. get()
 * reads both sets from their Providers, hands them to
 * NetworkModule.Companion.createHeaderInterceptor and rejects a null result. Nothing is cached, so
 * each get() asks the module for a new interceptor.
 */
package net.brasaro.hokkaido.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.hokkaido.headers.HeaderProvider;
import net.brasaro.hokkaido.headers.HeaderReceiver;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final Provider<Set<HeaderProvider>> headerProvidersProvider;
  private final Provider<Set<HeaderReceiver>> headerReceiversProvider;

  public InterceptorFactory(Provider<Set<HeaderProvider>> headerProvidersProvider,
      Provider<Set<HeaderReceiver>> headerReceiversProvider) {
    this.headerProvidersProvider = headerProvidersProvider;
    this.headerReceiversProvider = headerReceiversProvider;
  }

  public static InterceptorFactory create(Provider<Set<HeaderProvider>> headerProvidersProvider,
      Provider<Set<HeaderReceiver>> headerReceiversProvider) {
    return new InterceptorFactory(headerProvidersProvider, headerReceiversProvider);
  }

  public static Interceptor provideInterceptor(Set<HeaderProvider> headerProviders,
      Set<HeaderReceiver> headerReceivers) {
    Interceptor interceptor = NetworkModule.Companion.createHeaderInterceptor(headerProviders, headerReceivers);
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller of get() never receives null.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  @Override
  public Interceptor get() {
    // Header providers are fetched before receivers, and an empty set is passed on as it is.
    return provideInterceptor(headerProvidersProvider.get(), headerReceiversProvider.get());
  }
}
