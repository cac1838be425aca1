/*
 * Parcelable list items that can compare each other by identity and by content.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable

interface TripsSmallItem : Parcelable {
    fun areItemsTheSame(newItem: TripsSmallItem): Boolean

    fun areContentsTheSame(newItem: TripsSmallItem): Boolean
}
