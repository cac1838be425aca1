/*
 * Builds a RailsAddHeadersInterceptor by taking a String-to-String HashMap of headers from its
 * provider and passing it to the module's provideRailsAddHeadersInterceptor method. Each get()
 * fetches the map again and asks the module for a new interceptor. The map type matches what the
 * custom headers factory returns.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;

public final class RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory implements Factory<RailsAddHeadersInterceptor> {
  private final RailsBaseModule module;

  private final Provider<HashMap<String, String>> headersProvider;

  public RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory(RailsBaseModule module,
      Provider<HashMap<String, String>> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public RailsAddHeadersInterceptor get() {
    return provideInstance(module, headersProvider);
  }

  public static RailsAddHeadersInterceptor provideInstance(RailsBaseModule module,
      Provider<HashMap<String, String>> headersProvider) {
    // The headers map is resolved before the module call. Whether it is shared or rebuilt depends
    // on the provider passed to create.
    return proxyProvideRailsAddHeadersInterceptor(module, headersProvider.get());
  }

  public static RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory create(
      RailsBaseModule module, Provider<HashMap<String, String>> headersProvider) {
    return new RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory(module, headersProvider);
  }

  public static RailsAddHeadersInterceptor proxyProvideRailsAddHeadersInterceptor(
      RailsBaseModule instance, HashMap<String, String> headers) {
    // A null interceptor from the module throws a NullPointerException here, so callers never see
    // null.
    return Preconditions.checkNotNull(instance.provideRailsAddHeadersInterceptor(headers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
