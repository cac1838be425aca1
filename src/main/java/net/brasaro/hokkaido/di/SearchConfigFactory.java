/*
 * Dagger factory that supplies a HeadersCache by calling HokkaidoModule.provideDefaultRepository
 * on every get call.
 */
package net.brasaro.hokkaido.di;

import dagger.internal.Preconditions;

import net.brasaro.hokkaido.headers.HeadersCache;

public final class SearchConfigFactory implements dagger.internal.Factory<HeadersCache> {
  private final HokkaidoModule component;

  public SearchConfigFactory(HokkaidoModule component) {
    this.component = component;
  }

  @Override
  public HeadersCache get() {
    return provideSearchConfig(component);
  }

  public static SearchConfigFactory create(HokkaidoModule component) {
    return new SearchConfigFactory(component);
  }

  public static HeadersCache provideSearchConfig(HokkaidoModule instance) {
    HeadersCache object = instance.provideDefaultRepository();
    // Throws a NullPointerException if the module returns null, so this binding never hands null
    // to a consumer.
    Preconditions.checkNotNullFromProvides(object);
    return object;
  }
}
