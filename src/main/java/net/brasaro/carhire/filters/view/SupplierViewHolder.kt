/*
 * Holds one supplier row and binds a FilterSupplierViewModel to its name, logo and checkbox. Taps
 * on the row are routed through the checkbox, whose listener reports the bound supplier's name to
 * the delegate given at construction.
 */
package net.brasaro.carhire.filters.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.filters.ui.views.CarHireFilterSupplierView
import net.brasaro.carhire.filters.ui.views.GoCheckBox
import net.brasaro.carhire.imageloader.loadFromUrl
import net.brasaro.shell.ui.view.GoBpkTextView

class SupplierViewHolder(private val rootView: View,
                         val delegate: CarHireFilterSupplierView.SupplierDelegate?) : RecyclerView.ViewHolder(rootView) {
    /**
     * Stays null until bind runs, so taps before then report nothing.
     */
    private var supplierViewModel: FilterSupplierViewModel? = null
    private val supplierName: GoBpkTextView = rootView.findViewById(R.id.supplier_name)!!
    private val logo: ImageView = rootView.findViewById(R.id.image)!!
    private val checkBox: GoCheckBox = rootView.findViewById(R.id.checkbox)!!

    init {
        rootView.setOnClickListener {
            // performClick toggles the checkbox and runs its listener, so row taps and checkbox
            // taps report through one path.
            checkBox.performClick()
        }

        checkBox.setOnClickListener {
            supplierViewModel?.let {
                delegate?.onSupplierSelected(it.name)
            }
        }
    }

    fun bind(supplierViewModel: FilterSupplierViewModel, isSelected: Boolean) {
        this.supplierViewModel = supplierViewModel

        // An empty name falls back to a localized unknown-supplier label.
        if (supplierViewModel.name.isNotEmpty()) {
            supplierName.setText(supplierViewModel.name)
        } else {
            supplierName.textKey = rootView.context.getString(R.string.key_carhire_filters_supplier_unknown)
        }

        if (supplierViewModel.imageUrl.isNotEmpty()) {
            // The logo keeps its earlier visibility until the load finishes, then shows on success
            // or hides on failure; INVISIBLE keeps its space in the layout.
            logo.loadFromUrl(supplierViewModel.imageUrl, onResourceReady = {
                logo.visibility = View.VISIBLE
            }, onLoadFailed = {
                logo.visibility = View.INVISIBLE
            })
        } else {
            logo.visibility = View.INVISIBLE
        }

        this.checkBox.isChecked = isSelected
    }
}
