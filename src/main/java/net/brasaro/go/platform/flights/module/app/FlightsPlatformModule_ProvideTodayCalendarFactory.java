/*
 * Dagger factory for the "today" Calendar from FlightsPlatformModule. Each get() calls the
 * module's provide method again and throws a NullPointerException if it returns null.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class FlightsPlatformModule_ProvideTodayCalendarFactory implements Factory<Calendar> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideTodayCalendarFactory(FlightsPlatformModule flightsPlatformModule) {
        this.module = flightsPlatformModule;
    }

    public static FlightsPlatformModule_ProvideTodayCalendarFactory create(FlightsPlatformModule flightsPlatformModule) {
        return new FlightsPlatformModule_ProvideTodayCalendarFactory(flightsPlatformModule);
    }

    public static Calendar provideTodayCalendar(FlightsPlatformModule flightsPlatformModule) {
        // This factory caches nothing, and Calendar is mutable. Whether callers share one instance
        // depends only on the module method.
        return (Calendar) Preconditions.checkNotNullFromProvides(flightsPlatformModule.provideTodayCalendar());
    }

    @Override
    public Calendar get() {
        return provideTodayCalendar(this.module);
    }
}
