/*
 * Feeds selector cell models into a RecyclerView and diffs updates with SettingsDiffCallback. The
 * isProfileReplatform flag picks one of two cell layouts and is also passed to each
 * SettingsViewHolder, so the check tint matches the layout.
 */
package net.brasaro.app.presentation.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.app.presentation.settings.cells.SelectorCellModel
import net.brasaro.settings.R

class SettingsAdapter(private val onItemClick: (SelectorCellModel<*>) -> Unit,
                      private val isProfileReplatform: Boolean)
    : ListAdapter<SelectorCellModel<*>, SettingsViewHolder>(SettingsDiffCallback()) {

    private val layoutRes: Int
        get() = if (isProfileReplatform) {
            R.layout.cell_selector
        } else {
            R.layout.cell_selector_old
        }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is reset on every bind, so a recycled view reports the item now at its
        // position, not the one it held before.
        holder.rootView.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return SettingsViewHolder(LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false),
                isProfileReplatform)
    }

}
