/*
 * A timeline section header showing one calendar day. As a FlexibleAdapter header item, it builds
 * its holder only inside a TimelineAdapter and binds the date as a weekday, day and month label.
 * It parcels the LocalDate as a Serializable. Equality and hashing depend on the date alone, so
 * two headers for the same day count as the same item.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.app.presentation.mytravel.adapter.TimelineAdapter
import net.brasaro.trips.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

data class DateItemViewModel(private val date: LocalDate) : eu.davidea.flexibleadapter.items.AbstractHeaderItem<DateItemViewModel.DateItemViewHolder>(), Parcelable {

    /**
     * Headers are made visible as soon as they are constructed.
     */
    init {
        setHidden(false)
    }

    class DateItemCreator : Parcelable.Creator<DateItemViewModel> {
        override fun createFromParcel(parcel: Parcel): DateItemViewModel {
            // Reads back the Serializable that writeToParcel wrote and casts it to LocalDate.
            return DateItemViewModel(parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<DateItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Drops the time of day, so every timestamp on the same date maps to an equal header.
     */
    constructor(localDateTime: LocalDateTime) : this(localDateTime.toLocalDate())

    /**
     * The third FlexibleViewHolder argument is true, which marks this holder as a sticky header.
     */
    class DateItemViewHolder(view: View, adapter: TimelineAdapter) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter, true) {
        val sectionText: TextView = contentView.findViewById(R.id.section)!!
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): DateItemViewHolder {
        return newViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: DateItemViewHolder, position: Int, payloads: MutableList<Any?>) {
        // bindHolder ignores position and payloads and rewrites the whole date text on every bind.
        bindHolder(adapter, holder, position, payloads)
    }

    fun newViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): DateItemViewHolder {
        // This cast fails unless the item is shown by a TimelineAdapter.
        return DateItemViewHolder(view, (adapter as TimelineAdapter))
    }

    fun bindHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: DateItemViewHolder, position: Int, payloads: MutableList<Any?>) {
        // The pattern gives the full weekday name, the day without zero padding and the full month
        // name, formatted in the default locale.
        holder.sectionText.text = DateTimeFormatter.ofPattern("EEEE, d MMMM").format(date)
    }

    override fun getLayoutRes() = R.layout.mytravel_timeline_section_header

    override fun equals(other: Any?): Boolean {
        if (other !is DateItemViewModel) return false

        // Compares the ISO string forms of the two dates. hashCode uses the date itself, so items
        // that are equal also share a hash.
        return date.toString() == other.date.toString()
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR = DateItemCreator()
    }
}
