/*
 * Dagger factory for the hotels coupon BridgeHandler, which
 * HotelsCouponModule.provideWebViewBridge builds from a HotelsCouponDataHandler. get fetches the
 * handler from its provider, the same type CouponContractFactory produces, and passes it on.
 */
package net.brasaro.hotelscoupon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler;
import net.brasaro.shell.bridge.BridgeHandler;

public final class CouponServiceFactory implements Factory<BridgeHandler> {
    private final HotelsCouponModule module;
    private final Provider<HotelsCouponDataHandler> couponContractProvider;

    public CouponServiceFactory(HotelsCouponModule module, Provider<HotelsCouponDataHandler> provider) {
        this.module = module;
        this.couponContractProvider = provider;
    }

    public static BridgeHandler provideCouponService(HotelsCouponModule module, HotelsCouponDataHandler dataHandler) {
        BridgeHandler bridgeHandler = module.provideWebViewBridge(dataHandler);
        // Throws a NullPointerException if the module returns a null bridge, so get never returns
        // null.
        Preconditions.checkNotNullFromProvides(bridgeHandler);
        return bridgeHandler;
    }

    @Override
    public BridgeHandler get() {
        return provideCouponService(this.module, this.couponContractProvider.get());
    }
}
