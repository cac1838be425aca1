/*
 * Builds a HotelsRepository from a HotelsService and a HotelDto-to-Hotel mapping function, both
 * held as Providers. get() resolves them on every call and passes them to newInstance, which only
 * calls the constructor, so each call yields a new repository. create stores the Providers without
 * reading them.
 */
package net.brasaro.themedhotels.widget.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.themedhotels.widget.data.dto.HotelDto;
import net.brasaro.themedhotels.widget.data.network.HotelsService;
import net.brasaro.themedhotels.widget.entity.Hotel;

public final class HotelsWidgetPresenterFactory implements Factory<HotelsRepository> {
    private final Provider<HotelsService> service;

    private final Provider<Function1<HotelDto, Hotel>> hotelMapper;

    public HotelsWidgetPresenterFactory(Provider<HotelsService> service,
            Provider<Function1<HotelDto, Hotel>> hotelMapper) {
        this.service = service;
        this.hotelMapper = hotelMapper;
    }

    public static HotelsWidgetPresenterFactory create(Provider<HotelsService> service,
            Provider<Function1<HotelDto, Hotel>> hotelMapper) {
        return new HotelsWidgetPresenterFactory(service, hotelMapper);
    }

    public static HotelsRepository newInstance(HotelsService service,
            Function1<HotelDto, Hotel> hotelMapper) {
        return new HotelsRepository(service, hotelMapper);
    }

    @Override
    public HotelsRepository get() {
        return newInstance(service.get(), hotelMapper.get());
    }
}
