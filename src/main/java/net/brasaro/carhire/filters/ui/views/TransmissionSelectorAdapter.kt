/*
 * Supplies the options all, manual and automatic to CarHireSelector. It turns a Transmission and
 * an enabled set into a selected position and a per-position enabled flag. setSelection stores the
 * set, then moves the position, which makes the selector redraw.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.Transmission

// Positions: 0 = all, 1 = manual, 2 = automatic.
internal class TransmissionSelectorAdapter(
    private val context: Context,
    private var selectedValues: Set<Transmission>? = null
) : CarHireSelector.SelectorAdapter() {

    /**
     * The Transmission values plus one leading option; this gives 3 when Transmission has only
     * MANUAL and AUTOMATIC.
     */
    override val count: Int
        get() = Transmission.values().size + 1

    override fun getLabel(position: Int): String {
        when (position) {
            0 -> return context.getString(R.string.key_carhire_filters_transmission_all)
            1 -> return context.getString(R.string.key_carhire_filters_transmission_manual)
            else -> return context.getString(R.string.key_carhire_filters_transmission_automatic)
        }
    }

    override fun isItemEnabled(position: Int): Boolean {
        // A null set, which holds until setSelection is first called, disables every option.
        return selectedValues?.let {
            when (position) {
                // All is enabled only when both are present; for example, {MANUAL} enables only
                // position 1.
                0 -> it.containsAll(setOf(Transmission.MANUAL, Transmission.AUTOMATIC))
                1 -> it.contains(Transmission.MANUAL)
                else -> it.contains(Transmission.AUTOMATIC)
            }
        } ?: false
    }

    fun setSelection(selectedValue: Transmission?, enabledValues: Set<Transmission>) {
        // Stored before the position changes so that the redraw triggered by setSelectedPosition
        // reads the new set.
        selectedValues = enabledValues
        // A null selection maps to position 0.
        val position = when (selectedValue) {
            Transmission.MANUAL -> 1
            Transmission.AUTOMATIC -> 2
            else -> 0
        }

        setSelectedPosition(position)
    }
}
