/*
 * Renders one baggage allowance as a row of three texts: a label for the kind of bag, a price, and
 * a details line built from max weight and dimensions. The layout is inflated once at
 * construction, and the views and the currency formatter are looked up at the same time; bind can
 * then be called with each allowance to fill the row. Only checked bags get dimensions, and a
 * linear dimension is preferred over length, width and height.
 */
package net.brasaro.go.bookingdetails.view.booking.j

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout

class BaggageDetailsView @JvmOverloads constructor(context: Context) : GoLinearLayout(context) {

    private val bagText: GoBpkTextView
    private val bagPrice: GoBpkTextView
    private val bagDetailsText: GoBpkTextView
    private val currencyFormatter: CurrencyFormatter

    /**
     * Inflating with this view as root attaches the layout's children here so findViewById can
     * resolve them; the !! makes a layout without these ids fail at construction.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_baggage_details, this)

        bagText = view.findViewById<GoBpkTextView>(R.id.bagText)!!
        bagPrice = view.findViewById<GoBpkTextView>(R.id.bagPrice)!!
        bagDetailsText = view.findViewById<GoBpkTextView>(R.id.bagDetailsText)!!
        currencyFormatter = ShellContract.fromView(this).appGraph.currencyFormatter
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    fun bind(aggregatedBagAllowance: FlightBaggage, baggageAllowanceType: String, bagNum: Int) {
        if (baggageAllowanceType == "checked") {
            if (bagNum == 0) {
                bagText.text = context.getString(R.string.key_bookingpanel_baggage_checked_first)
            } else {
                bagText.text = context.getString(R.string.key_bookingpanel_baggage_checked_second)
            }
        } else {
            bagText.text = context.getString(R.string.key_bookingpanel_baggage_carry_on)
        }

        when {
            // A price of exactly 0.0 shows the free label in green, and any other non-null price
            // is formatted as currency. A null price matches no branch and leaves bagPrice's text
            // as it was.
            aggregatedBagAllowance.price == 0.0 -> {
                bagPrice.text = context.getString(R.string.key_bookingpanel_baggage_free)
                bagPrice.setTextColor(ContextCompat.getColor(context, R.color.bpkMonteverde))
            }
            aggregatedBagAllowance.price != null -> bagPrice.text = currencyFormatter.formatCurrency(aggregatedBagAllowance.price ?: 0.0, true)
        }

        // A weight of 0 is treated like a missing weight, so no weight text is shown for it.
        var bagWeight: String? = if (aggregatedBagAllowance.weight != null && aggregatedBagAllowance.weight != 0) {
            aggregatedBagAllowance.weight.toString()
        } else {
            null
        }

        // Dimensions are only shown for checked baggage
        var bagDimensions: String?
        var isLinearDimension = baggageAllowanceType == "checked" && aggregatedBagAllowance.linearDimension != null
        // A linear dimension takes priority over detailed dimensions. For checked bags with
        // detailed dimensions only, missing parts become 0, so length 55 and width 40 with no
        // height gives "55x40x0".
        bagDimensions = if (baggageAllowanceType == "checked" && aggregatedBagAllowance.linearDimension != null) {
            aggregatedBagAllowance.linearDimension!!.toString()
        } else if (baggageAllowanceType == "checked" && aggregatedBagAllowance.detailedDimensions != null) {
            val x = aggregatedBagAllowance.detailedDimensions?.length ?: 0
            val y = aggregatedBagAllowance.detailedDimensions?.width ?: 0
            val z = aggregatedBagAllowance.detailedDimensions?.height ?: 0
            "${x}x${y}x${z}"
        } else {
            null
        }

        // Weight and dimensions are joined with " | " when both exist, so weight 23 with linear
        // dimension 158 gives the max-weight string with 23, then the dimension-sum string with
        // 158. The "max" dimension strings are used only when there is no weight, and with neither
        // value the details line is empty.
        var bagDetails: String =
                when {
                    (bagWeight !== null && bagDimensions !== null) -> {
                        "${context.getString(R.string.key_bookingpanel_baggage_maxweight, bagWeight)} | " +
                                "${if (isLinearDimension) {
                                    context.getString(R.string.key_bookingpanel_baggage_dimensionssum, bagDimensions)
                                } else {
                                    context.getString(R.string.key_bookingpanel_baggage_dimensions, bagDimensions)
                                }}"

                    }
                    (bagWeight !== null && bagDimensions === null) -> {
                        context.getString(R.string.key_bookingpanel_baggage_maxweight, bagWeight)
                    }
                    (bagWeight === null && bagDimensions !== null) -> {
                        if (isLinearDimension) {
                            context.getString(R.string.key_bookingpanel_baggage_maxdimensionssum, bagDimensions)
                        } else {
                            context.getString(R.string.key_bookingpanel_baggage_maxdimensions, bagDimensions)
                        }
                    }
                    else -> {
                        ""
                    }
                }

        bagDetailsText.text = bagDetails
    }
}
