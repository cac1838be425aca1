/*
 * A RecyclerView adapter with one row per CarType, in the order of categories. Each row is bound
 * with an image, a label, alt text, and an enabled and selected state taken from two sets supplied
 * by setTypes. A click announces the selection change for accessibility, then tells the listener.
 * The adapter never changes its own sets, so a row's state changes only when setTypes is called
 * again.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.accessibility.sendAccessibilityEvent
import net.brasaro.carhire.domain.model.CarType
import net.brasaro.carhire.imageloader.loadFromUrl

internal class CarTypeAdapter(context: Context) : RecyclerView.Adapter<CarTypeViewHolder>() {

    private var enabledTypes: Set<CarType>? = null
    private var selectedTypes: Set<CarType>? = null
    private val context: Context
    var listener: CarHireFilterCarTypeView.CarTypeDelegate? = null

    init {
        this.context = context
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        val type = categories.get(position)
        holder.imageView.loadFromUrl(getImageUrl(type))
        holder.textView.textKey = context.getString(getLabelResId(type))
        holder.itemView.contentDescription = context.getString(getAltTextResId(type))
        // Before setTypes is called, both sets are null, so every row is disabled and unselected.
        holder.itemView.isEnabled = enabledTypes?.contains(type) ?: false
        holder.itemView.isSelected = selectedTypes?.contains(type) ?: false
        // The listener is reassigned on every bind, so a recycled holder reports the type it
        // currently shows.
        holder.itemView.setOnClickListener {
            announceSelection(type, it)
            listener?.onCarTypeSelected(type)
        }
    }

    private fun announceSelection(type: CarType, view: View) {
        val label: String = context.getString(getLabelResId(type))
        // Reads the state before the tap: a row that is currently selected announces the
        // unselected string, and the other way round.
        val stringRes =
            if (view.isSelected) R.string.key_accessibility_item_unselected else R.string.key_accessibility_item_selected
        // The car label is passed as the format argument of the chosen string.
        val selectionLabel = context.getString(stringRes, label)

        val accessibilityEvent: AccessibilityEvent =
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        accessibilityEvent.text.add(selectionLabel)
        view.sendAccessibilityEvent(accessibilityEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder =
        CarTypeViewHolder(context, parent)

    fun setTypes(selectedTypes: Set<CarType>, enabledTypes: Set<CarType>) {
        this.selectedTypes = selectedTypes
        this.enabledTypes = enabledTypes
        // Rebinds every row, since any type's enabled or selected state may have changed.
        notifyDataSetChanged()
    }
}
