/*
 * Supplies a ServedByHeader backed by the HeadersCache from the injected Provider. get() resolves
 * the cache and delegates to the static provideModel, which callers already holding a cache can
 * use directly.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.headers.HeadersCache;

public final class ModelFactory implements Factory<ServedByHeader> {
  private final Provider<HeadersCache> componentProvider;

  public ModelFactory(Provider<HeadersCache> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public ServedByHeader get() {
    // A new header is constructed on every call.
    return provideModel(componentProvider.get());
  }

  public static ModelFactory create(Provider<HeadersCache> componentProvider) {
    return new ModelFactory(componentProvider);
  }

  public static ServedByHeader provideModel(HeadersCache component) {
    return new ServedByHeader(component);
  }
}
