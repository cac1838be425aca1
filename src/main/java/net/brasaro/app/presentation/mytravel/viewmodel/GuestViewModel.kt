/*
 * Shows one guest as a row in a guest list: a numbered title taken from the row position, and the
 * guest's name below it. The name is the whole state: it is the only value parcelled and the only
 * value compared by equals and hashCode.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import net.brasaro.app.presentation.mytravel.adapter.GuestItemAdapter
import net.brasaro.trips.R

class GuestViewModel : PersonViewModel, Parcelable {
    override val name: String
    constructor(name: String) : super(name) {
        this.name = name
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<*>>,
            holder: PersonViewModel.PersonViewHolder,
            position: Int,
            payloads: MutableList<Any>?) {
        // Throws ClassCastException if the adapter is not a GuestItemAdapter.
        val guestAdapter = adapter as GuestItemAdapter
        // Numbering starts at one, so the row at position 0 is labelled as guest 1.
        holder.titleView.text = guestAdapter.localizationManager.getLocalizedString(R.string.key_trips_label_guest_name_label, (position + 1))
        holder.nameView.text = name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestViewModel) return false

        val that = other

        // Equality depends on the name alone, so two guests with the same name compare equal.
        return if (name != null) name == that.name else that.name == null

    }

    override fun hashCode(): Int {
        return if (name != null) name!!.hashCode() else 0
    }

    override fun toString(): String {
        return "GuestViewModel(name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestViewModel> {
            override fun createFromParcel(source: Parcel): GuestViewModel {
                // Throws NullPointerException if the parcel holds a null string where the name
                // should be.
                return GuestViewModel(source.readString()!!)
            }

            override fun newArray(size: Int): Array<GuestViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
