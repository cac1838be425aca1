/*
 * Dagger factory for the HotelsCouponDialogLauncher. get pulls four inputs from their providers:
 * the coupon data handler, navigation router, auth state provider and configuration repository. It
 * passes them with the module to provideHotelCoupon, which calls
 * HotelsCouponModule.provideDialogLauncher and rejects a null result. The data handler has the
 * type CouponContractFactory produces, the same type CouponServiceFactory takes to build the web
 * view bridge.
 */
package net.brasaro.hotelscoupon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler;
import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;

public final class HotelCouponFactory implements Factory<HotelsCouponDialogLauncher> {
    private final HotelsCouponModule module;
    private final Provider<HotelsCouponDataHandler> contractProvider;
    private final Provider<NavigationRouter> shellProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    public HotelCouponFactory(HotelsCouponModule module, Provider<HotelsCouponDataHandler> contractProvider, Provider<NavigationRouter> shellProvider, Provider<AuthStateProvider> authStateProvider, Provider<ACGConfigurationRepository> configRepositoryProvider) {
        this.module = module;
        this.contractProvider = contractProvider;
        this.shellProvider = shellProvider;
        this.authStateProvider = authStateProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static HotelsCouponDialogLauncher provideHotelCoupon(HotelsCouponModule module, HotelsCouponDataHandler dataHandler, NavigationRouter navigationRouter, AuthStateProvider authStateProvider, ACGConfigurationRepository configurationRepository) {
        HotelsCouponDialogLauncher dialogLauncher = module.provideDialogLauncher(dataHandler, navigationRouter, authStateProvider, configurationRepository);
        // A null launcher from the module throws a NullPointerException here instead of reaching
        // the caller.
        Preconditions.checkNotNullFromProvides(dialogLauncher);
        return dialogLauncher;
    }

    @Override
    public HotelsCouponDialogLauncher get() {
        // The four providers are queried in argument order on every get, so each launcher is built
        // from whatever values they return at that call.
        return provideHotelCoupon(this.module, this.contractProvider.get(), this.shellProvider.get(), this.authStateProvider.get(), this.configRepositoryProvider.get());
    }
}
