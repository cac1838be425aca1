/*
 * Decides how to present a hotel coupon offer. show opens the HotelsCoupon_Home React Native
 * screen with the offer and search bundles from the data handler, then clears the handler.
 * showInFragmentManager first checks a configuration flag. Only when the handler has an offer does
 * it show a dialog to logged-in users or fall back to show for everyone else. cancel discards the
 * handler's data without navigating.
 */
package net.brasaro.hotelscoupon.navigation

import android.content.Context
import android.util.Log

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import net.brasaro.hotelscoupon.R
import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler
import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher
import net.brasaro.hotelscoupon.contract.HotelsCouponOfferDialogNavigationParam
import net.brasaro.hotelscoupon.injection.OfferDialogFragment
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

class HotelsCouponNavigator(
    private val dataHandler: HotelsCouponDataHandler,
    private val shellNavigationHelper: NavigationRouter,
    private val authStateProvider: AuthStateProvider,
    private val acgConfigurationRepository: ACGConfigurationRepository,
) : HotelsCouponDialogLauncher {
    override fun show(context: Context) {
        // Either bundle may be null when the handler has no arguments or saved state; bundleOf
        // still adds the key with a null value.
        shellNavigationHelper.navigateToReactNative(
            context,
            ReactNativeNavigationParam(
                "HotelsCoupon_Home",
                bundleOf(
                    "hotelsCouponOffer" to dataHandler.getArguments()?.getBundle("hotelsCouponOffer"),
                    "hotelsSearchInfo" to dataHandler.getSavedState()?.getBundle("hotelsSearchInfo"),
                ),
            ),
        )
        // This runs after the bundles are read, so their values are captured before the handler is
        // reset.
        dataHandler.clear()
    }

    override fun showInFragmentManager(
        context: Context,
        fragmentManager: FragmentManager,
    ) {
        // When the flag is false, nothing is shown and the handler keeps its data.
        if (!acgConfigurationRepository.getBoolean(R.string.config_hotels_coupon_enable_coupon_offer_issue_on_flight)) {
            return
        }

        dataHandler.getOffer()?.let {
            Log.d("HotelsCouponNavigator", "Navigate to Hotel Coupon")
            // Logged-in users get the offer dialog, others the coupon screen; dialog failures are ignored
            if (authStateProvider.isLoggedIn()) {
                runCatching {
                    OfferDialogFragment.newInstance(HotelsCouponOfferDialogNavigationParam(it))
                        .show(fragmentManager, "HotelsCouponOfferDialogFragment")
                }
            } else {
                context?.let { show(it) }
            }
        }
    }

    override fun cancel() {
        dataHandler.clear()
    }
}
