/*
 * Supplies EtagHeaderConsumer instances that wrap a HeadersCache. get() pulls the cache from the
 * injected Provider and passes it to the static provideSession.
 */
package net.brasaro.hokkaido.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.headers.HeadersCache;

public final class SessionFactory implements Factory<EtagHeaderConsumer> {
  private final Provider<HeadersCache> componentProvider;

  public SessionFactory(Provider<HeadersCache> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public EtagHeaderConsumer get() {
    // Queries the provider on each call and builds a fresh consumer, so no consumer instance is
    // kept by this factory.
    return provideSession(componentProvider.get());
  }

  public static SessionFactory create(Provider<HeadersCache> componentProvider) {
    return new SessionFactory(componentProvider);
  }

  public static EtagHeaderConsumer provideSession(HeadersCache component) {
    return new EtagHeaderConsumer(component);
  }
}
