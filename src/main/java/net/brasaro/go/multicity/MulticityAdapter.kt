/*
 * RecyclerView adapter for the multicity form, showing flight cells and footer cells from one
 * list. Each item's class picks its view type and layout. View holders report taps to this
 * adapter, which passes them on to the MulticityListener. updateData replaces the list and then
 * chooses a full refresh, a one-cell refresh or a computed diff.
 */
package net.brasaro.go.multicity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.model.MulticityFlightCellData
import net.brasaro.go.dayview.model.MulticityFooterCellData
import net.brasaro.go.dayview.model.MulticityHeaderCellData
import net.brasaro.go.dayview.view.MulticityFlightClickListener
import net.brasaro.go.dayview.view.MulticityFlightViewHolder
import net.brasaro.go.dayview.view.MulticityFooterClickListener
import net.brasaro.go.dayview.view.MulticityFooterViewHolder

class MulticityAdapter(private val interactionListener: MulticityListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        MulticityFooterClickListener,
        MulticityFlightClickListener {

    companion object {
        private const val TYPE_CELL_MULTICITY_FLIGHT = 0
        private const val TYPE_CELL_MULTICITY_FOOTER = 1
    }

    /**
     * Only updateData tells the RecyclerView after this list changes.
     */
    val cellData: ArrayList<MulticityHeaderCellData> = arrayListOf()

    override fun getItemCount(): Int {
        return cellData.size
    }

    override fun getItemViewType(position: Int): Int {
        // This compiles without an else only because the cell data types are limited to these two
        // kinds.
        return when (cellData[position]) {
            is MulticityFlightCellData -> TYPE_CELL_MULTICITY_FLIGHT
            is MulticityFooterCellData -> TYPE_CELL_MULTICITY_FOOTER
        }
    }

    /**
     * viewType comes from getItemViewType, so the else branch is reached only by a value that
     * method never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_CELL_MULTICITY_FLIGHT -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_multicity_flight, parent, false)
                // The adapter itself is passed as the click listener, so taps come back through
                // the overrides below.
                return MulticityFlightViewHolder(v, this)
            }
            TYPE_CELL_MULTICITY_FOOTER -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_multicity_add_flight, parent, false)
                return MulticityFooterViewHolder(v, this)
            }
            else -> {
                throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = cellData[position]

        // A mismatch between holder and data throws. A holder of any other class is left unbound.
        when {
            holder is MulticityFlightViewHolder ->
                if (data !is MulticityFlightCellData) {
                    throw IllegalStateException("Wrong cell type")
                } else {
                    holder.bind(data)
                }
            holder is MulticityFooterViewHolder ->
                if (data !is MulticityFooterCellData) {
                    throw IllegalStateException("Wrong cell type")
                } else {
                    holder.bind(data)
                }
        }
    }

    override fun onRemoveLegClicked(position: Int) {
        interactionListener.onFlightEdited(position)
    }

    override fun onAddClicked() {
        interactionListener.onAddFlight()
    }

    override fun onDateClicked(position: Int) {
        interactionListener.onFlightRemoved(position)
    }

    override fun onOriginClicked(view: View, position: Int) {
        interactionListener.onFlightViewed(view, position)
    }

    override fun onDestinationClicked(view: View, position: Int) {
        interactionListener.onFlightClicked(view, position)
    }

    fun updateData(newData: List<MulticityHeaderCellData>) {
        // These checks use the old list, so they must run before cellData is replaced.
        val sameAmount = cellData.size == newData.size
        var sameTypeTail = false
        // Stays false when either list is empty, because there is no last element to compare.
        if (!cellData.isEmpty() && !newData.isEmpty()) {
            sameTypeTail = cellData[cellData.size - 1]::class == newData[newData.size - 1]::class
        }

        // The diff is worked out before cellData is cleared because the callback reads the old
        // list from cellData. Running it after the clear would compare the new list with itself.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Flight cells count as the same item when their keys match. Any two footers match,
            // and a flight never matches a footer.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = cellData[oldItemPosition]
                val new = newData[newItemPosition]
                return if (old is MulticityFlightCellData && new is MulticityFlightCellData) {
                    old.key == new.key
                } else old is MulticityFooterCellData && new is MulticityFooterCellData

            }

            override fun getOldListSize(): Int {
                return cellData.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            // Contents are compared with equals, so a cell is redrawn only when its data differs.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return cellData[oldItemPosition] == newData[newItemPosition]
            }

        })
        cellData.apply {
            clear()
            addAll(newData)
        }

        // same size: refresh everything, or only the last cell when its type changed
        when {
            // For example, old [flight, flight, footer] and new [flight, flight, footer] rebind
            // every cell. Going from three to four items uses the diff instead.
            sameAmount && sameTypeTail -> notifyDataSetChanged()
            sameAmount && !sameTypeTail -> notifyItemChanged(cellData.size - 1)
            else -> result.dispatchUpdatesTo(this)
        }
    }

}
