/*
 * Binds one country row to a label and a check icon, and reports taps on the whole row through the
 * shared listener.
 */
package net.brasaro.payments.presentation.countryselection

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.text.BpkText
import net.brasaro.payments.R

class CountryViewHolder(
    view: View,
    private val listener: CountrySelectionListener
) : RecyclerView.ViewHolder(view) {

    private val label = view.findViewById<BpkText>(R.id.countrySelectionLabel)!!
    private val checkIcon = view.findViewById<ImageView>(R.id.countrySelectionCheck)!!
    /**
     * Replaced on each bind; the click handler set once in init reads it, so a recycled holder
     * reports the item it currently shows.
     */
    private var item: CountrySelectionItem? = null

    init {
        view.setOnClickListener {
            // Null only before the first bind, so an early click does nothing.
            item?.let {
                listener.onCountrySelected(it.translatedName)
            }
        }
    }

    fun bind(data: CountrySelectionItem) {
        item = data
        label.setText(data.translatedName)
        checkIcon.visibility =
            if (data.isSelected) View.VISIBLE else View.GONE
    }
}
