/*
 * Diff contract for Parcelable small trip entries: an identity check and a content check.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable

interface TripsSmallItem : Parcelable {
    fun areItemsTheSame(newItem: TripsSmallItem): Boolean
    fun areContentsTheSame(newItem: TripsSmallItem): Boolean
}
