/*
 * Fills one inline filter row. The filter type picks a label and an illustration, the switch
 * mirrors whether the item is enabled, and taps on the card, the switch or the label all report
 * the type to the adapter's OnGroupSelectedListener. The holder only reports taps and never
 * changes filter state itself.
 */
package net.brasaro.carhire.dayview.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.carhire.listitems.InlineFilterItem
import net.brasaro.shell.ui.view.GoBpkSwitch
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView

class InlineFilterViewHolder(private val root: View,
                             private val onGroupSelectedListener: DayViewAdapter.OnGroupSelectedListener)
    : RecyclerView.ViewHolder(root) {

    private val cardView: CardView = root.findViewById<CardView>(R.id.inlineFilterCard)!!
    private val imageView: GoImageView = root.findViewById<GoImageView>(R.id.image)!!
    private val descriptionView: GoBpkTextView = root.findViewById<GoBpkTextView>(R.id.description)!!
    private val switchView: GoBpkSwitch = root.findViewById<GoBpkSwitch>(R.id.switchButton)!!

    fun bind(item:InlineFilterItem) {

        val labelStringId: Int
        val imageId: Int
        val filterType = item.filterType
        // Every branch must assign both vals, so adding a InlineFilterType value fails to compile until
        // it gets a label and an image here.
        when(filterType) {
            InlineFilterType.AUTOMATIC_TRANSMISSION -> {
                labelStringId = R.string.key_carhire_inline_filter_automatic
                imageId = R.drawable.carhire_il_automatic_transmission
            }
            InlineFilterType.IN_TERMINAL -> {
                labelStringId = R.string.key_carhire_inline_filter_airport
                imageId = R.drawable.carhire_il_airport
            }
            InlineFilterType.FAIR_FUEL -> {
                labelStringId = R.string.key_carhire_inline_filter_fair
                imageId = R.drawable.carhire_il_fair_fuel
            }
            InlineFilterType.UNLIMITED_MILEAGE -> {
                labelStringId = R.string.key_carhire_inline_filter_unlimited
                imageId = R.drawable.carhire_il_unlimited_mileage
            }
        }

        // The label is resolved through the row's own resources, using the id chosen above.
        descriptionView.text = root.resources.getString(labelStringId)
        imageView.setImageResource(imageId)
        // Set from the item on each bind, so a recycled switch does not keep the previous filter's
        // position.
        switchView.isChecked = item.isEnabled()

        // All three targets send the same call, so the listener cannot tell which of them was
        // tapped.
        cardView.setOnClickListener { onGroupSelectedListener.onFilterClicked(item.filterType) }
        switchView.setOnClickListener { onGroupSelectedListener.onFilterClicked(item.filterType) }
        descriptionView.setOnClickListener { onGroupSelectedListener.onFilterClicked(item.filterType) }
    }

}
