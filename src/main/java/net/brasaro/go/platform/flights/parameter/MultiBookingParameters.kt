/*
 * Parcelable holder of a pricing option id and an optional list-prices poll start time.
 */
package net.brasaro.go.platform.flights.parameter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiBookingParameters(val pricingOptionId: String,
                                  val listPricesPollStartTimeMillis: Long?) : Parcelable
