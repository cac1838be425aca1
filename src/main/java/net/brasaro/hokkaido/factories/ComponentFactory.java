/*
 * Supplies an IfNoneMatchHeader backed by the HeadersCache from the injected Provider. get()
 * resolves the cache and delegates to the static provideComponent, which callers already holding a
 * cache can use directly.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.headers.HeadersCache;

public final class ComponentFactory implements Factory<IfNoneMatchHeader> {
  private final Provider<HeadersCache> componentProvider;

  public ComponentFactory(Provider<HeadersCache> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public IfNoneMatchHeader get() {
    // A new header is built on every call, each reading from whatever cache the provider returns.
    return provideComponent(componentProvider.get());
  }

  public static ComponentFactory create(Provider<HeadersCache> componentProvider) {
    return new ComponentFactory(componentProvider);
  }

  public static IfNoneMatchHeader provideComponent(HeadersCache component) {
    return new IfNoneMatchHeader(component);
  }
}
