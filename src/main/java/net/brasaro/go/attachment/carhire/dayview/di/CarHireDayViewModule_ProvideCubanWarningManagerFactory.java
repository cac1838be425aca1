/*
 * Dagger Factory that yields a CarHireCubanWarningManager from CarHireDayViewModule. It holds
 * Providers for the LocalizationManager and for the Boolean storage. On each get() it resolves
 * both through provideInstance and hands the values to the module, which builds a new manager. A
 * null manager throws a NullPointerException. Whether managers share one storage depends on what
 * the storage Provider returns on each get().
 */
package net.brasaro.go.attachment.carhire.dayview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class CarHireDayViewModule_ProvideCubanWarningManagerFactory implements Factory<CarHireCubanWarningManager> {
  private final CarHireDayViewModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Typed as Storage<Boolean>, the same type the module's storage method returns, so that
   * shared-preferences flag storage can be passed in here.
   */
  private final Provider<Storage<Boolean>> cubanWarningCarHireShownBooleanStorageProvider;

  public CarHireDayViewModule_ProvideCubanWarningManagerFactory(CarHireDayViewModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Storage<Boolean>> cubanWarningCarHireShownBooleanStorageProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.cubanWarningCarHireShownBooleanStorageProvider = cubanWarningCarHireShownBooleanStorageProvider;
  }

  @Override
  public CarHireCubanWarningManager get() {
    return provideInstance(module, localizationManagerProvider, cubanWarningCarHireShownBooleanStorageProvider);
  }

  public static CarHireCubanWarningManager provideInstance(CarHireDayViewModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Storage<Boolean>> cubanWarningCarHireShownBooleanStorageProvider) {
    // Resolves the localization manager before the storage, left to right, then delegates; an
    // exception from either Provider escapes before the module is called.
    return proxyProvideCubanWarningManager(module, localizationManagerProvider.get(), cubanWarningCarHireShownBooleanStorageProvider.get());
  }

  public static CarHireDayViewModule_ProvideCubanWarningManagerFactory create(CarHireDayViewModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Storage<Boolean>> cubanWarningCarHireShownBooleanStorageProvider) {
    return new CarHireDayViewModule_ProvideCubanWarningManagerFactory(module, localizationManagerProvider, cubanWarningCarHireShownBooleanStorageProvider);
  }

  public static CarHireCubanWarningManager proxyProvideCubanWarningManager(CarHireDayViewModule instance,
      LocalizationManager localizationManager, Storage<Boolean> cubanWarningCarHireShownBooleanStorage) {
    return Preconditions.checkNotNull(instance.provideCubanWarningManager(localizationManager, cubanWarningCarHireShownBooleanStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
