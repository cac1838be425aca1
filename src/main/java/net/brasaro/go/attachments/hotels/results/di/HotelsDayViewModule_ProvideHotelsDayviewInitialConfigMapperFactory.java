/*
 * Dagger factory for the day-view initial-config mapper. Each get() asks the module, which returns
 * a new HotelsDayViewInitialConfigMapperImpl behind the mapper interface.
 */
package net.brasaro.go.attachments.hotels.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapper;

public final class HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory implements Factory<HotelsDayViewInitialConfigMapper> {
    private final HotelsDayViewModule module;

    public HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory(HotelsDayViewModule module) {
        this.module = module;
    }

    @Override
    public HotelsDayViewInitialConfigMapper get() {
        return provideHotelsDayviewInitialConfigMapper(module);
    }

    public static HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory create(HotelsDayViewModule module) {
        return new HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException carrying the message, so get() always
     * yields a mapper.
     */
    public static HotelsDayViewInitialConfigMapper provideHotelsDayviewInitialConfigMapper(HotelsDayViewModule instance) {
        return Preconditions.checkNotNull(instance.provideHotelsDayviewInitialConfigMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
