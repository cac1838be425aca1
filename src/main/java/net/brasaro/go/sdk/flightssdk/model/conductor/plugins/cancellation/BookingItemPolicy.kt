package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Contains the rules how a single item can be cancelled or changed in a booking
 *
 * @param changes Contains if the item can be changed and for which price
 * @param cancellation Contains if the item can be cancelled and for which price
 */
@Parcelize
data class BookingItemPolicy(
        val changes: BookingItemPolicyRule,
        val cancellation: BookingItemPolicyRule
) : Parcelable
