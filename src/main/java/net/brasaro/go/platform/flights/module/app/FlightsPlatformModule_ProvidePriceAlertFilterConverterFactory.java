/*
 * Supplies a PriceAlertFilterConverter to Dagger by passing a resolved GoPlacesDatabase to
 * FlightsPlatformModule. The module is invoked again on every get, and the static helper rejects a
 * null return with a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFilterConverter;
import net.brasaro.go.platform.database.GoPlacesDatabase;

public final class FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory implements Factory<PriceAlertFilterConverter> {
    private final FlightsPlatformModule module;
    private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

    public FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory(FlightsPlatformModule module, Provider<GoPlacesDatabase> goPlacesDatabaseProvider) {
        this.module = module;
        this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    }

    @Override
    public PriceAlertFilterConverter get() {
        // The database provider is resolved on each call. Whether that yields the same database
        // instance every time is decided by its binding, not here.
        return providePriceAlertFilterConverter(module, goPlacesDatabaseProvider.get());
    }

    public static FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory create(FlightsPlatformModule module, Provider<GoPlacesDatabase> goPlacesDatabaseProvider) {
        return new FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory(module, goPlacesDatabaseProvider);
    }

    public static PriceAlertFilterConverter providePriceAlertFilterConverter(FlightsPlatformModule instance, GoPlacesDatabase goPlacesDatabase) {
        // The database argument is forwarded without a null check. Only the module's result is
        // verified.
        return Preconditions.checkNotNull(instance.providePriceAlertFilterConverter(goPlacesDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
