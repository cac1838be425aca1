/*
 * Supplies a WatchedFlightConverterFromBookingToStored by passing a
 * SearchConfigConverterFromSdkToStored, a DetailedFlightLegConverterFromSdkToStored and a
 * LocalizationManager to the module's provide method. All three are held as providers and resolved
 * only inside get(), once per call and in that order. The static helper checks the module's result
 * for null, so get() either returns a converter or throws a NullPointerException. The itinerary
 * factory takes the same three dependency types and differs only in the module method it calls.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory implements Factory<WatchedFlightConverterFromBookingToStored> {
    /**
     * A shared module reference; the actual choice of converter is made by its
     * provideWatchedFlightConverterFromBookingToStored method.
     */
    private final FlightsPlatformModule module;

    private final Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider;

    private final Provider<DetailedFlightLegConverterFromSdkToStored> detailedFlightLegConverterFromSdkToStoredProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    public FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory(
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
    public WatchedFlightConverterFromBookingToStored get() {
        // Each call takes new values from the three providers. Whether the converter shares these
        // dependencies with other users therefore depends only on how those providers are bound.
        return provideWatchedFlightConverterFromBookingToStored(
                this.module,
                searchConfigConverterFromSdkToStoredProvider.get(),
                detailedFlightLegConverterFromSdkToStoredProvider.get(),
                localizationManagerProvider.get());
    }

    /**
     * Only forwards to the constructor, so a factory built with create behaves the same as one
     * built directly.
     */
    public static FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory
    create(
            FlightsPlatformModule module,
            Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider,
            Provider<DetailedFlightLegConverterFromSdkToStored> detailedFlightLegConverterFromSdkToStoredProvider,
            Provider<LocalizationManager> localizationManagerProvider) {
        return new FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory(
                module,
                searchConfigConverterFromSdkToStoredProvider,
                detailedFlightLegConverterFromSdkToStoredProvider,
                localizationManagerProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies get a converter without a factory.
     * The arguments reach the module in the same order that get() supplies them.
     */
    public static WatchedFlightConverterFromBookingToStored
    provideWatchedFlightConverterFromBookingToStored(
            FlightsPlatformModule instance,
            SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
            DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverterFromSdkToStored,
            LocalizationManager localizationManager) {
        // A null result from the module becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideWatchedFlightConverterFromBookingToStored(
                        searchConfigConverterFromSdkToStored,
                        detailedFlightLegConverterFromSdkToStored,
                        localizationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
