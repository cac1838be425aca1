/*
 * Supplies the HotelsMapRepository binding by passing a HotelsMapRepositoryImpl and a
 * SchedulerProvider to HotelsModule.provideHotelsMapClient, which returns the repository as its
 * interface type. Both dependencies stay behind providers until get runs provideInstance.
 * provideInstance resolves them and hands them to proxyProvideHotelsMapClient, which guards
 * against a null result.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepositoryImpl;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HotelsModule_ProvideHotelsMapClientFactory implements Factory<HotelsMapRepository> {
  private final HotelsModule module;

  private final Provider<HotelsMapRepositoryImpl> hotelsMapClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HotelsModule_ProvideHotelsMapClientFactory(HotelsModule module,
      Provider<HotelsMapRepositoryImpl> hotelsMapClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.hotelsMapClientProvider = hotelsMapClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HotelsMapRepository get() {
    return provideInstance(module, hotelsMapClientProvider, schedulerProvider);
  }

  public static HotelsMapRepository provideInstance(HotelsModule module,
      Provider<HotelsMapRepositoryImpl> hotelsMapClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Resolves the implementation before the scheduler provider. The module method receives both
    // already built.
    return proxyProvideHotelsMapClient(module, hotelsMapClientProvider.get(), schedulerProvider.get());
  }

  public static HotelsModule_ProvideHotelsMapClientFactory create(HotelsModule module,
      Provider<HotelsMapRepositoryImpl> hotelsMapClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HotelsModule_ProvideHotelsMapClientFactory(module, hotelsMapClientProvider, schedulerProvider);
  }

  /**
   * The result is typed as the HotelsMapRepository interface. A null from the module method raises
   * a NullPointerException with the message below instead of being returned.
   */
  public static HotelsMapRepository proxyProvideHotelsMapClient(HotelsModule instance,
      HotelsMapRepositoryImpl hotelsMapRepositoryImpl, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideHotelsMapClient(hotelsMapRepositoryImpl, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
