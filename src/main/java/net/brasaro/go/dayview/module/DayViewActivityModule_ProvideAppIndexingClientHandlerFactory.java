/*
 * Supplies an AppIndexingClientHandler by resolving the LocalizationManager provider and calling
 * the module's provideAppIndexingClientHandler, and it rejects a null result. get() goes through
 * the static provideInstance and then the proxy method, while create() is the static way to build
 * the factory; each get() gives a new handler because the module builds one per call.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.AppIndexingClientHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DayViewActivityModule_ProvideAppIndexingClientHandlerFactory implements Factory<AppIndexingClientHandler> {
  private final DayViewActivityModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DayViewActivityModule_ProvideAppIndexingClientHandlerFactory(DayViewActivityModule module, Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public AppIndexingClientHandler get() {
    return provideInstance(module, localizationManagerProvider);
  }

  public static AppIndexingClientHandler provideInstance(DayViewActivityModule module, Provider<LocalizationManager> localizationManagerProvider) {
    // The LocalizationManager is fetched when get() runs, not when the factory is created.
    return proxyProvideAppIndexingClientHandler(module, localizationManagerProvider.get());
  }

  public static DayViewActivityModule_ProvideAppIndexingClientHandlerFactory create(DayViewActivityModule module, Provider<LocalizationManager> localizationManagerProvider) {
    return new DayViewActivityModule_ProvideAppIndexingClientHandlerFactory(module, localizationManagerProvider);
  }

  public static AppIndexingClientHandler proxyProvideAppIndexingClientHandler(DayViewActivityModule instance, LocalizationManager localizationManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideAppIndexingClientHandler(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
