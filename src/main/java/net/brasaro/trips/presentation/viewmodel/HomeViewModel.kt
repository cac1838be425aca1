/*
 * Contract for each home list entry: the entry binds itself into a view holder and answers the
 * identity and content checks used for list diffing, and it must be Parcelable.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable

import net.brasaro.trips.presentation.adapter.HomeAdapter
import net.brasaro.trips.presentation.adapter.TripsBaseViewHolder

interface HomeViewModel : Parcelable {

    fun bindViewHolder(adapter: HomeAdapter, holder: TripsBaseViewHolder, position: Int)

    fun areItemsTheSame(newItem: HomeViewModel): Boolean

    fun areContentsTheSame(newItem: HomeViewModel): Boolean
}
