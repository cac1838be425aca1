/*
 * Dagger factory that exposes the module's cache timeout in milliseconds as a Long. It reads the
 * value from HokkaidoModule on every get call instead of storing it.
 */
package net.brasaro.hokkaido.di;

public final class CacheDurationFactory implements dagger.internal.Factory<Long> {
  private final HokkaidoModule component;

  public CacheDurationFactory(HokkaidoModule component) {
    this.component = component;
  }

  @Override
  public Long get() {
    // The primitive long returned by provideCacheDuration is autoboxed into a Long here.
    return provideCacheDuration(component);
  }

  public static CacheDurationFactory create(HokkaidoModule component) {
    return new CacheDurationFactory(component);
  }

  public static long provideCacheDuration(HokkaidoModule instance) {
    return instance.getCacheTimeoutMillis();
  }
}
