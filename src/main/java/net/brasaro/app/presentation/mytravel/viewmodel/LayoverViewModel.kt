/*
 * Represents a layover gap in a trip timeline as a FlexibleAdapter list item, holding the local
 * and UTC start and end times plus a duration in minutes. Each instance carries a
 * DateItemViewModel that is both handed to the TimelineItemViewModel superclass and kept privately
 * so it can be parcelled and compared. For display, createViewHolder and bindViewHolder delegate
 * to newViewHolder and bindHolder, which inflate the layover card and fill its duration text using
 * the TimelineAdapter's localization manager. Parcelling writes the own fields first and then
 * delegates to the date item, and CREATOR reads them back in that same order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date
import net.brasaro.app.domain.mytravel.Layover
import net.brasaro.app.presentation.mytravel.adapter.TimelineAdapter
import net.brasaro.trips.R
import org.threeten.bp.LocalDateTime

class LayoverViewModel : TimelineItemViewModel<RecyclerView.ViewHolder>, Parcelable {
    override val arrivalTimeLocal: LocalDateTime
    override val arrivalTimeUTC: Date
    override val departureTimeLocal: LocalDateTime
    override val departureTimeUTC: Date
    val durationInMinutes: Int
    /**
     * Stored alongside the superclass copy because writeToParcel, equals and hashCode all need it.
     */
    private val dateItemViewModel: DateItemViewModel

    constructor(
        arrivalTimeLocal: LocalDateTime,
        arrivalTimeUTC: Date,
        departureTimeLocal: LocalDateTime,
        departureTimeUTC: Date,
        durationInMinutes: Int,
        dateItemViewModel: DateItemViewModel
    ) : super(dateItemViewModel) {
        this.arrivalTimeLocal = arrivalTimeLocal
        this.arrivalTimeUTC = arrivalTimeUTC
        this.departureTimeLocal = departureTimeLocal
        this.departureTimeUTC = departureTimeUTC
        this.durationInMinutes = durationInMinutes
        this.dateItemViewModel = dateItemViewModel
    }

    /**
     * Maps the Layover's start to the arrival fields and its end to the departure fields, and
     * builds the date item from the local start time.
     */
    constructor(model: Layover) : this(
        model.startDateLocal,
        model.startDateUTC,
        model.endDateLocal,
        model.endDateUTC,
        model.durationInMinutes,
        DateItemViewModel(model.startDateLocal)
    )

    /**
     * Layout inflated for every layover row.
     */
    override fun getLayoutRes(): Int {
        return R.layout.mytravel_timeline_layover_card
    }

    /**
     * Delegates to newViewHolder, which requires the adapter to be a TimelineAdapter.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): RecyclerView.ViewHolder {
        return newViewHolder(view, adapter)
    }

    /**
     * The holder is cast to LayoverViewHolder, so a holder of any other type throws
     * ClassCastException here.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        bindHolder(adapter, holder as LayoverViewHolder, position, payloads)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(arrivalTimeLocal)
        dest.writeSerializable(arrivalTimeUTC)
        dest.writeSerializable(departureTimeLocal)
        dest.writeSerializable(departureTimeUTC)
        dest.writeInt(durationInMinutes)
        // The date item is written last with flags 0, and CREATOR reads it last through
        // DateItemViewModel.CREATOR, so the two must stay in step.
        dateItemViewModel.writeToParcel(dest, 0)
    }

    /**
     * Works only with a TimelineAdapter; any other adapter throws ClassCastException here.
     */
    fun newViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): LayoverViewHolder {
        return LayoverViewHolder(view, adapter as TimelineAdapter)
    }

    fun bindHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: LayoverViewHolder, position: Int, payloads: List<Any>) {
        // With any other adapter the duration text is left as it was; with a TimelineAdapter, 135
        // minutes, for example, passes 2 hours and 15 minutes to the format string.
        if (adapter is TimelineAdapter) {
            // Duration is shown as hours and minutes
            holder.durationView.text = adapter.localizationManager.getLocalizedString(R.string.key_common_formatduration, durationInMinutes / 60, durationInMinutes % 60)
        }
    }

    /**
     * Equality includes the date item as well as the four times and the duration.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LayoverViewModel) return false
        val that = o as LayoverViewModel?
        return arrivalTimeLocal == that!!.arrivalTimeLocal &&
                arrivalTimeUTC == that.arrivalTimeUTC &&
                departureTimeLocal == that.departureTimeLocal &&
                departureTimeUTC == that.departureTimeUTC &&
                durationInMinutes == that.durationInMinutes &&
                dateItemViewModel == that.dateItemViewModel
    }

    /**
     * Combines the same six fields equals compares, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = arrivalTimeLocal.hashCode()
        result = 31 * result + arrivalTimeUTC.hashCode()
        result = 31 * result + departureTimeLocal.hashCode()
        result = 31 * result + departureTimeUTC.hashCode()
        result = 31 * result + durationInMinutes.hashCode()
        result = 31 * result + dateItemViewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoverViewModel(" +
                "arrivalTimeLocal=" + arrivalTimeLocal +
                ", arrivalTimeUTC=" + arrivalTimeUTC +
                ", departureTimeLocal=" + departureTimeLocal +
                ", departureTimeUTC=" + departureTimeUTC +
                ", durationInMinutes=" + durationInMinutes +
                ", dateItemViewModel=" + dateItemViewModel +
                ")"
    }

    /**
     * Holds a reference to the duration TextView so binding does not look it up again.
     */
    class LayoverViewHolder(view: View, adapter: TimelineAdapter) : FlexibleViewHolder(view, adapter) {

        val durationView: TextView

        init {
            // Throws NullPointerException during construction if the inflated layout has no view
            // with id duration.
            durationView = contentView.findViewById(R.id.duration)!!
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LayoverViewModel> = object : Parcelable.Creator<LayoverViewModel> {
            // Reads the four times as Serializable objects, then the duration, then the date item,
            // mirroring writeToParcel.
            override fun createFromParcel(source: Parcel): LayoverViewModel {
                return LayoverViewModel(
                    source.readSerializable() as LocalDateTime,
                    source.readSerializable() as Date,
                    source.readSerializable() as LocalDateTime,
                    source.readSerializable() as Date,
                    source.readInt(),
                    DateItemViewModel.CREATOR.createFromParcel(source)
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<LayoverViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
