package net.brasaro.hotelscoupon.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.b.e;
import dagger.b.j_2;

/**
 * Provides the ObjectMapper from HotelsCouponDataModule and needs no other dependency.
 */
public final class ObjectMapperFactory implements e<ObjectMapper> {
    private final HotelsCouponDataModule module;

    public ObjectMapperFactory(HotelsCouponDataModule module) {
        this.module = module;
    }

    public static ObjectMapperFactory create(HotelsCouponDataModule module) {
        return new ObjectMapperFactory(module);
    }

    public static ObjectMapper provideObjectMapper(HotelsCouponDataModule module) {
        ObjectMapper objectMapper = module.provideObjectMapper();
        j_2.e(objectMapper);
        return objectMapper;
    }

    @Override
    public ObjectMapper get() {
        // Nothing is cached here: each get() calls module.provideObjectMapper again.
        return provideObjectMapper(this.module);
    }
}
