/*
 * Supplies a KahunaUserAttributeRepository from
 * PlatformModule.provideNotificationPreferenceRepository, which takes an IKahuna and a
 * KahunaAttributeMapper. On each get(), the IKahuna provider is read first and the mapper provider
 * second, and both results go to the module. The mapper provider can be the factory that calls
 * provideKahunaAttributeMapper; in that case each get() here also asks that module method for a
 * mapper. A null repository raises a NullPointerException.
 */
package net.brasaro.go.platform.module.app;

import com.kahuna.sdk.IKahuna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.settings.mapper.KahunaAttributeMapper;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;

/**
 * The produced type is KahunaUserAttributeRepository, while the module and proxy methods are named
 * for a notification preference repository; injection looks the binding up by type.
 */
public final class PlatformModule_ProvideNotificationPreferenceRepositoryFactory implements Factory<KahunaUserAttributeRepository> {
  private final PlatformModule module;

  private final Provider<IKahuna> kahunaProvider;

  private final Provider<KahunaAttributeMapper> mapperProvider;

  public PlatformModule_ProvideNotificationPreferenceRepositoryFactory(PlatformModule module,
      Provider<IKahuna> kahunaProvider, Provider<KahunaAttributeMapper> mapperProvider) {
    this.module = module;
    this.kahunaProvider = kahunaProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public KahunaUserAttributeRepository get() {
    return provideInstance(module, kahunaProvider, mapperProvider);
  }

  public static KahunaUserAttributeRepository provideInstance(PlatformModule module,
      Provider<IKahuna> kahunaProvider, Provider<KahunaAttributeMapper> mapperProvider) {
    return proxyProvideNotificationPreferenceRepository(module, kahunaProvider.get(), mapperProvider.get());
  }

  public static PlatformModule_ProvideNotificationPreferenceRepositoryFactory create(
      PlatformModule module, Provider<IKahuna> kahunaProvider,
      Provider<KahunaAttributeMapper> mapperProvider) {
    return new PlatformModule_ProvideNotificationPreferenceRepositoryFactory(module, kahunaProvider, mapperProvider);
  }

  public static KahunaUserAttributeRepository proxyProvideNotificationPreferenceRepository(
      PlatformModule instance, IKahuna kahuna, KahunaAttributeMapper mapper) {
    return Preconditions.checkNotNull(instance.provideNotificationPreferenceRepository(kahuna, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
