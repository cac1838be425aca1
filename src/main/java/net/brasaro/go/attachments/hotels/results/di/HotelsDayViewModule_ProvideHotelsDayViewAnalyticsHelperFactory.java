/*
 * Dagger factory for the day-view analytics helper. It has no dependencies beyond the module, so
 * each get() simply returns a new helper built by the module.
 */
package net.brasaro.go.attachments.hotels.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;

public final class HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory implements Factory<HotelsDayViewPageAnalyticsHelper> {
    private final HotelsDayViewModule module;

    public HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory(HotelsDayViewModule module) {
        this.module = module;
    }

    @Override
    public HotelsDayViewPageAnalyticsHelper get() {
        return provideHotelsDayViewAnalyticsHelper(module);
    }

    public static HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory create(HotelsDayViewModule module) {
        return new HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory(module);
    }

    /**
     * checkNotNull throws with the given message if the module returns null, so get() never hands
     * out null.
     */
    public static HotelsDayViewPageAnalyticsHelper provideHotelsDayViewAnalyticsHelper(HotelsDayViewModule instance) {
        return Preconditions.checkNotNull(instance.provideHotelsDayViewAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
