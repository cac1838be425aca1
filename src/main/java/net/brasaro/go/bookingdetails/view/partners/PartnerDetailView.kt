/*
 * Inflates a partner detail row into this linear layout and fills it in. bind sets the message
 * text and, when the trimmed icon key matches one of three known keys, shows a matching tinted
 * drawable in the icon view.
 */
package net.brasaro.go.bookingdetails.view.partners

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.shell.util.ui.DrawableUtils

@SuppressLint("ViewConstructor")
class PartnerDetailView(context: Context) : GoLinearLayout(context) {
    val message: TextView
    val icon: GoImageView

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.cell_partner_detail, this)
        // The !! makes construction fail at once if the inflated layout lacks either id.
        message = view.findViewById<TextView>(R.id.message)!!
        icon = view.findViewById<GoImageView>(R.id.icon)!!
    }

    private fun drawIcon(drawableRes: Int, colorRes: Int) {
        val drawable = DrawableUtils.getTintedDrawable(context, drawableRes, colorRes)
        icon.setImageDrawable(drawable)
    }

    fun bind(iconName: String, messageText: String) {
        message.text = messageText
        // Keys are trimmed first, so " cancellation " still picks the ticket icon; an unmatched
        // key changes nothing, so a rebound view keeps whatever icon it showed before.
        when (iconName.trim()) {
            "icon-sm-currency-yellow" -> drawIcon(R.drawable.bpk_currency, R.color.bpkKolkata)
            "cancellation" -> drawIcon(R.drawable.bpk_ticket, R.color.bpkTextTertiary)
            "icon-tick-green" -> drawIcon(R.drawable.bpk_tick, R.color.bpkMonteverde)
        }
    }
}
