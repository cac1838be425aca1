/*
 * Supplies the HotelDto-to-Hotel mapping function that HotelsWidgetModule.provideHotelUiMapper
 * returns. The module is the factory's only dependency.
 */
package net.brasaro.themedhotels.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.brasaro.themedhotels.widget.data.dto.HotelDto;
import net.brasaro.themedhotels.widget.entity.Hotel;

public final class HotelMapperFunctionFactory implements Factory<Function1<HotelDto, Hotel>> {
    private final HotelsWidgetModule module;

    public HotelMapperFunctionFactory(HotelsWidgetModule module) {
        this.module = module;
    }

    public static HotelMapperFunctionFactory create(HotelsWidgetModule module) {
        return new HotelMapperFunctionFactory(module);
    }

    public static Function1<HotelDto, Hotel> provideHotelUiMapper(HotelsWidgetModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of get either receives a function or sees that exception.
        return Preconditions.checkNotNullFromProvides(instance.provideHotelUiMapper());
    }

    @Override
    public Function1<HotelDto, Hotel> get() {
        return provideHotelUiMapper(module);
    }
}
