/*
 * Renders one flight leg from a LegUiModel. The constructor inflates hokkaido_leg_view into this
 * layout. bind then pushes each part of the model into the child view found by id, shows or hides
 * the two notice texts, and builds one content description that sums up the whole leg. Every
 * lookup uses !!, so a layout missing any of these ids throws when bind runs.
 */
package net.brasaro.hokkaidoui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.LegUiModel
import net.brasaro.hokkaidoui.views.common.NetworkImageView
import net.brasaro.shell.util.ui.DrawableUtils

class LegView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    init {
        inflate(context, R.layout.hokkaido_leg_view, this)
    }

    private fun bindAgencyLogo(legUiModel: LegUiModel) {
        findViewById<NetworkImageView>(R.id.leg_agency_logo)!!.apply {
            defaultImage = DrawableUtils.getTintedDrawable(context,
                R.drawable.bpk_airline__multiple,
                R.color.bpkSkyGrayTint01)
            loadUrl(legUiModel.logoUrl)
        }
    }

    /**
     * Returns an empty string for zero, so same-day legs add nothing to the description. For
     * example, 1 is passed as "1" into day_delta_label.
     */
    private fun formatDaysDelta(daysDelta: Int): String {
        return if (daysDelta != 0) {
            resources.getString(R.string.day_delta_label, daysDelta.toString())
        } else {
            ""
        }
    }

    /**
     * Wraps each non-null notice in leg_view_notice and joins them, with the airport-change notice
     * first. A null notice contributes "", so two nulls give "".
     */
    private fun buildNotices(legChangeAirportNotice: String?, legPartlyOperatedNotice: String?): String {
        val changeAirportNotice: String =
            legChangeAirportNotice?.let { resources.getString(R.string.leg_view_notice, it) } ?: ""
        val legPartlyOperatedNoticeString: String =
            legPartlyOperatedNotice?.let { resources.getString(R.string.leg_view_notice, it) } ?: ""
        return changeAirportNotice + legPartlyOperatedNoticeString
    }

    fun bind(legUiModel: LegUiModel) {
        bindAgencyLogo(legUiModel)
        findViewById<StopsView>(R.id.leg_stops)!!.setUiModel(legUiModel.stops)
        findViewById<TimeView>(R.id.leg_time)!!.setUiModel(legUiModel.time)
        findViewById<AirportCodeView>(R.id.leg_departure_airport)!!.setUiModel(legUiModel.departureAirport)
        findViewById<AirportCodeView>(R.id.leg_arrival_airport)!!.setUiModel(legUiModel.arrivalAirport)
        findViewById<BpkText>(R.id.leg_airline)!!.text = legUiModel.airlineName
        findViewById<BpkText>(R.id.leg_duration)!!.text = legUiModel.duration

        val airportChangeNotice = findViewById<BpkText>(R.id.leg_airport_change_notice)!!
        // Both branches set visibility, so a recycled view never keeps a notice shown for a
        // previously bound leg.
        legUiModel.legChangeAirportNotice?.let {
            airportChangeNotice.text = it
            airportChangeNotice.visibility = View.VISIBLE
        } ?: run {
            airportChangeNotice.visibility = View.GONE
        }

        val partlyOperatedNotice = findViewById<BpkText>(R.id.leg_operated_by_notice)!!
        legUiModel.legPartlyOperatedNotice?.let {
            partlyOperatedNotice.text = it
            partlyOperatedNotice.visibility = View.VISIBLE
        } ?: run {
            partlyOperatedNotice.visibility = View.GONE
        }

        // The label takes the airport names, times, day offset, airline, duration and stops text
        // in that order. The notices string is appended after the formatted label.
        contentDescription = resources.getString(R.string.leg_view_accessibility_label_with_delta,
            legUiModel.departureAirport.name,
            legUiModel.arrivalAirport.name,
            legUiModel.time.departureTime,
            legUiModel.time.arrivalTime,
            formatDaysDelta(legUiModel.time.daysDelta),
            legUiModel.airlineName,
            legUiModel.duration,
            legUiModel.stops.stops) + buildNotices(legUiModel.legChangeAirportNotice, legUiModel.legPartlyOperatedNotice)
    }
}
