/*
 * Supplies GatewayHeaderConsumer instances that wrap a HeadersCache. get() pulls the cache from
 * the injected Provider and passes it to the static provideToken.
 */
package net.brasaro.hokkaido.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.headers.HeadersCache;

public final class TokenFactory implements Factory<GatewayHeaderConsumer> {
  private final Provider<HeadersCache> componentProvider;

  public TokenFactory(Provider<HeadersCache> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GatewayHeaderConsumer get() {
    // Queries the provider on each call and builds a fresh consumer, so no consumer instance is
    // kept by this factory.
    return provideToken(componentProvider.get());
  }

  public static TokenFactory create(Provider<HeadersCache> componentProvider) {
    return new TokenFactory(componentProvider);
  }

  public static GatewayHeaderConsumer provideToken(HeadersCache component) {
    return new GatewayHeaderConsumer(component);
  }
}
