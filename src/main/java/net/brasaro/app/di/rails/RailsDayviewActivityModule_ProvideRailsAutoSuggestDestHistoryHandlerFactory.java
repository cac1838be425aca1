/*
 * Supplies the RailsAutoSuggestHistoryHandler returned by the module's
 * provideRailsAutoSuggestDestHistoryHandler, built from a Storage<String>. get() fetches a storage
 * instance from the held provider and hands it, through the static proxy, to the module, and a
 * null result is rejected. The Dept factory produces the same handler type through a different
 * module method, so only the method invoked here separates the two.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.go.datahandler.general.Storage;

public final class RailsDayviewActivityModule_ProvideRailsAutoSuggestDestHistoryHandlerFactory implements Factory<RailsAutoSuggestHistoryHandler> {
  private final RailsDayviewActivityModule module;

  /**
   * This provider is queried on every get() call, not once at construction.
   */
  private final Provider<Storage<String>> storageProvider;

  public RailsDayviewActivityModule_ProvideRailsAutoSuggestDestHistoryHandlerFactory(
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
    // The storage is obtained first. A provider that throws prevents the module method from being
    // called.
    return proxyProvideRailsAutoSuggestDestHistoryHandler(module, storageProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsAutoSuggestDestHistoryHandlerFactory create(
      RailsDayviewActivityModule module, Provider<Storage<String>> storageProvider) {
    return new RailsDayviewActivityModule_ProvideRailsAutoSuggestDestHistoryHandlerFactory(module, storageProvider);
  }

  public static RailsAutoSuggestHistoryHandler proxyProvideRailsAutoSuggestDestHistoryHandler(
      RailsDayviewActivityModule instance, Storage<String> storage) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRailsAutoSuggestDestHistoryHandler(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
