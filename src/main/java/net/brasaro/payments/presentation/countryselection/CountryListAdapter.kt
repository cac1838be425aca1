/*
 * Feeds a replaceable list of country items to a RecyclerView, inflating one cell layout per row
 * and binding each row through CountryViewHolder. Every holder gets the same selection listener
 * passed in at construction.
 */
package net.brasaro.payments.presentation.countryselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.payments.R

class CountryListAdapter(
    private val listener: CountrySelectionListener
) : RecyclerView.Adapter<CountryViewHolder>() {

    private var items: List<CountrySelectionItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_country_selection, parent, false)
        return CountryViewHolder(view, listener)
    }

    fun setItems(value: List<CountrySelectionItem>) {
        items = value
        // Full refresh: any replacement, even with identical contents, rebinds every visible row.
        notifyDataSetChanged()
    }


}
