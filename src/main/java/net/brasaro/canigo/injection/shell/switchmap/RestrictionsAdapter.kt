/*
 * Adapts RestrictionModel lists for the restrictions screen and diffs submitted lists with
 * RestrictionsDiffCallback. Every row uses the same holder and layout, chosen once from the
 * screen's view type given to the constructor.
 */
package net.brasaro.canigo.injection.shell.switchmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.canigo.R
import net.brasaro.canigo.countrylist.CountryListViewType
import net.brasaro.canigo.countrylist.CountryListViewType.MULTIPLE_SELECTION
import net.brasaro.canigo.countrylist.CountryListViewType.OPEN_STATUS
import net.brasaro.canigo.countrylist.CountryListViewType.SINGLE_SELECTION
import net.brasaro.canigo.injection.shell.factory.RestrictionModel

class RestrictionsAdapter(
    private val onItemClick: (RestrictionModel) -> Unit,
    private val countryListViewType: CountryListViewType
) : ListAdapter<RestrictionModel, RestrictionViewHolder>(RestrictionsDiffCallback()) {

    override fun onBindViewHolder(
        holder: RestrictionViewHolder,
        position: Int
    ) {
        val restriction = getItem(position)
        holder.bind(restriction)
        // The listener is replaced on each bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        holder.rootView.setOnClickListener { _ -> onItemClick(restriction) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestrictionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The Int viewType is ignored; every row uses the holder for countryListViewType, and this
        // when must stay exhaustive over that type.
        return when (countryListViewType) {
            OPEN_STATUS -> OpenStatusViewHolder(
                inflater.inflate(
                    R.layout.item_restriction_status,
                    parent,
                    false
                )
            )
            SINGLE_SELECTION -> SingleSelectionViewHolder(
                inflater.inflate(
                    R.layout.item_restriction_single_selection,
                    parent,
                    false
                )
            )
            MULTIPLE_SELECTION -> MultiSelectionViewHolder(
                inflater.inflate(
                    R.layout.item_restriction_multi_selection,
                    parent,
                    false
                )
            )
        }
    }
}
