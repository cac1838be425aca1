/*
 * Supplies a KahunaAttributeMapper by calling PlatformModule.provideKahunaAttributeMapper, which
 * takes no arguments, so the factory holds only the module. Each get() calls the module again and
 * throws a NullPointerException if it returns null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.settings.mapper.KahunaAttributeMapper;

public final class PlatformModule_ProvideKahunaAttributeMapperFactory implements Factory<KahunaAttributeMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvideKahunaAttributeMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public KahunaAttributeMapper get() {
    return provideInstance(module);
  }

  public static KahunaAttributeMapper provideInstance(PlatformModule module) {
    return proxyProvideKahunaAttributeMapper(module);
  }

  public static PlatformModule_ProvideKahunaAttributeMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvideKahunaAttributeMapperFactory(module);
  }

  /**
   * Because this method is static, it can also be called with a module alone, without a factory
   * object.
   */
  public static KahunaAttributeMapper proxyProvideKahunaAttributeMapper(PlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideKahunaAttributeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
