/*
 * Feeds supplier rows to a RecyclerView. updateSelection replaces both the selected-name set and
 * the enabled supplier list, then redraws every row. Each row is bound with a flag saying whether
 * its name is absent from the selected set.
 */
package net.brasaro.carhire.filters.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.filters.ui.views.CarHireFilterSupplierView

open class SupplierFilterAdapter : RecyclerView.Adapter<SupplierViewHolder>() {
    private var selectedValues: Set<String> = setOf()
    private var items: List<FilterSupplierViewModel> = listOf()
    private var delegate: CarHireFilterSupplierView.SupplierDelegate? = null

    override fun getItemCount(): Int = items.size

    protected fun getItems(): List<FilterSupplierViewModel> = items

    override fun onBindViewHolder(holder: SupplierViewHolder, position: Int) {
        val item = items[position]
        // Matching is by name, and the flag is true when the name is not in selectedValues.
        holder.bind(item, !selectedValues.contains(item.name))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carhire_view_filter_suppliers_item, parent, false)
        return SupplierViewHolder(view, delegate)
    }

    /**
     * Holders that already exist keep the delegate they were created with, so this should be
     * called before any rows are created.
     */
    fun setDelegate(delegate: CarHireFilterSupplierView.SupplierDelegate?) {
        this.delegate = delegate
    }

    fun updateSelection(selectedValues: Set<String>, enabledValues: List<FilterSupplierViewModel>) {
        this.selectedValues = selectedValues
        this.items = enabledValues
        // Rebinds all rows instead of computing a diff.
        notifyDataSetChanged()
    }
}
