/*
 * Dagger factory for the HotelsCouponDataHandler that HotelsCouponDataModule builds from an
 * ObjectMapper. Each get asks the provider for a mapper, then calls provideCouponContract, which
 * delegates to the module and refuses a null result. CouponServiceFactory and HotelCouponFactory
 * both take a provider of this handler type as input.
 */
package net.brasaro.hotelscoupon.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler;

public final class CouponContractFactory implements Factory<HotelsCouponDataHandler> {
    private final HotelsCouponDataModule module;
    private final Provider<ObjectMapper> mapperProvider;

    public CouponContractFactory(HotelsCouponDataModule module, Provider<ObjectMapper> provider) {
        this.module = module;
        this.mapperProvider = provider;
    }

    public static CouponContractFactory create(HotelsCouponDataModule module, Provider<ObjectMapper> provider) {
        return new CouponContractFactory(module, provider);
    }

    public static HotelsCouponDataHandler provideCouponContract(HotelsCouponDataModule module, ObjectMapper objectMapper) {
        HotelsCouponDataHandler couponDataHandler = module.provideDataHandler(objectMapper);
        // A null handler from the module fails here with a NullPointerException, rather than later
        // inside a consumer.
        Preconditions.checkNotNullFromProvides(couponDataHandler);
        return couponDataHandler;
    }

    @Override
    public HotelsCouponDataHandler get() {
        return provideCouponContract(this.module, this.mapperProvider.get());
    }
}
