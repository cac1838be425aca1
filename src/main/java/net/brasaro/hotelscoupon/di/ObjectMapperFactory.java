/*
 * Dagger factory for the ObjectMapper that HotelsCouponDataModule supplies. get delegates to the
 * static provideObjectMapper, which calls the module and throws if it returns null.
 * CouponContractFactory uses an ObjectMapper provider to build the coupon data handler.
 */
package net.brasaro.hotelscoupon.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final HotelsCouponDataModule module;

    public ObjectMapperFactory(HotelsCouponDataModule module) {
        this.module = module;
    }

    public static ObjectMapperFactory create(HotelsCouponDataModule module) {
        return new ObjectMapperFactory(module);
    }

    public static ObjectMapper provideObjectMapper(HotelsCouponDataModule module) {
        ObjectMapper objectMapper = module.provideObjectMapper();
        Preconditions.checkNotNullFromProvides(objectMapper);
        return objectMapper;
    }

    @Override
    public ObjectMapper get() {
        return provideObjectMapper(this.module);
    }
}
