/*
 * Supplies a WatchedFlightConverterFromItineraryToStored by handing a
 * SearchConfigConverterFromSdkToStored, a DetailedFlightLegConverterFromSdkToStored and a
 * LocalizationManager to the matching FlightsPlatformModule method. The providers are stored at
 * construction and queried only when get() runs, once per call and in parameter order. The static
 * helper rejects a null result with a NullPointerException. The wiring is the same as the
 * booking-to-stored factory; only the module method called differs.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory implements Factory<WatchedFlightConverterFromItineraryToStored> {
    /**
     * The module whose provideWatchedFlightConverterFromItineraryToStored method decides what
     * converter is returned.
     */
    private final FlightsPlatformModule module;

    private final Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider;

    private final Provider<DetailedFlightLegConverterFromSdkToStored> detailedFlightLegConverterFromSdkToStoredProvider;

    /**
     * Resolved last in get(), so if an earlier provider throws, this one is never queried.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;

    public FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory(
            FlightsPlatformModule module,
            Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider,
            Provider<DetailedFlightLegConverterFromSdkToStored> detailedFlightLegConverterFromSdkToStoredProvider,
            Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.searchConfigConverterFromSdkToStoredProvider =
                searchConfigConverterFromSdkToStoredProvider;
        this.detailedFlightLegConverterFromSdkToStoredProvider =
                detailedFlightLegConverterFromSdkToStoredProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public WatchedFlightConverterFromItineraryToStored get() {
        // Fresh values are taken from all three providers on every call. This class keeps no
        // converter between calls.
        return provideWatchedFlightConverterFromItineraryToStored(
                this.module,
                searchConfigConverterFromSdkToStoredProvider.get(),
                detailedFlightLegConverterFromSdkToStoredProvider.get(),
                localizationManagerProvider.get());
    }

    /**
     * A static equivalent of the constructor that returns a new factory on every call.
     */
    public static FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory
    create(
            FlightsPlatformModule module,
            Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider,
            Provider<DetailedFlightLegConverterFromSdkToStored> detailedFlightLegConverterFromSdkToStoredProvider,
            Provider<LocalizationManager> localizationManagerProvider) {
        return new FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory(
                module,
                searchConfigConverterFromSdkToStoredProvider,
                detailedFlightLegConverterFromSdkToStoredProvider,
                localizationManagerProvider);
    }

    /**
     * Usable directly when the dependencies are already resolved. It applies the same null check
     * that get() depends on.
     */
    public static WatchedFlightConverterFromItineraryToStored
    provideWatchedFlightConverterFromItineraryToStored(
            FlightsPlatformModule instance,
            SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
            DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverterFromSdkToStored,
            LocalizationManager localizationManager) {
        // Throws a NullPointerException with the message below if the module method returns null.
        return Preconditions.checkNotNull(
                instance.provideWatchedFlightConverterFromItineraryToStored(
                        searchConfigConverterFromSdkToStored,
                        detailedFlightLegConverterFromSdkToStored,
                        localizationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
