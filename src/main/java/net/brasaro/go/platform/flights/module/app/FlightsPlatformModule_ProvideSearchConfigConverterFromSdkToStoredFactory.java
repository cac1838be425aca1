package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;

public final class FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory implements Factory<SearchConfigConverterFromSdkToStored> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public SearchConfigConverterFromSdkToStored get() {
        // Resolves no dependencies and only forwards to the static method. The converter for the
        // opposite direction comes from
        // FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory.
        return provideSearchConfigConverterFromSdkToStored(this.module);
    }

    public static FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory(module);
    }

    public static SearchConfigConverterFromSdkToStored provideSearchConfigConverterFromSdkToStored(FlightsPlatformModule instance) {
        SearchConfigConverterFromSdkToStored converter = instance.provideSearchConfigConverterFromSdkToStored();
        // A null from the module becomes a NullPointerException here instead of a null injected
        // into a consumer.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
