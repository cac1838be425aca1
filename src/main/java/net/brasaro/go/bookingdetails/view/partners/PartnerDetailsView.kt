/*
 * Shows one partner detail row: a message plus an icon chosen from a fixed set of names. The init
 * block inflates the cell layout into this view and binds both children before setData can run.
 */
package net.brasaro.go.bookingdetails.view.partners

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import net.brasaro.go.R
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView

@SuppressLint("ViewConstructor")
class PartnerDetailsView(context: Context) : GoLinearLayout(context) {
    val message: GoTextView
    val icon: GoImageView

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.cell_partner_detail, this)
        message = view.findViewById<GoTextView>(R.id.message)!!
        icon = view.findViewById<GoImageView>(R.id.icon)!!
    }

    fun setData(iconName: String, messageText: String) {
        message.text = messageText
        // Names are trimmed before matching; an unmatched name makes no call, so the icon keeps
        // whatever image it already had.
        when (iconName.trim()) {
            "cancellation" -> icon.setImageResource(R.drawable.ic_cancellation_16)
            "icon-sm-currency-yellow" -> icon.setImageResource(R.drawable.ic_currency)
            "icon-tick-green" -> icon.setImageResource(R.drawable.ic_tick)
            // TODO: How we should handle errors here? Currently we show nothing when icon does not exists
        }
    }
}
