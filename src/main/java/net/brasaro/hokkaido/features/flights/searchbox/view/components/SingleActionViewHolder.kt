/*
 * Holder for a row that acts as a single button: binding a SearchField.ButtonField makes a tap on
 * the whole row call onItemClicked, and any other field type fails the require check.
 */
package net.brasaro.hokkaido.features.flights.searchbox.view.components

import android.view.View
import net.brasaro.hokkaido.search.model.SearchField

class SingleActionViewHolder(private val view: View, val onItemClicked: () -> Unit) :
    BaseViewHolder(view) {

    override fun bind(uiModel: SearchField) {
        require(uiModel is SearchField.ButtonField)
        view.setOnClickListener { onItemClicked() }
    }
}
