/*
 * Supplies a HotelsMapResultMapper by calling HotelsModule.provideHotelsMapResultConverter. That
 * method needs no dependencies, so only the module is stored, and each get calls the module method
 * again.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapper;

public final class HotelsModule_ProvideHotelsMapResultConverterFactory implements Factory<HotelsMapResultMapper> {
  private final HotelsModule module;

  public HotelsModule_ProvideHotelsMapResultConverterFactory(HotelsModule module) {
    this.module = module;
  }

  @Override
  public HotelsMapResultMapper get() {
    return provideInstance(module);
  }

  public static HotelsMapResultMapper provideInstance(HotelsModule module) {
    return proxyProvideHotelsMapResultConverter(module);
  }

  public static HotelsModule_ProvideHotelsMapResultConverterFactory create(HotelsModule module) {
    return new HotelsModule_ProvideHotelsMapResultConverterFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, so get never
   * returns null.
   */
  public static HotelsMapResultMapper proxyProvideHotelsMapResultConverter(HotelsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelsMapResultConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
