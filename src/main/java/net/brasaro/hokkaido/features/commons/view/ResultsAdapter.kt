/*
 * Drives a RecyclerView of ResultItem rows through a ListAdapter, diffing items by id and then by
 * equality. getItemViewType finds the registry entry for the item's class, then asks the delegate
 * for that entry's parent type to pick the view type. onCreateViewHolder reverses this by looking
 * the view type up in the registry. showLoadingItems submits placeholder rows and stores the
 * provider that builds their holders.
 */
package net.brasaro.hokkaido.features.commons.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaido.contract.widgets.card.viewtype.WidgetSizing
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.AccommodationDelegate
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ItineraryDelegate
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ItineraryViewFactory
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry

class ResultsAdapter(
    private val itineraryViewHolderProvider: ItineraryViewFactory,
    private val accommodationViewHolderProvider: AccommodationDelegate,
    private val extraViewHolderProvider: ItineraryDelegate,
    private val viewTypeProvider: ViewTypeRegistry
) : ListAdapter<ResultItem, WidgetViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards.
     */
    private var loadingVisible: Boolean = false
    /**
     * Assigned only by showLoadingItems; creating a Loading holder before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingViewHolderProvider: WidgetSizing

    fun setLoadingVisible(loadingVisible: Boolean) {
        this.loadingVisible = loadingVisible
    }

    fun showLoadingItems(loadingItemsCount: Int, loadingViewHolderProvider: WidgetSizing) {
        this.loadingViewHolderProvider = loadingViewHolderProvider
        val placeholderItems: List<ResultItem> =
            (0 until loadingItemsCount).map { ResultItem(id = it.toString()) }
        submitList(placeholderItems)
    }

    override fun getItemViewType(position: Int): Int {
        val modelClass = viewTypeProvider.findByModelClass(getItem(position)::class)
        // Items with no registry entry, or with a Loading parent, fall back to the contract's
        // Default view type. That type is fully qualified because the local ViewType enum has the
        // same name.
        return when (modelClass?.parentType) {
            null,
            ViewType.Loading -> net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType.Default
            ViewType.Flights -> itineraryViewHolderProvider.getViewType(getItem(position))
            ViewType.Hotels -> accommodationViewHolderProvider.getViewType(getItem(position))
            ViewType.Extra -> extraViewHolderProvider.getViewType(getItem(position))
        }.value
    }

    /**
     * Returns -1 when no current item has this id.
     */
    fun indexOfItemId(id: String): Int = currentList.indexOfFirst { id == it.id }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val modelClass = viewTypeProvider.findByViewType(viewType)
        val modelParentType = modelClass?.parentType
        return when (modelParentType) {
            ViewType.Loading -> loadingViewHolderProvider.createViewHolder(viewType, parent, loadingVisible)
            ViewType.Flights -> itineraryViewHolderProvider.createViewHolder(viewType, parent, loadingVisible)
            ViewType.Hotels -> accommodationViewHolderProvider.createViewHolder(viewType, parent, loadingVisible)
            ViewType.Extra -> extraViewHolderProvider.createViewHolder(viewType, parent, loadingVisible)
            else -> throw UnsupportedOperationException("Parent type not supported yet")
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResultItem>() {
            // Ids decide whether an old and a new row are the same row; full equality then decides
            // whether it needs rebinding.
            override fun areItemsTheSame(oldItem: ResultItem, newItem: ResultItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ResultItem, newItem: ResultItem): Boolean =
                oldItem == newItem
        }
    }
}
