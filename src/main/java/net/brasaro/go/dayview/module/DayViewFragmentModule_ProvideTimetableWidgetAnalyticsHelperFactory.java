/*
 * Wraps DayViewFragmentModule's provideTimetableWidgetAnalyticsHelper as a Dagger Factory that
 * takes no inputs of its own. get() forwards straight to the module method and passes its result
 * through a null check.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.analytics.helper.TimetableWidgetAnalyticsHelper;

public final class DayViewFragmentModule_ProvideTimetableWidgetAnalyticsHelperFactory implements Factory<TimetableWidgetAnalyticsHelper> {
    private final DayViewFragmentModule module;

    public DayViewFragmentModule_ProvideTimetableWidgetAnalyticsHelperFactory(DayViewFragmentModule module) {
        this.module = module;
    }

    @Override
    public TimetableWidgetAnalyticsHelper get() {
        return provideInstance(module);
    }

    public static TimetableWidgetAnalyticsHelper provideInstance(DayViewFragmentModule module) {
        return proxyProvideTimetableWidgetAnalyticsHelper(module);
    }

    public static DayViewFragmentModule_ProvideTimetableWidgetAnalyticsHelperFactory create(DayViewFragmentModule module) {
        return new DayViewFragmentModule_ProvideTimetableWidgetAnalyticsHelperFactory(module);
    }

    public static TimetableWidgetAnalyticsHelper proxyProvideTimetableWidgetAnalyticsHelper(DayViewFragmentModule instance) {
        // A null from the module method becomes a NullPointerException here. A null module also
        // fails at this call, since the constructor stores it without checking.
        return Preconditions.checkNotNull(instance.provideTimetableWidgetAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
