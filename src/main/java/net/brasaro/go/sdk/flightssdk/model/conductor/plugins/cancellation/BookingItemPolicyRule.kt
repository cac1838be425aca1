package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Contains information if a single item can be changed or cancelled and for which price
 *
 * @param price The price that will be charged if the item will be changed or cancelled
 * @param isAllowed True if the item can be changed or cancelled and false if not
 */
@Parcelize
data class BookingItemPolicyRule(
		val price: Double,
		val isAllowed: Boolean
) : Parcelable
