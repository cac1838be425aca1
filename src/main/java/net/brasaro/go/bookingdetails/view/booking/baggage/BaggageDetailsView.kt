/*
 * Fills one baggage row with a title line from the bag type and position, a price line, and a
 * details line built from weight and dimensions. The layout is inflated once in init, and setData
 * can then be called to write all three text views from a FlightBaggage.
 */
package net.brasaro.go.bookingdetails.view.booking.baggage

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import net.brasaro.go.R
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager

class BaggageDetailsView(context: Context) : GoLinearLayout(context) {

    val bagText: GoBpkTextView
    val bagPrice: GoBpkTextView
    val bagDetailsText: GoBpkTextView


    val localizationManager: LocalizationManager


    init {

        // Inflating with this as the parent attaches the layout's children to this view, so the
        // lookups below search it; a missing id throws at construction because of the !!
        // assertions.
        val view = LayoutInflater.from(context).inflate(R.layout.cell_baggage_details, this)
        bagText = view.findViewById<GoBpkTextView>(R.id.bagText)!!
        bagPrice = view.findViewById<GoBpkTextView>(R.id.bagPrice)!!
        bagDetailsText = view.findViewById<GoBpkTextView>(R.id.bagDetailsText)!!
        localizationManager = SystemServiceUtil.getLocalizationManager(context)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    fun setData(data: FlightBaggage, type: String, num: Int) {

        // Any type other than "checked" is shown as carry-on; for checked bags num 0 gives the
        // first-bag title and any other value, including negatives, the second-bag title.
        if (type == "checked") {
            if (num == 0) {
                bagText.text = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_checked_first)
            } else {
                bagText.text = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_checked_second)
            }
        } else {
            bagText.text = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_carry_on)
        }


        val price = data.price
        // A price of exactly 0.0 shows the free label in green; a null price leaves the price
        // view's text and color as they already were.
        if (price == 0.0) {
            bagPrice.text = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_free)
            bagPrice.setTextColor(ContextCompat.getColor(context, R.color.bpkMonteverde))
        } else if (price != null) {
            bagPrice.text = localizationManager.getLocalizedCurrency(price, true)
        }

        // A null or zero weight counts as absent, so 23 becomes "23" while 0 becomes null and
        // drops out of the details line.
        val weight = if ((data.weight ?: 0) != 0) (data.weight ?: 0).toString() else null
        var dimensions: String? = null
        var isLinear = false
        var totalText = ""

        if (type == "checked") {
            // A linear dimension wins over detailed ones. Missing detailed parts become 0, so
            // length 55, width 40 and no height give "55x40x0". Without either, dimensions stay
            // null.
            if (data.linearDimension != null) {
                dimensions = data.linearDimension.toString()
                isLinear = true
            } else if (data.detailedDimensions != null) {
                val detailedDimensions = data.detailedDimensions
                val length = detailedDimensions?.length ?: 0
                val width = detailedDimensions?.width ?: 0
                val height = detailedDimensions?.height ?: 0
                dimensions = localizationManager.getComplexString("{0}x{1}x{2}", length, width, height)
            }
        }

        // Each mix of weight and dimensions picks different templates: both give the max-weight
        // text, a " | " separator and the plain dimensions text; one alone uses its max template;
        // neither leaves totalText empty, which clears the details view.
        if (weight != null && dimensions != null) {
            var sec = if (isLinear) {
                localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_dimensionssum, dimensions)
            } else {
                localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_dimensions, dimensions)
            }
            totalText = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_maxweight, weight) + " | " + sec
        } else if (weight != null && dimensions == null) {
            totalText = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_maxweight, weight)
        } else if (weight == null && dimensions != null) {
            if (isLinear) {
                totalText = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_maxdimensionssum, dimensions)
            } else {
                totalText = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_maxdimensions, dimensions)
            }
        }

        bagDetailsText.text = totalText
    }
}
