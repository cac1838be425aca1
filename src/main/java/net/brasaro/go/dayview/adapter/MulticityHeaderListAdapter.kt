/*
 * Backs a RecyclerView of multicity flight rows and add-flight footer cells, giving each
 * MulticityHeaderCellData subtype its own view type. setData swaps in a new list and picks a full
 * refresh, a single-item change or a DiffUtil result. Cells report clicks to this adapter, which
 * forwards each one unchanged to the listener given at construction.
 */
package net.brasaro.go.dayview.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.go.R
import net.brasaro.go.dayview.listcell.MulticityAddFlightCell
import net.brasaro.go.dayview.listcell.MulticityAddFlightCellClickListener
import net.brasaro.go.dayview.listcell.MulticityFlightCell
import net.brasaro.go.dayview.listcell.MulticityFlightCellClickListener

internal class MulticityHeaderListAdapter(private val interactionListener: MulticityHeaderListInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MulticityAddFlightCellClickListener, MulticityFlightCellClickListener {


    /**
     * Current items. Only setData changes it here, so edits made from outside send no change
     * notifications.
     */
    val cellData: ArrayList<MulticityHeaderCellData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two constants throws. getItemViewType only returns those
        // two.
        return when (viewType) {
            CELL_TYPE_FLIGHT_UI -> {
                val flightView = LayoutInflater.from(parent.context).inflate(R.layout.cell_multicity_flight, parent, false)
                MulticityFlightCell(flightView, this)
            }
            CELL_TYPE_FOOTER -> {
                val footerView = LayoutInflater.from(parent.context).inflate(R.layout.cell_multicity_add_flight, parent, false)
                MulticityAddFlightCell(footerView, this)
            }
            else -> throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }


    fun setData(newData: List<MulticityHeaderCellData>) {
        val isSameSize = cellData.size == newData.size
        // True only when both lists are non-empty and their last items share a runtime class, for
        // example when both end with a footer.
        val isAddEvent = if (cellData.isEmpty() || newData.isEmpty()) {
            false
        } else {
            cellData[cellData.size - 1]::class == newData[newData.size - 1]::class
        }

        // The diff is computed before cellData is cleared, because the callback reads the old
        // items from cellData. calculateDiff runs synchronously, so the old list is still intact
        // here.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldData = cellData[oldItemPosition]
                val newData = newData[newItemPosition]
                return when {
                    // Flight rows count as the same item when their route keys match; any two
                    // footers always do.
                    oldData is MulticityFlightCellData && newData is MulticityFlightCellData -> oldData.getRouteKey() == newData.getRouteKey()
                    oldData is MulticityFooterCellData && newData is MulticityFooterCellData -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@MulticityHeaderListAdapter.cellData[oldItemPosition] == newData[newItemPosition]
            }

            override fun getOldListSize(): Int {
                return cellData.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

        })
        cellData.clear()
        cellData.addAll(newData)
        // With the same size and the same last class, for example [flight, flight, footer] to
        // another [flight, flight, footer], everything is redrawn. With the same size but a
        // different last class, such as the footer replaced by a third flight, only position 2 is
        // marked changed. Any size change dispatches the diff.
        when {
            isSameSize && isAddEvent -> notifyDataSetChanged()
            isSameSize && isAddEvent.not() -> notifyItemChanged(cellData.size - 1)
            else -> diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return cellData.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = this.cellData[position]
        // Throws when a holder receives data of the other kind.
        if (holder is MulticityFlightCell) {
            if (data is MulticityFlightCellData) {
                holder.setData(data)
            } else {
                throw IllegalStateException("Wrong cell type")
            }
        } else if (holder is MulticityAddFlightCell) {
            if (data is MulticityFooterCellData) {
                holder.setData(data)
            } else {
                throw IllegalStateException("Wrong cell type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = this.cellData[position]
        // This compiles without else, so these two checks cover every subtype of
        // MulticityHeaderCellData.
        return when (data) {
            is MulticityFlightCellData ->
                CELL_TYPE_FLIGHT_UI
            is MulticityFooterCellData ->
                CELL_TYPE_FOOTER
        }
    }


    /**
     * Click callbacks from both cell types pass through unchanged, positions included, to
     * interactionListener.
     */
    override fun addClicked() {
        interactionListener.onAddClicked()
    }

    override fun onRemoveClicked(position: Int) {
        interactionListener.onRemoveClicked(position)
    }

    override fun onCalendarClicked(position: Int) {
        interactionListener.onCalendarClicked(position)
    }

    override fun onOriginClicked(view: View, position: Int) {
        interactionListener.onOriginClicked(view, position)
    }

    override fun onDestinationClicked(view: View, position: Int) {
        interactionListener.onDestinationClicked(view, position)
    }


    companion object {


        /**
         * View type ids shared by getItemViewType and onCreateViewHolder; the two methods must
         * agree on them.
         */
        private const val CELL_TYPE_FOOTER = 1
        private const val CELL_TYPE_FLIGHT_UI = 0
    }
}
