package net.brasaro.flights.partners.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Must stay Parcelable because the Parcelable SelbeNoNavigationParams holds it.
 */
@Parcelize
data class FlightsConfigSelectedFare(
    val fareName: String,
    val fareProductId: String,
    val farePosition: Int,
) : Parcelable
