/*
 * Supplies a HotelsParamsMapper by calling HotelsModule.provideHotelsMapParamsConverter. That
 * method takes no arguments, so the factory holds only the module, and each get calls the module
 * method again.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;

public final class HotelsModule_ProvideHotelsMapParamsConverterFactory implements Factory<HotelsParamsMapper> {
  private final HotelsModule module;

  public HotelsModule_ProvideHotelsMapParamsConverterFactory(HotelsModule module) {
    this.module = module;
  }

  @Override
  public HotelsParamsMapper get() {
    return provideInstance(module);
  }

  public static HotelsParamsMapper provideInstance(HotelsModule module) {
    return proxyProvideHotelsMapParamsConverter(module);
  }

  public static HotelsModule_ProvideHotelsMapParamsConverterFactory create(HotelsModule module) {
    return new HotelsModule_ProvideHotelsMapParamsConverterFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null, so an
   * injected HotelsParamsMapper is never null.
   */
  public static HotelsParamsMapper proxyProvideHotelsMapParamsConverter(HotelsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelsMapParamsConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
