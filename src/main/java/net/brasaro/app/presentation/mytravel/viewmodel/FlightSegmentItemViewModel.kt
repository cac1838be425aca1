/*
 * Shows one flight segment as a card in a FlexibleAdapter timeline list. It wraps a
 * FlightSegmentViewModel together with a DateItemViewModel for the departure date, and all four
 * timeline times are read from the segment view model. bindViewHolder fills the card header, logo
 * and flight code, attaches analytics context, and hands the body to FlightViewHolder. It then
 * shows or hides the confirm section and the rescheduled warning based on the segment's state and
 * the adapter's config. For parcelling, the segment is written before the date item, and CREATOR
 * must read them back in that same order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.presentation.common.text.TextFormatter
import net.brasaro.app.presentation.mytravel.adapter.FlightViewHolder
import net.brasaro.app.presentation.mytravel.adapter.TimelineAdapter
import net.brasaro.app.presentation.mytravel.adapter.TravelItemAdapter
import net.brasaro.app.presentation.mytravel.util.collapse
import net.brasaro.app.presentation.mytravel.util.loadFromUrl
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.trips.R

import org.threeten.bp.LocalDateTime
import java.util.Date

class FlightSegmentItemViewModel : TimelineItemViewModel<FlightSegmentItemViewModel.FlightSegmentViewHolder>, Parcelable {
    val flightSegmentViewModel: FlightSegmentViewModel
    /**
     * Also passed to the superclass constructor, and used by equals, hashCode and the parcel.
     */
    private val dateItemViewModel: DateItemViewModel

    private val departureTime: LocalDateTime

    /**
     * All four times come from the wrapped segment, so the timeline orders this card by the
     * segment's own departure and arrival times.
     */
    override val departureTimeLocal: LocalDateTime get() = flightSegmentViewModel.departureTimeLocal
    override val departureTimeUTC: Date get() = flightSegmentViewModel.departureTimeUTC
    override val arrivalTimeLocal: LocalDateTime get() = flightSegmentViewModel.arrivalTimeLocal
    override val arrivalTimeUTC: Date get() = flightSegmentViewModel.arrivalTimeUTC

    /**
     * Builds both view models from the domain segment; the date item uses the local departure
     * date, so the card sits under the day it departs.
     */
    constructor(flightSegment: FlightSegment,
                localizationManager: LocalizationManager) : this(FlightSegmentViewModel(flightSegment, localizationManager),
            DateItemViewModel(flightSegment.departureDateLocal))

    /**
     * CREATOR also rebuilds instances through this constructor.
     */
    constructor(flightSegmentViewModel: FlightSegmentViewModel,
                dateItemViewModel: DateItemViewModel) : super(dateItemViewModel) {
        this.flightSegmentViewModel = flightSegmentViewModel
        this.dateItemViewModel = dateItemViewModel
        this.departureTime = flightSegmentViewModel.arrivalTimeLocal
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.mytravel_timeline_flight_card

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): FlightSegmentViewHolder {
        // Throws ClassCastException if the adapter is not a TimelineAdapter.
        return FlightSegmentViewHolder(view, adapter as TimelineAdapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: FlightSegmentViewHolder,
            position: Int,
            payloads: MutableList<Any>?) {

        // Any other adapter type ends binding early, and the holder keeps whatever content it had.
        val travelAdapter = adapter as? TimelineAdapter ?: return
        holder.cardHeader.setBackgroundColor(flightSegmentViewModel.carrierBrandColor)
        // Hidden before each bind because a recycled holder may still have the name showing from
        // an earlier card.
        holder.airlineName.visibility = View.GONE
        holder.airlineName.text = flightSegmentViewModel.carrierName

        // The airline name is only shown when the carrier logo could not be loaded
        holder.carrierThumbnail.loadFromUrl(
                flightSegmentViewModel.carrierLogoUrl,
                R.drawable.mytravel_airline_fallback_logo) { holder.airlineName.visibility = View.VISIBLE }
        holder.flightCode.text = flightSegmentViewModel.flightCode
        // Adds the segment id and the item type "FlightSegment" to the analytics context reported
        // for this card.
        holder.cardContent.setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(context: MutableMap<String, Any?>) {
                context.put("FlightSegmentID", flightSegmentViewModel.id)
                context.put("ItemType", "FlightSegment")
            }
        })
        // The detailed flight body is rendered into the nested view using the adapter's context
        // and localization manager.
        FlightViewHolder(holder.flightSegmentView, travelAdapter.context, travelAdapter.localizationManager, flightSegmentViewModel).render()
        // Shown only when the segment is editable and the config flag is exactly true; a null
        // config or a false flag hides it.
        if (flightSegmentViewModel.isEditable && travelAdapter.config?.getBoolean(R.string.config_mytravel_redirects_confirmation) == true) {
            holder.confirmSection.visibility = View.VISIBLE
        } else {
            holder.confirmSection.visibility = View.GONE
        }
        bindRescheduledWarning(adapter, holder)
    }

    private fun bindRescheduledWarning(
            adapter_: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: FlightSegmentViewHolder) {
        val adapter = adapter_ as? TimelineAdapter ?: return
        // Hidden first so that a recycled holder never keeps a stale warning when one of the early
        // returns below is taken.
        holder.rescheduledWarning.visibility = View.GONE
        // The warning stays hidden if the departure time has not changed, if the user already
        // dismissed it for this id and local departure time, or if the config flag is not true.
        if (!flightSegmentViewModel.isDepartureTimeChanged()
                || adapter.isWarningDismissed(flightSegmentViewModel.id, flightSegmentViewModel.departureTimeLocal)
                || adapter.config?.getBoolean(R.string.config_mytravel_rescheduled_warning) != true) {
            return
        }

        // If either the message or the header is null, the warning stays hidden.
        val changeWarningString = flightSegmentViewModel.getChangeWarningMessage(adapter.localizationManager, adapter.context) ?: return
        val changeHeaderString = flightSegmentViewModel.getChangeHeader(adapter.localizationManager) ?: return

        holder.rescheduledWarning.visibility = View.VISIBLE
        // Tapping dismiss collapses the warning over 400 ms, then hides it and records the
        // dismissal with the same id and local departure time that isWarningDismissed checks.
        holder.dismissButton.setOnClickListener {
            val animationDuration: Long = 400
            holder.rescheduledWarning.collapse(animationDuration) {
                holder.rescheduledWarning.visibility = View.GONE
                (adapter_ as TravelItemAdapter).dismissWarning(flightSegmentViewModel.id,
                        flightSegmentViewModel.departureTimeLocal)
            }
        }

        // The message goes through TextFormatter before it is shown; the header is set as it is.
        holder.warningMessage.text = TextFormatter.format(changeWarningString)
        holder.warningHeader.text = changeHeaderString
    }

    /**
     * Two items are equal when both wrapped view models are equal; hashCode combines the same two
     * fields so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightSegmentItemViewModel) return false
        if (flightSegmentViewModel != other.flightSegmentViewModel) return false
        return dateItemViewModel == other.dateItemViewModel
    }

    override fun hashCode(): Int {
        var result = flightSegmentViewModel.hashCode()
        result = 31 * result + dateItemViewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightSegmentItemViewModel(flightSegmentViewModel=$flightSegmentViewModel, dateItemViewModel=$dateItemViewModel)"
    }


    /**
     * The flags argument is ignored. The write order (segment, then date) is the contract that
     * createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flightSegmentViewModel.writeToParcel(parcel, 0)
        dateItemViewModel.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightSegmentItemViewModel> {
            override fun createFromParcel(parcel: Parcel): FlightSegmentItemViewModel {
                // Reads the segment first and the date second, matching writeToParcel; the segment
                // creator's result is cast to FlightSegmentViewModel.
                return FlightSegmentItemViewModel(
                        FlightSegmentViewModel.CREATOR.createFromParcel(parcel) as FlightSegmentViewModel,
                        DateItemViewModel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FlightSegmentItemViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every child view is looked up once per holder; each !! throws NullPointerException if the
     * layout lacks that id.
     */
    class FlightSegmentViewHolder(val view: View, adapter: TimelineAdapter) : FlexibleViewHolder(view, adapter as FlexibleAdapter<*>) {
        val cardHeader: View
        val carrierThumbnail: ImageView

        val airlineName: TextView

        val flightCode: TextView

        val cardContent: GoBpkCardView

        val flightSegmentView: View

        val confirmSection: View
        val dismissButton: View
        val rescheduledWarning: View
        val warningHeader: BpkText
        val warningMessage: BpkText

        init {
            this.cardHeader = view.findViewById<View>(R.id.card_header)!!
            this.carrierThumbnail = view.findViewById<ImageView>(R.id.carrier_thumbnail)!!
            this.airlineName = view.findViewById<TextView>(R.id.airline_name)!!
            this.flightCode = view.findViewById<TextView>(R.id.flight_code)!!
            this.cardContent = view.findViewById<GoBpkCardView>(R.id.card_content)!!
            this.flightSegmentView = view.findViewById<View>(R.id.flight_segment)!!
            this.confirmSection = view.findViewById<View>(R.id.confirm_section)!!
            rescheduledWarning = view.findViewById<View>(R.id.rescheduled_flight_warning)!!
            dismissButton = view.findViewById<View>(R.id.dismiss_button)!!
            warningHeader = view.findViewById<BpkText>(R.id.warning_header)!!
            warningMessage = view.findViewById<BpkText>(R.id.warning_message)!!
        }
    }
}
