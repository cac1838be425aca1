/*
 * Supplies the RailsAutoSuggestHistoryHandler returned by the module's
 * provideRailsAutoSuggestDeptHistoryHandler, built from a Storage<String>. get() fetches a storage
 * instance from the held provider and passes it through the static proxy to the module, whose
 * result must not be null. The Dest factory yields the same handler type from a different module
 * method, so the method called here is what sets this one apart.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.go.datahandler.general.Storage;

public final class RailsDayviewActivityModule_ProvideRailsAutoSuggestDeptHistoryHandlerFactory implements Factory<RailsAutoSuggestHistoryHandler> {
  private final RailsDayviewActivityModule module;

  /**
   * This provider is queried on every get() call, not once at construction.
   */
  private final Provider<Storage<String>> storageProvider;

  public RailsDayviewActivityModule_ProvideRailsAutoSuggestDeptHistoryHandlerFactory(
      RailsDayviewActivityModule module, Provider<Storage<String>> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public RailsAutoSuggestHistoryHandler get() {
    return provideInstance(module, storageProvider);
  }

  public static RailsAutoSuggestHistoryHandler provideInstance(RailsDayviewActivityModule module,
      Provider<Storage<String>> storageProvider) {
    // The storage is resolved before the module call, so a provider that throws keeps the module
    // method from running.
    return proxyProvideRailsAutoSuggestDeptHistoryHandler(module, storageProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsAutoSuggestDeptHistoryHandlerFactory create(
      RailsDayviewActivityModule module, Provider<Storage<String>> storageProvider) {
    return new RailsDayviewActivityModule_ProvideRailsAutoSuggestDeptHistoryHandlerFactory(module, storageProvider);
  }

  public static RailsAutoSuggestHistoryHandler proxyProvideRailsAutoSuggestDeptHistoryHandler(
      RailsDayviewActivityModule instance, Storage<String> storage) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRailsAutoSuggestDeptHistoryHandler(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
