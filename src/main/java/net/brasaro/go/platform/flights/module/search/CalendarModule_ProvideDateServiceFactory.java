/*
 * Supplies the FlexibleDateService for injection by calling the calendar module's
 * provideDateService with no inputs; get() delegates to the static helper, which throws a
 * NullPointerException instead of returning null.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.util.flexibledate.FlexibleDateService;

public final class CalendarModule_ProvideDateServiceFactory implements Factory<FlexibleDateService> {
    private final CalendarModule module;

    public CalendarModule_ProvideDateServiceFactory(CalendarModule module) {
        this.module = module;
    }

    @Override
    public FlexibleDateService get() {
        // No instance is kept here, so every get() asks the module again.
        return provideDateService(module);
    }

    public static CalendarModule_ProvideDateServiceFactory create(CalendarModule module) {
        return new CalendarModule_ProvideDateServiceFactory(module);
    }

    public static FlexibleDateService provideDateService(CalendarModule instance) {
        return Preconditions.checkNotNull(instance.provideDateService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
