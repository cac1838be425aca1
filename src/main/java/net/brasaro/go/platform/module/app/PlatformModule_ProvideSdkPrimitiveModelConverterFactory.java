/*
 * Supplies an SdkPrimitiveModelConverter to Dagger by calling the module's no-argument provide
 * method through provideInstance and the proxy. Nothing is cached here, so each get() call asks
 * the module again. A null result is rejected.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;

public final class PlatformModule_ProvideSdkPrimitiveModelConverterFactory implements Factory<SdkPrimitiveModelConverter> {
  private final PlatformModule module;

  public PlatformModule_ProvideSdkPrimitiveModelConverterFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public SdkPrimitiveModelConverter get() {
    return provideInstance(module);
  }

  public static SdkPrimitiveModelConverter provideInstance(PlatformModule module) {
    return proxyProvideSdkPrimitiveModelConverter(module);
  }

  public static PlatformModule_ProvideSdkPrimitiveModelConverterFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideSdkPrimitiveModelConverterFactory(module);
  }

  public static SdkPrimitiveModelConverter proxyProvideSdkPrimitiveModelConverter(
      PlatformModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSdkPrimitiveModelConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
