/*
 * Supplies a RailDayViewInitialSearchConfigHandler that the module builds from a Storage<String>.
 * On each get() call, the stored provider yields a storage instance, and the static proxy passes
 * it to provideRailDayViewInitialSearchConfigHandler. A null handler is rejected. The constructor
 * and create only store the module and the provider.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewInitialSearchConfigHandler;
import net.brasaro.go.datahandler.general.Storage;

public final class RailsDayviewActivityModule_ProvideRailDayViewInitialSearchConfigHandlerFactory implements Factory<RailDayViewInitialSearchConfigHandler> {
  private final RailsDayviewActivityModule module;

  /**
   * The provider is held rather than a storage value, so the storage is looked up at each
   * resolution, not at construction.
   */
  private final Provider<Storage<String>> stringStorageProvider;

  public RailsDayviewActivityModule_ProvideRailDayViewInitialSearchConfigHandlerFactory(
      RailsDayviewActivityModule module, Provider<Storage<String>> stringStorageProvider) {
    this.module = module;
    this.stringStorageProvider = stringStorageProvider;
  }

  @Override
  public RailDayViewInitialSearchConfigHandler get() {
    return provideInstance(module, stringStorageProvider);
  }

  public static RailDayViewInitialSearchConfigHandler provideInstance(
      RailsDayviewActivityModule module, Provider<Storage<String>> stringStorageProvider) {
    // The storage is obtained before the module method runs. If the provider throws, the module is
    // never called.
    return proxyProvideRailDayViewInitialSearchConfigHandler(module, stringStorageProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailDayViewInitialSearchConfigHandlerFactory create(
      RailsDayviewActivityModule module, Provider<Storage<String>> stringStorageProvider) {
    return new RailsDayviewActivityModule_ProvideRailDayViewInitialSearchConfigHandlerFactory(module, stringStorageProvider);
  }

  public static RailDayViewInitialSearchConfigHandler proxyProvideRailDayViewInitialSearchConfigHandler(
      RailsDayviewActivityModule instance, Storage<String> stringStorage) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRailDayViewInitialSearchConfigHandler(stringStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
