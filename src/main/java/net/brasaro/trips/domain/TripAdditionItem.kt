/*
 * Sealed Parcelable root of the trip-addition choices, each exposing a title.
 */
package net.brasaro.trips.domain

import android.os.Parcelable

sealed class TripAdditionItem(open val title: String) : Parcelable
