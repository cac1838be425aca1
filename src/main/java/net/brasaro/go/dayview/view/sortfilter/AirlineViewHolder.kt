/*
 * Binds one AirlineCell to a row with a name, a checkbox and a logo loaded through Glide, and
 * reports each tap as (id, selected) to onTapItem. Both the whole row and the checkbox route to
 * handleTap, which copies the checkbox state into the cell before calling back.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.ui.view.GoBpkCheckBox
import net.brasaro.shell.ui.view.GoBpkTextView

class AirlineViewHolder(
    view: View,
    private val context: Context,
    private val onTapItem: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val checkBox: GoBpkCheckBox = view.findViewById(R.id.checkBox)!!
    private val airlineText: GoBpkTextView = view.findViewById(R.id.airline)!!
    private val airlineLogo: ImageView = view.findViewById(R.id.airlineLogo)!!

    private fun handleTap(airline: AirlineCell) {
        // Runs after the checkbox state has already changed, so the cell and the callback get the
        // new value.
        airline.isSelected = checkBox.isChecked
        onTapItem.invoke(airline.id, airline.isSelected)
    }

    fun bind(airline: AirlineCell) {
        airlineText.setText(airline.name)
        checkBox.isChecked = airline.isSelected

        val options = RequestOptions().centerCrop().centerInside().placeholder(
            R.drawable.bpk_airline
        )
        Glide.with(context).load(airline.imageUrl).apply(options).into(airlineLogo)

        // Listeners are replaced on every bind, so a recycled holder reports only the airline it
        // now shows. A row click toggles the box itself before handing off.
        itemView.setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
            handleTap(airline)
        }
        checkBox.setOnClickListener {
            handleTap(airline)
        }
    }
}
