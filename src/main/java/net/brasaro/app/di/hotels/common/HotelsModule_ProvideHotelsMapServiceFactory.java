/*
 * Assembles a HotelsMapService from a HotelsMapBaseService, a HotelsMapResultMapper and an
 * ACGConfigurationRepository by calling HotelsModule.provideHotelsMapService. The constructor only
 * keeps the providers. get passes them to provideInstance, which resolves each one and forwards
 * the results to proxyProvideHotelsMapService. That method calls the module and throws a
 * NullPointerException if the module returns null.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapper;
import net.brasaro.app.data.hotels.map.service.HotelsMapBaseService;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class HotelsModule_ProvideHotelsMapServiceFactory implements Factory<HotelsMapService> {
  private final HotelsModule module;

  private final Provider<HotelsMapBaseService> baseServiceProvider;

  private final Provider<HotelsMapResultMapper> hotelsMapResultMapperProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Only stores references, so building this factory does not build any of the three dependencies.
   */
  public HotelsModule_ProvideHotelsMapServiceFactory(HotelsModule module,
      Provider<HotelsMapBaseService> baseServiceProvider,
      Provider<HotelsMapResultMapper> hotelsMapResultMapperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.baseServiceProvider = baseServiceProvider;
    this.hotelsMapResultMapperProvider = hotelsMapResultMapperProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public HotelsMapService get() {
    return provideInstance(module, baseServiceProvider, hotelsMapResultMapperProvider, acgConfigurationRepositoryProvider);
  }

  public static HotelsMapService provideInstance(HotelsModule module,
      Provider<HotelsMapBaseService> baseServiceProvider,
      Provider<HotelsMapResultMapper> hotelsMapResultMapperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Arguments are resolved left to right: base service, then mapper, then configuration
    // repository. If an earlier provider throws, the later ones are skipped and no service is
    // created.
    return proxyProvideHotelsMapService(module, baseServiceProvider.get(), hotelsMapResultMapperProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static HotelsModule_ProvideHotelsMapServiceFactory create(HotelsModule module,
      Provider<HotelsMapBaseService> baseServiceProvider,
      Provider<HotelsMapResultMapper> hotelsMapResultMapperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new HotelsModule_ProvideHotelsMapServiceFactory(module, baseServiceProvider, hotelsMapResultMapperProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so it can call the module without providers. The
   * order of the three arguments must match provideHotelsMapService's parameters.
   */
  public static HotelsMapService proxyProvideHotelsMapService(HotelsModule instance,
      HotelsMapBaseService baseService, HotelsMapResultMapper hotelsMapResultMapper,
      ACGConfigurationRepository acgConfigurationRepository) {
    return Preconditions.checkNotNull(
        instance.provideHotelsMapService(baseService, hotelsMapResultMapper, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
