/*
 * Supplies a WatchedFlightConverterFromStoredToBooking from two converters, a
 * SearchConfigConverterFromStoredToSdk and a DetailedFlightLegConverterFromStoredToSdk. These run
 * in the opposite direction to the ones used by the two stored-side factories, and no
 * LocalizationManager is involved. get() resolves both providers on each call, search-config
 * first, and passes them to the module through the static helper. The helper turns a null result
 * into a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;

public final class FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory implements Factory<WatchedFlightConverterFromStoredToBooking> {
    private final FlightsPlatformModule module;

    private final Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider;

    private final Provider<DetailedFlightLegConverterFromStoredToSdk> detailedFlightLegConverterFromStoredToSdkProvider;

    /**
     * Only stores the arguments. Neither provider is called until get() runs.
     */
    public FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory(
            FlightsPlatformModule module,
            Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider,
            Provider<DetailedFlightLegConverterFromStoredToSdk>
                    detailedFlightLegConverterFromStoredToSdkProvider) {
        this.module = module;
        this.searchConfigConverterFromStoredToSdkProvider =
                searchConfigConverterFromStoredToSdkProvider;
        this.detailedFlightLegConverterFromStoredToSdkProvider =
                detailedFlightLegConverterFromStoredToSdkProvider;
    }

    @Override
    public WatchedFlightConverterFromStoredToBooking get() {
        // If the search-config provider throws, the leg-converter provider is not queried and the
        // module method is not called.
        return provideWatchedFlightConverterFromStoredToBooking(
                this.module,
                searchConfigConverterFromStoredToSdkProvider.get(),
                detailedFlightLegConverterFromStoredToSdkProvider.get());
    }

    public static FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory
    create(
            FlightsPlatformModule module,
            Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider,
            Provider<DetailedFlightLegConverterFromStoredToSdk>
                    detailedFlightLegConverterFromStoredToSdkProvider) {
        return new FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory(
                module,
                searchConfigConverterFromStoredToSdkProvider,
                detailedFlightLegConverterFromStoredToSdkProvider);
    }

    /**
     * Lets callers that already hold both converters build the booking converter without a factory
     * instance. The arguments keep the same order that get() uses.
     */
    public static WatchedFlightConverterFromStoredToBooking
    provideWatchedFlightConverterFromStoredToBooking(
            FlightsPlatformModule instance,
            SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk,
            DetailedFlightLegConverterFromStoredToSdk
                    detailedFlightLegConverterFromStoredToSdk) {
        // checkNotNull returns the module's result unchanged, or throws a NullPointerException
        // with the message below when it is null.
        return Preconditions.checkNotNull(
                instance.provideWatchedFlightConverterFromStoredToBooking(
                        searchConfigConverterFromStoredToSdk, detailedFlightLegConverterFromStoredToSdk),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
