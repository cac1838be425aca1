/*
 * Supplies a PlaceFormatter by passing StringResources and a CommaProvider to
 * FlightsPlatformModule.providePlaceFormatter. The two dependencies are held as Providers,
 * resolved in get(), and handed to the static method. That method calls the module and fails on a
 * null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.CommaProvider;

public final class FlightsPlatformModule_ProvidePlaceFormatterFactory implements Factory<PlaceFormatter> {
    private final FlightsPlatformModule module;
    private final Provider<StringResources> stringResourcesProvider;
    private final Provider<CommaProvider> commaProvider;

    public FlightsPlatformModule_ProvidePlaceFormatterFactory(FlightsPlatformModule module, Provider<StringResources> stringResourcesProvider, Provider<CommaProvider> commaProvider) {
        this.module = module;
        this.stringResourcesProvider = stringResourcesProvider;
        this.commaProvider = commaProvider;
    }

    public static FlightsPlatformModule_ProvidePlaceFormatterFactory create(FlightsPlatformModule module, Provider<StringResources> stringResourcesProvider, Provider<CommaProvider> commaProvider) {
        return new FlightsPlatformModule_ProvidePlaceFormatterFactory(module, stringResourcesProvider, commaProvider);
    }

    /**
     * Here commaProvider is a resolved CommaProvider object, not a javax.inject Provider. The
     * arguments keep the module's order: string resources, then comma provider.
     */
    public static PlaceFormatter providePlaceFormatter(FlightsPlatformModule module, StringResources stringResources, CommaProvider commaProvider) {
        PlaceFormatter placeFormatter = module.providePlaceFormatter(stringResources, commaProvider);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(placeFormatter);
        return placeFormatter;
    }

    @Override
    public PlaceFormatter get() {
        // StringResources is resolved before CommaProvider on every call, and the module runs each
        // time.
        return providePlaceFormatter(module, stringResourcesProvider.get(), commaProvider.get());
    }
}
