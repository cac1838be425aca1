/*
 * Binds one flight-segment card in a RecyclerView list. render(position) stores the segment from
 * confirmationViewModel.flightSegmentViewModels in a field. Each private step then fills one view
 * from it: times, airport codes with carrier, flight code, duration and carrier logo. bind
 * separately installs the click listener, using the segment the adapter passes in. All view
 * lookups go through segmentLayout.
 */
package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.format.DateFormat

import java.util.Date

import net.brasaro.app.presentation.mytravel.util.deparedFormattedTime
import net.brasaro.app.presentation.mytravel.util.formatToHhMm
import net.brasaro.app.presentation.mytravel.util.loadFromUrl
import net.brasaro.app.presentation.mytravel.viewmodel.ConfirmationViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.go.core.view.GoImageView
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.shell.localization.manager.LocalizationManager

class FlightSegmentViewHolder constructor(coordinatorLayout: ConstraintLayout, val context: Context, private val localizationManager: LocalizationManager, private val confirmationViewModel: ConfirmationViewModel) : RecyclerView.ViewHolder(coordinatorLayout) {
    /**
     * Assigned only in render. The private render helpers read it, so calling them before render
     * throws.
     */
    private lateinit var flightSegmentViewModel: FlightSegmentViewModel
    /**
     * Looked up once per holder and reused across bindings. The !! throws at construction if the
     * inflated layout lacks segment_layout.
     */
    private val segmentLayout = coordinatorLayout.findViewById<ConstraintLayout>(R.id.segment_layout)!!

    fun render(position: Int) {
        flightSegmentViewModel = confirmationViewModel.flightSegmentViewModels[position]
        renderDepartureAndArrivalTime()
        renderDepartureAndArrivalAirportCode()
        renderFlightCode()
        renderFlightDuration()
        renderCarrierLogo()
    }

    private fun renderCarrierLogo() {
        // The first callback tints the logo background with the segment's brand colour. The second
        // sets it transparent, so a recycled holder does not keep a previous segment's colour.
        segmentLayout.findViewById<GoImageView>(R.id.carrier_thumbnail)!!.loadFromUrl(flightSegmentViewModel.carrierThumbnailUrl, R.drawable.ic_multiple_airlines, {
            // Logo loaded: tint the background with the carrier's brand colour
            segmentLayout.findViewById<GoImageView>(R.id.carrier_thumbnail)!!.setBackgroundColor(flightSegmentViewModel.carrierBrandColor)
        }, {
            segmentLayout.findViewById<GoImageView>(R.id.carrier_thumbnail)!!.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        })
    }

    private fun renderDepartureAndArrivalTime() {
        // Two local times, each passed through deparedFormattedTime, joined by " - ".
        val text = StringBuilder()
            .append(flightSegmentViewModel.departureTimeLocal.deparedFormattedTime(context))
            .append(" - ")
            .append(flightSegmentViewModel.arrivalTimeLocal.deparedFormattedTime(context))
            .toString()
        segmentLayout.findViewById<GoTextView>(R.id.departure_arrival_time)!!.text = text
    }

    private fun renderDepartureAndArrivalAirportCode() {
        // The localized pattern receives the departure code, arrival code and carrier name in that
        // order.
        val summary = localizationManager.getLocalizedString(
            R.string.trips_label_flight_segment_summary,
            flightSegmentViewModel.departureAirportCode,
            flightSegmentViewModel.arrivalAirportCode,
            flightSegmentViewModel.carrierName
        )
        segmentLayout.findViewById<GoTextView>(R.id.flight_summary)!!.text = summary
    }

    private fun renderFlightCode() {
        segmentLayout.findViewById<GoTextView>(R.id.segment_flight_code)!!.text = flightSegmentViewModel.flightCode
    }

    private fun renderFlightDuration() {
        segmentLayout.findViewById<GoTextView>(R.id.segment_flight_duration)!!.text = flightSegmentViewModel.formatDuration(localizationManager)
    }

    fun bind(flightSegmentViewModel: FlightSegmentViewModel, onItemClickListener: FlightSegmentAdapter.OnItemClickListener) {
        // A new listener replaces the old one on each bind. It captures the passed model rather
        // than the field, so a recycled holder reports the segment it now shows.
        itemView.setOnClickListener { onItemClickListener.onItemClick(flightSegmentViewModel) }
    }

    // Appends the upper-cased AM/PM marker unless the device uses the 24-hour clock
    private fun Date.toDisplayableString(): String {
        // On a 12-hour clock the result is the formatToHhMm time, a space and the upper-cased
        // marker. On a 24-hour clock the marker is still formatted, but only the time is returned.
        val pattern = context.getString(R.string.common_datepattern_am_pm_marker)
        val time = formatToHhMm(context)
        val marker = localizationManager.getLocalizedCustomDateFormat(pattern).format(this).uppercase()
        return if (!DateFormat.is24HourFormat(context)) "$time $marker" else time
    }
}
