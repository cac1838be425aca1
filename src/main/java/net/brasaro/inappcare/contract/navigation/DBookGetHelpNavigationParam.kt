/*
 * Parcelable partner id and optional booking reference, packable into a Bundle.
 */
package net.brasaro.inappcare.contract.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.android.parcel.Parcelize

@Parcelize
class DBookGetHelpNavigationParam(
    private val partnerId: String,
    private val bookingReference: String?
) : Parcelable {

    /**
     * A null bookingReference is stored as a null entry, not omitted.
     */
    fun toBundle(): Bundle =
        bundleOf(
            "partnerId" to partnerId,
            "bookingReference" to bookingReference
        )

    companion object
}
