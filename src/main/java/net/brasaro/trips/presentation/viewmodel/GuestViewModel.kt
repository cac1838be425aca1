/*
 * Displays a guest in a FlexibleAdapter list: it binds a numbered, localized label and the guest's
 * name into a PersonHolder. Only the name is parceled.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.TripsAdapter

data class GuestViewModel(override val name: String) : PersonViewModel(name), Parcelable {
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: PersonViewModel.PersonHolder, position: Int,
                                payloads: List<Any>?) {
        // The cast requires the adapter to be a TripsAdapter, which provides the localization
        // helper; any other adapter throws ClassCastException.
        val tripsAdapter = adapter as TripsAdapter
        // position + 1 fills the label's argument, so the row at position 0 is numbered 1.
        holder.titleView.text = tripsAdapter.getLocalizationHelper().getLocalizedString(R.string.key_trips_label_guest_name_label,
                position + 1)
        holder.nameView.text = name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestViewModel> = object : Parcelable.Creator<GuestViewModel> {
            // The name is non-null, so a null string in the parcel fails at the !!.
            override fun createFromParcel(source: Parcel) = GuestViewModel(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<GuestViewModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }
}
