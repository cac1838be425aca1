/*
 * Defines how the coupon offer modal is shown, either from a context alone or in a given fragment
 * manager, and how it is cancelled.
 */
package net.brasaro.hotelscoupon.contract

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Launches the hotels coupon offer modal.
 */
interface HotelsCouponDialogLauncher {
    fun show(context: Context)

    fun showInFragmentManager(context: Context, fragmentManager: FragmentManager)

    fun cancel()
}
