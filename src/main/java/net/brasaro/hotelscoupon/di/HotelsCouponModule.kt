/*
 * Supplies the coupon dialog launcher and the web view bridge, both built around a
 * HotelsCouponDataHandler. The launcher is a HotelsCouponNavigator that also needs the navigation
 * router, the auth state provider and the configuration repository. The bridge is returned as the
 * shell's generic BridgeHandler.
 */
package net.brasaro.hotelscoupon.di

import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler
import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher
import net.brasaro.hotelscoupon.navigation.HotelsCouponNavigator
import net.brasaro.hotelscoupon.presentation.offer.HotelsCouponWebViewBridgeImp
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter

internal class HotelsCouponModule {
    fun provideDialogLauncher(
            dataHandler: HotelsCouponDataHandler,
            shellNavigationHelper: NavigationRouter,
            authStateProvider: AuthStateProvider,
            acgConfigurationRepository: ACGConfigurationRepository
    ): HotelsCouponDialogLauncher {
        // Arguments pass through in constructor order, and callers of the launcher see only the
        // interface.
        return HotelsCouponNavigator(dataHandler, shellNavigationHelper, authStateProvider, acgConfigurationRepository)
    }

    fun provideWebViewBridge(hotelsCouponOfferDataHandler: HotelsCouponDataHandler): BridgeHandler {
        return HotelsCouponWebViewBridgeImp(hotelsCouponOfferDataHandler)
    }
}
