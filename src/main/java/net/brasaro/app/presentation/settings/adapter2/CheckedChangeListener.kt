/*
 * Relays a switch's change to the adapter's listener, reading it at change time, then records the
 * new checked state in the row's model.
 */
package net.brasaro.app.presentation.settings.adapter2

import android.widget.CompoundButton
import net.brasaro.app.presentation.settings.cells.SwitchCellModel
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.settings.R

internal class CheckedChangeListener(private val model: SwitchCellModel<*>,
                                     private val adapter: SwitchListAdapter,
                                     private val holder: SwitchListAdapter.SwitchViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val listener = adapter.listener
        listener?.invoke(model, holder.view.findViewById<BpkSwitch>(R.id.cell_switch_switch)!!)
        // This is updated after the listener runs, so the listener still sees the previous value
        // on the model.
        model.isChecked = isChecked
    }
}
