/*
 * Dagger Factory that builds the Boolean storage for the car hire warning flag from
 * CarHireDayViewModule. The Context and SharedPreferencesProvider are held as Providers and
 * resolved only inside provideInstance, so each get() fetches them again and then asks the module
 * for a new storage. A null storage from the module throws. create() and the constructor only
 * store the three inputs.
 */
package net.brasaro.go.attachment.carhire.dayview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory implements Factory<Storage<Boolean>> {
  private final CarHireDayViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory(CarHireDayViewModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Storage<Boolean> get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<Boolean> provideInstance(CarHireDayViewModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Both providers are resolved here on every call, left to right: the context first, then the
    // preferences provider.
    return proxyProvideCubanWarningCarHireShownBooleanStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory create(CarHireDayViewModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<Boolean> proxyProvideCubanWarningCarHireShownBooleanStorage(CarHireDayViewModule instance,
      Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // The module call takes plain values rather than providers, so a caller that already holds a
    // Context and a SharedPreferencesProvider can use this static method directly.
    return Preconditions.checkNotNull(instance.provideCubanWarningCarHireShownBooleanStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
