package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;

public final class FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory implements Factory<SearchConfigConverterFromStoredToSdk> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public SearchConfigConverterFromStoredToSdk get() {
        // Resolves no dependencies and only forwards to the static method. The converter for the
        // opposite direction comes from
        // FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory.
        return provideSearchConfigConverterFromStoredToSdk(this.module);
    }

    public static FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory(module);
    }

    public static SearchConfigConverterFromStoredToSdk provideSearchConfigConverterFromStoredToSdk(FlightsPlatformModule instance) {
        SearchConfigConverterFromStoredToSdk converter = instance.provideSearchConfigConverterFromStoredToSdk();
        // A null from the module becomes a NullPointerException here instead of a null injected
        // into a consumer.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
