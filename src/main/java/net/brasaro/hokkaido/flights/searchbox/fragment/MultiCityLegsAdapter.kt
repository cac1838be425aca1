/*
 * Renders a list of SearchField items as either leg rows or an add-leg button, and picks the
 * layout from each item's subtype. getItemViewType maps an item to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes the item to the holder's bind. Clicks
 * go to the LegClickListener given at construction: leg rows receive it directly, and the button
 * calls its onAddLegClicked.
 */
package net.brasaro.hokkaido.flights.searchbox.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.features.flights.searchbox.view.components.BaseViewHolder
import net.brasaro.hokkaido.features.flights.searchbox.view.components.LegClickListener
import net.brasaro.hokkaido.features.flights.searchbox.view.components.LegViewHolder
import net.brasaro.hokkaido.features.flights.searchbox.view.components.SingleActionViewHolder
import net.brasaro.hokkaido.search.model.SearchField

class MultiCityLegsAdapter(val legListener: LegClickListener) :
    ListAdapter<SearchField, BaseViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id and redrawn only when the items differ by equals, so a leg that
         * keeps its id but changes its fields is updated in place rather than removed and added
         * again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SearchField>() {
            override fun areContentsTheSame(
                oldItem: SearchField,
                newItem: SearchField
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: SearchField, newItem: SearchField) =
                oldItem.id == newItem.id
        }
    }

    // View type 0 is a leg row, 1 is the add-leg button
    override fun getItemViewType(position: Int): Int {
        // Because this is a when expression, it must cover every SearchField subtype, so a new
        // subtype fails to compile until it has a view type here and a branch in
        // onCreateViewHolder.
        return when (getItem(position)) {
            is SearchField.LegInput -> 0
            SearchField.ButtonField -> 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view =
                    inflater.inflate(R.layout.view_multicity_leg, parent, false)
                LegViewHolder(view, legListener)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view =
                    inflater.inflate(
                        R.layout.view_multicity_add_leg_button,
                        parent,
                        false
                    )
                SingleActionViewHolder(view, { legListener.onAddLegClicked() })
            }
            else -> {
                // This is reached only if a view type other than the two returned by
                // getItemViewType is requested.
                throw RuntimeException(
                    "there is no type that matches the type " +
                            "$viewType + make sure your using types correctly"
                )
            }
        }
    }

}
