/*
 * Fills one flight row's views from a FlightSegmentViewModel: times, airport names, 12-hour
 * suffixes, terminal, gate and baggage details, a colored status badge, a last-updated note and
 * the flight duration. The holder wraps an already-inflated item view, and render() runs each step
 * in a fixed order. Every step looks up its views by id and forces them non-null, so the layout
 * must contain all of those ids or rendering throws. FlightState turns the domain status and the
 * predicted departure delay into a string resource, a tint color and format arguments, which
 * renderFlightState then hands to the LocalizationManager.
 */
package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import net.brasaro.app.domain.mytravel.FlightStatusEnum
import net.brasaro.app.presentation.mytravel.util.formatToHhMm
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.util.DrawableUtil
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Keeps no state besides its constructor arguments, so calling render() again re-reads the view
 * model, rewrites every view and hides those that have no data.
 */
class FlightViewHolder(private val itemView: View,
                       private val context: Context,
                       private val localizationManager: LocalizationManager,
                       private val flightSegmentViewModel: FlightSegmentViewModel) {

    /**
     * Desk values and the arrival gate are passed as null here, so those rows stay hidden whatever
     * the view model holds.
     */
    fun render() {
        renderDeparture()
        renderArrival()
        renderTimeSuffix()

        val flightStatus = flightSegmentViewModel.flightStatus
        val departureTerminal = flightStatus?.departureTerminal?.current
        val departureDesk = null
        val departureGate = flightStatus?.departureGate?.current

        renderDepartureAirportInfo(departureTerminal, departureDesk, departureGate)

        val arrivalTerminal = flightStatus?.arrivalTerminal?.current
        val arrivalDesk = null
        val arrivalGate = null
        val baggageCarousel = flightStatus?.luggageCarousel?.current
        renderArrivalAirportInfo(arrivalTerminal, arrivalDesk, arrivalGate,
                baggageCarousel)

        // fromModel runs only when flightStatus is non-null; a null state, either from here or
        // from fromModel, makes renderFlightState hide the badge.
        val state = flightStatus?.let {
            FlightState.fromModel(it.statusId,
                    it.predictedDepartureDeltaMinutes)
        }
        renderFlightState(state)
        renderLastUpdated()
        renderFlightDuration()
    }

    private fun renderDeparture() {
        itemView.findViewById<GoTextView>(R.id.departure_time)!!.text = formatToHhMm(flightSegmentViewModel.departureTimeLocal, context)
        val departureAirport = flightSegmentViewModel.getDepartureAirportSpannable(context)
        itemView.findViewById<GoTextView>(R.id.departure_airport)!!.text = departureAirport
    }

    /**
     * Mirrors renderDeparture for the arrival views; the local named departureAirport holds the
     * arrival spannable.
     */
    private fun renderArrival() {
        itemView.findViewById<GoTextView>(R.id.arrival_time)!!.text = formatToHhMm(flightSegmentViewModel.arrivalTimeLocal, context)
        val departureAirport = flightSegmentViewModel.getArrivalAirportSpannable(context)
        itemView.findViewById<GoTextView>(R.id.arrival_airport)!!.text = departureAirport
    }

    /**
     * The AM/PM pattern comes from a string resource and is localized by LocalizationManager
     * before each local time is formatted. The result is uppercased, so a lowercase marker such as
     * pm shows as PM.
     */
    private fun renderTimeSuffix() {
        val timeSuffixMask = context.getString(R.string.common_datepattern_am_pm_marker)
        itemView.findViewById<GoTextView>(R.id.departure_time_12h_suffix)!!.text = localizationManager
            .getLocalizedCustomDateFormat(timeSuffixMask)
            .format(flightSegmentViewModel.departureTimeLocal).uppercase()

        itemView.findViewById<GoTextView>(R.id.arrival_time_12h_suffix)!!.text = localizationManager
            .getLocalizedCustomDateFormat(timeSuffixMask)
            .format(flightSegmentViewModel.arrivalTimeLocal).uppercase()

        // The suffix text is always set, but it is shown only when the device uses 12-hour time;
        // under 24-hour time both suffix views are GONE.
        if (!DateFormat.is24HourFormat(context)) {
            itemView.findViewById<GoTextView>(R.id.departure_time_12h_suffix)!!.visibility = View.VISIBLE
            itemView.findViewById<GoTextView>(R.id.arrival_time_12h_suffix)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<GoTextView>(R.id.departure_time_12h_suffix)!!.visibility = View.GONE
            itemView.findViewById<GoTextView>(R.id.arrival_time_12h_suffix)!!.visibility = View.GONE
        }
    }

    private fun renderDepartureAirportInfo(terminal: String? = null, desks: String? = null, gate: String? = null) {
        itemView.findViewById<View>(R.id.departure_airport_info)!!.let {
            renderAirportInfo(it, terminal, desks, gate)
        }
    }

    private fun renderArrivalAirportInfo(terminal: String? = null, desks: String? = null, gate: String? = null, baggage: String? = null) {
        itemView.findViewById<View>(R.id.arrival_airport_info)!!.let {
            renderAirportInfo(it, terminal, desks, gate, baggage)
        }
    }

    /**
     * Each of the four rows is shown with its value when that value is non-null and hidden
     * otherwise, and hasInfo records whether any row was shown. For example, terminal "2" with
     * everything else null shows only the terminal row, and the container stays visible.
     */
    private fun renderAirportInfo(airportInfo: View, terminal: String? = null, desks: String? = null, gate: String? = null, baggage: String? = null) {
        var hasInfo = false

        if (terminal != null) {
            hasInfo = true
            airportInfo.findViewById<GoLinearLayout>(R.id.terminal_info)!!.visibility = View.VISIBLE
            airportInfo.findViewById<GoTextView>(R.id.terminal_number)!!.text = terminal
        } else {
            airportInfo.findViewById<GoLinearLayout>(R.id.terminal_info)!!.visibility = View.GONE
        }

        if (desks != null) {
            hasInfo = true
            airportInfo.findViewById<GoLinearLayout>(R.id.desks_info)!!.visibility = View.VISIBLE
            airportInfo.findViewById<GoTextView>(R.id.desks_value)!!.text = desks
        } else {
            airportInfo.findViewById<GoLinearLayout>(R.id.desks_info)!!.visibility = View.GONE
        }

        if (gate != null) {
            hasInfo = true
            airportInfo.findViewById<GoLinearLayout>(R.id.gate_info)!!.visibility = View.VISIBLE
            airportInfo.findViewById<GoTextView>(R.id.gate_value)!!.text = gate
        } else {
            airportInfo.findViewById<GoLinearLayout>(R.id.gate_info)!!.visibility = View.GONE
        }

        if (baggage != null) {
            hasInfo = true
            airportInfo.findViewById<GoLinearLayout>(R.id.baggage_info)!!.visibility = View.VISIBLE
            airportInfo.findViewById<GoTextView>(R.id.baggage_value)!!.text = baggage
        } else {
            airportInfo.findViewById<GoLinearLayout>(R.id.baggage_info)!!.visibility = View.GONE
        }

        // With all four values null the whole block collapses instead of leaving an empty frame.
        airportInfo.visibility = if (hasInfo) View.VISIBLE else View.GONE
    }

    /**
     * The background is the status container drawable tinted with the state's color resource. The
     * text is the state's string resource, formatted with param when present; for example,
     * DELAYED_HH_MM with param ["2", "15"] fills the hours and minutes placeholders.
     */
    private fun renderFlightState(state: FlightState?) {
        if (state != null) {
            val stateContainer = itemView.findViewById<GoTextView>(R.id.flight_state_container)!!
            val drawable = DrawableUtil.getTintedDrawable(context,
                    R.drawable.mytravel_flight_status_container, state.color)
            stateContainer.background = drawable
            // param is read from the enum constant itself, where fromModel stored it; fromModel
            // sets it only for the two delayed states.
            if (state.param != null) {
                stateContainer.text = localizationManager.getLocalizedString(state.tag, *state.param!!)
            } else {
                stateContainer.text = localizationManager.getLocalizedString(state.tag)
            }
            itemView.findViewById<GoTextView>(R.id.flight_state_container)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<GoTextView>(R.id.flight_state_container)!!.visibility = View.GONE
        }
    }

    /**
     * Visibility follows the view model's showUpdatedAt flag, and the text is written only in the
     * shown branch.
     */
    private fun renderLastUpdated() {
        if (flightSegmentViewModel.showUpdatedAt) {
            itemView.findViewById<GoTextView>(R.id.last_update_text)!!.text = localizationManager.getLocalizedString(R.string.trips_label_last_updated_mm, "16")
            itemView.findViewById<GoTextView>(R.id.last_update_text)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<GoTextView>(R.id.last_update_text)!!.visibility = View.GONE
        }
    }

    /**
     * The view model builds the duration text itself, given the localization manager.
     */
    private fun renderFlightDuration() {
        itemView.findViewById<GoTextView>(R.id.flight_duration)!!.text = flightSegmentViewModel.formatDuration(localizationManager)
    }


    /**
     * Each constant pairs a string resource id (tag) with a color resource id used to tint the
     * badge. param holds the format arguments and is a var on the constant itself, so a value set
     * by fromModel stays until it is overwritten.
     */
    enum class FlightState(val tag: Int, val color: Int, var param: Array<String>? = null) {
        SCHEDULED(R.string.trips_label_flight_status_scheduled,
                R.color.my_travel_flight_status_green),
        DELAYED_MM(R.string.trips_label_flight_status_delayed_mm,
                R.color.my_travel_flight_status_yellow),
        DELAYED_HH_MM(R.string.trips_label_flight_status_delayed_hh_mm,
                R.color.my_travel_flight_status_yellow),
        ON_TIME(R.string.trips_label_flight_status_on_time,
                R.color.my_travel_flight_status_green),
        CANCELLED(R.string.trips_label_flight_status_cancelled,
                R.color.my_travel_flight_status_red),
        LANDED(R.string.trips_label_flight_status_landed,
                R.color.my_travel_flight_status_green),
        IN_AIR(R.string.trips_label_flight_status_in_air,
                R.color.my_travel_flight_status_green);


        companion object {
            /**
             * SCHEDULED, CANCELLED, LANDED and IN_AIR map to the constants of the same name
             * without setting param. DELAYED depends on the delay, and any other status returns
             * null, which hides the badge.
             */
            fun fromModel(flightStatusEnum: FlightStatusEnum, delayInMinutes: Int?): FlightState? {
                return when (flightStatusEnum) {

                    FlightStatusEnum.SCHEDULED -> {
                        SCHEDULED
                    }

                    FlightStatusEnum.DELAYED -> {
                        // A delay of 1 to 59 minutes uses the minutes-only string with one
                        // argument. A delay of 60 or more is split into hours and minutes, so 135
                        // becomes "2" and "15". Without a positive delay there is no state.
                        if (delayInMinutes in 1..59) {
                            DELAYED_MM.apply { this.param = arrayOf(delayInMinutes.toString()) }
                        } else if (delayInMinutes != null && delayInMinutes >= 60) {
                            DELAYED_HH_MM.apply { this.param = arrayOf((delayInMinutes / 60).toString(), (delayInMinutes % 60).toString()) }
                        } else {
                            null
                        }
                    }
                    FlightStatusEnum.CANCELLED -> {
                        CANCELLED
                    }

                    FlightStatusEnum.LANDED -> {
                        LANDED
                    }

                    FlightStatusEnum.IN_AIR -> {
                        IN_AIR
                    }

                    else -> null
                }
            }
        }
    }
}
