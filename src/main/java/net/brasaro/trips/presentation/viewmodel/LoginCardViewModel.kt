/*
 * Home list entry for the login card. It carries no data and binds click listeners that report
 * both the card and its sparkle button to the adapter. It round-trips through a Parcel as a single
 * marker int.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.HomeAdapter
import net.brasaro.trips.presentation.adapter.LoginCardViewHolder
import net.brasaro.trips.presentation.adapter.TripsBaseViewHolder

class LoginCardViewModel : HomeViewModel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This int is only a marker; the creator builds a fresh instance when it reads a non-zero
        // value.
        parcel.writeInt(1)
    }

    class LoginCardCreator : Parcelable.Creator<LoginCardViewModel> {
        override fun createFromParcel(parcel: Parcel): LoginCardViewModel? {
            val empty = parcel.readInt()
            // A zero marker yields null, which is why createFromParcel is declared to return a
            // nullable type.
            return if (empty != 0) {
                LoginCardViewModel()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<LoginCardViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginCardViewModel> = LoginCardCreator()
    }

    /**
     * There is no state to compare, so any two login cards count as the same item with the same
     * contents.
     */
    override fun areContentsTheSame(newItem: HomeViewModel): Boolean {
        return newItem is LoginCardViewModel
    }

    /**
     * The card and the sparkle button both report this model and the tapped view to onItemBound.
     * The holder cast requires a LoginCardViewHolder.
     */
    override fun bindViewHolder(adapter: HomeAdapter, holder: TripsBaseViewHolder, position: Int) {
        (holder as LoginCardViewHolder).getLoginCard().clipToOutline = true
        holder.getLoginCard().setAnalyticsName(adapter.context.getString(R.string.analytics_name_trips_trip_login_card))
        holder.getLoginCard().setOnClickListener { view: View ->
            adapter.onItemClickListener.onItemBound(this, view, position)
        }
        holder.getSparkleButton().setOnClickListener { view: View ->
            adapter.onItemClickListener.onItemBound(this, view, position)
        }
    }

    override fun areItemsTheSame(newItem: HomeViewModel): Boolean {
        return newItem is LoginCardViewModel
    }
}
