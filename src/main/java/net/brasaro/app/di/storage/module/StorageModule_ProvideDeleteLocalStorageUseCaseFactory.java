/*
 * Supplies the DeleteLocalStorageUseCase. It holds the StorageModule, providers for the recent
 * places and recent searches handlers, and providers for seven string storages. get() resolves all
 * nine providers and passes the results to the module's provideDeleteLocalStorageUseCase, which
 * puts the seven storages into one list for the use case. Because the seven storage providers
 * share the type Provider<Storage<String>>, only their position tells them apart. Swapping two of
 * them compiles without error but hands the use case a different storage in that slot.
 */
package net.brasaro.app.di.storage.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;

public final class StorageModule_ProvideDeleteLocalStorageUseCaseFactory implements Factory<DeleteLocalStorageUseCase> {
  /**
   * The module that builds the use case from the resolved values.
   */
  private StorageModule module;

  private Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

  private Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  /**
   * The seven Storage<String> providers below have identical types. Their field and parameter
   * order is the only thing tying each one to its storage, so keep them aligned with the module
   * method's parameters.
   */
  private Provider<Storage<String>> flightsDayViewConfigStorageProvider;

  private Provider<Storage<String>> hotelsDayViewConfigStorageProvider;

  private Provider<Storage<String>> carHireDayViewConfigStorageProvider;

  private Provider<Storage<String>> railDayViewConfigStorageProvider;

  /**
   * Destination history is listed before departure history, matching the module method's order.
   */
  private Provider<Storage<String>> railAutoSuggestDestHistoryProvider;

  private Provider<Storage<String>> railAutoSuggestDeptHistoryProvider;

  private Provider<Storage<String>> firstSearchVerticalStorageProvider;

  /**
   * Only assigns the ten references; nothing is resolved yet.
   */
  public StorageModule_ProvideDeleteLocalStorageUseCaseFactory(StorageModule module, Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<Storage<String>> flightsDayViewConfigStorageProvider, Provider<Storage<String>> hotelsDayViewConfigStorageProvider, Provider<Storage<String>> carHireDayViewConfigStorageProvider, Provider<Storage<String>> railDayViewConfigStorageProvider, Provider<Storage<String>> railAutoSuggestDestHistoryProvider, Provider<Storage<String>> railAutoSuggestDeptHistoryProvider, Provider<Storage<String>> firstSearchVerticalStorageProvider) {
    this.module = module;
    this.recentPlacesDataHandlerProvider = recentPlacesDataHandlerProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.flightsDayViewConfigStorageProvider = flightsDayViewConfigStorageProvider;
    this.hotelsDayViewConfigStorageProvider = hotelsDayViewConfigStorageProvider;
    this.carHireDayViewConfigStorageProvider = carHireDayViewConfigStorageProvider;
    this.railDayViewConfigStorageProvider = railDayViewConfigStorageProvider;
    this.railAutoSuggestDestHistoryProvider = railAutoSuggestDestHistoryProvider;
    this.railAutoSuggestDeptHistoryProvider = railAutoSuggestDeptHistoryProvider;
    this.firstSearchVerticalStorageProvider = firstSearchVerticalStorageProvider;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in the same
   * positional order.
   */
  public static StorageModule_ProvideDeleteLocalStorageUseCaseFactory create(StorageModule module, Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<Storage<String>> flightsDayViewConfigStorageProvider, Provider<Storage<String>> hotelsDayViewConfigStorageProvider, Provider<Storage<String>> carHireDayViewConfigStorageProvider, Provider<Storage<String>> railDayViewConfigStorageProvider, Provider<Storage<String>> railAutoSuggestDestHistoryProvider, Provider<Storage<String>> railAutoSuggestDeptHistoryProvider, Provider<Storage<String>> firstSearchVerticalStorageProvider) {
    return new StorageModule_ProvideDeleteLocalStorageUseCaseFactory(module, recentPlacesDataHandlerProvider, recentSearchesDataHandlerProvider, flightsDayViewConfigStorageProvider, hotelsDayViewConfigStorageProvider, carHireDayViewConfigStorageProvider, railDayViewConfigStorageProvider, railAutoSuggestDestHistoryProvider, railAutoSuggestDeptHistoryProvider, firstSearchVerticalStorageProvider);
  }

  @Override
  public DeleteLocalStorageUseCase get() {
    // Each call goes through provideInstance, so every provider is resolved again and the module
    // builds a new use case from the results.
    return provideInstance(module, recentPlacesDataHandlerProvider, recentSearchesDataHandlerProvider, flightsDayViewConfigStorageProvider, hotelsDayViewConfigStorageProvider, carHireDayViewConfigStorageProvider, railDayViewConfigStorageProvider, railAutoSuggestDestHistoryProvider, railAutoSuggestDeptHistoryProvider, firstSearchVerticalStorageProvider);
  }

  /**
   * Static path from providers to the use case that needs no factory instance.
   */
  public static DeleteLocalStorageUseCase provideInstance(StorageModule module, Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<Storage<String>> flightsDayViewConfigStorageProvider, Provider<Storage<String>> hotelsDayViewConfigStorageProvider, Provider<Storage<String>> carHireDayViewConfigStorageProvider, Provider<Storage<String>> railDayViewConfigStorageProvider, Provider<Storage<String>> railAutoSuggestDestHistoryProvider, Provider<Storage<String>> railAutoSuggestDeptHistoryProvider, Provider<Storage<String>> firstSearchVerticalStorageProvider) {
    // Providers are resolved left to right, handlers first, then the seven storages. A provider
    // that throws stops the build before the module is called.
    return proxyProvideDeleteLocalStorageUseCase(module, recentPlacesDataHandlerProvider.get(), recentSearchesDataHandlerProvider.get(), flightsDayViewConfigStorageProvider.get(), hotelsDayViewConfigStorageProvider.get(), carHireDayViewConfigStorageProvider.get(), railDayViewConfigStorageProvider.get(), railAutoSuggestDestHistoryProvider.get(), railAutoSuggestDeptHistoryProvider.get(), firstSearchVerticalStorageProvider.get());
  }

  /**
   * For callers that already hold resolved instances. Arguments are positional, so the seven
   * storages must arrive in this parameter order.
   */
  public static DeleteLocalStorageUseCase proxyProvideDeleteLocalStorageUseCase(StorageModule instance, RecentPlacesDataHandler recentPlacesDataHandler, RecentSearchesDataHandler recentSearchesDataHandler, Storage<String> flightsDayViewConfigStorage, Storage<String> hotelsDayViewConfigStorage, Storage<String> carHireDayViewConfigStorage, Storage<String> railDayViewConfigStorage, Storage<String> railAutoSuggestDestHistory, Storage<String> railAutoSuggestDeptHistory, Storage<String> firstSearchVerticalStorage) {
    // A null use case from the module throws NullPointerException with the message given.
    return Preconditions.checkNotNull(instance.provideDeleteLocalStorageUseCase(recentPlacesDataHandler, recentSearchesDataHandler, flightsDayViewConfigStorage, hotelsDayViewConfigStorage, carHireDayViewConfigStorage, railDayViewConfigStorage, railAutoSuggestDestHistory, railAutoSuggestDeptHistory, firstSearchVerticalStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
