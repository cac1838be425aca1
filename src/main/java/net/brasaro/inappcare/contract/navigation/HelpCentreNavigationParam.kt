/*
 * Parcelable arguments for opening the help centre; only the two references are required, and
 * entryPoint is a var so callers can set it later.
 */
package net.brasaro.inappcare.contract.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.inappcare.contract.BookingType2
import net.brasaro.inappcare.contract.EntryPoint

@Parcelize
data class HelpCentreNavigationParam(
    val reference: String?,
    val bookingReference: String?,
    val bookingType: BookingType2? = null,
    val bookingMarket: String? = null,
    var entryPoint: EntryPoint? = null
) : Parcelable
