package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;

public final class FlightsPlatformModule_ProvideTimeZoneTranslatorFactory implements Factory<TimeZoneTranslator> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideTimeZoneTranslatorFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public TimeZoneTranslator get() {
        // Delegates on every call; whether one translator is shared depends on the module and on
        // any scoping around this factory.
        return provideTimeZoneTranslator(this.module);
    }

    public static FlightsPlatformModule_ProvideTimeZoneTranslatorFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideTimeZoneTranslatorFactory(module);
    }

    public static TimeZoneTranslator provideTimeZoneTranslator(FlightsPlatformModule instance) {
        TimeZoneTranslator translator = instance.provideTimeZoneTranslator();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(translator);
        return translator;
    }
}
