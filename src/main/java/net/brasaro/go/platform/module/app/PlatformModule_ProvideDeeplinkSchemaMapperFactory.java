/*
 * Supplies the DeeplinkSchemaMapper that PlatformModule_ProvideDeeplinkSchemaRepositoryFactory
 * takes as an input type. It calls the argument-free PlatformModule.provideDeeplinkSchemaMapper on
 * each get(), through provideInstance and the null-checking proxy method.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapper;

public final class PlatformModule_ProvideDeeplinkSchemaMapperFactory implements Factory<DeeplinkSchemaMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvideDeeplinkSchemaMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkSchemaMapper get() {
    return provideInstance(module);
  }

  public static DeeplinkSchemaMapper provideInstance(PlatformModule module) {
    return proxyProvideDeeplinkSchemaMapper(module);
  }

  public static PlatformModule_ProvideDeeplinkSchemaMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvideDeeplinkSchemaMapperFactory(module);
  }

  public static DeeplinkSchemaMapper proxyProvideDeeplinkSchemaMapper(PlatformModule instance) {
    // A null mapper from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeeplinkSchemaMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
