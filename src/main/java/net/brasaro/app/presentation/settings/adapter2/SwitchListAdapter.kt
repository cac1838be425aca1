/*
 * Binds a list of SwitchCellModel rows to switch cells. Each user toggle goes through a
 * CheckedChangeListener created per bind to the single listener lambda set by the owner. The
 * isProfileSettingsReplatform flag picks one of two cell layouts for every row.
 */
package net.brasaro.app.presentation.settings.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.presentation.settings.cells.SwitchCellModel
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.settings.R

class SwitchListAdapter(private val isProfileSettingsReplatform: Boolean) : RecyclerView.Adapter<SwitchListAdapter.SwitchViewHolder>() {

    private val layoutRes: Int
        get() = if (isProfileSettingsReplatform) {
            R.layout.cell_switch
        } else {
            R.layout.cell_switch_old
        }

    /**
     * Called with the row's model and switch before the model's isChecked is updated. When it is
     * null, toggles only update the model.
     */
    var listener: ((SwitchCellModel<*>, BpkSwitch) -> Unit)? = null
    var items: List<SwitchCellModel<*>> = emptyList()
        set(value) {
            field = value
            // Replacing the list rebinds every row, with no item-level diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {
        val model = items[position]
        holder.bind(model, CheckedChangeListener(model, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
        return SwitchViewHolder(view)
    }

    class SwitchViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<BpkText>(R.id.cell_switch_text)!!
        private val subtitleView = view.findViewById<BpkText>(R.id.cell_switch_subtext)!!
        private val switchView = view.findViewById<BpkSwitch>(R.id.cell_switch_switch)!!

        fun bind(model: SwitchCellModel<*>, listener: CompoundButton.OnCheckedChangeListener) {
            titleView.text = model.text
            subtitleView.text = model.description
            // The listener is detached first, so setting isChecked on a recycled view does not
            // fire the previous row's listener or the new one.
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = model.isChecked
            switchView.tag = model
            switchView.setOnCheckedChangeListener(listener)
        }
    }
}
