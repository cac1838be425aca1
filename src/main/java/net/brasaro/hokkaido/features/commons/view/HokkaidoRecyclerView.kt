/*
 * A RecyclerView that shows result widgets or loading placeholders through a ResultsAdapter
 * supplied from outside. hokkaidoAdapter must be assigned before any public method runs, because
 * all three use it. Attaching the adapter also registers a data observer, once per adapter
 * instance, which jumps back to the top when items are inserted at the start while the first item
 * is fully visible. showLoading clears the list and always reattaches, while setWidgets attaches
 * only when no adapter is set yet.
 */
package net.brasaro.hokkaido.features.commons.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.viewtype.WidgetSizing

class HokkaidoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    lateinit var hokkaidoAdapter: ResultsAdapter
    private fun clearWidgets() {
        hokkaidoAdapter.submitList(null)
    }

    private fun ensureAdapter() {
        if (adapter == null) {
            attachAdapter()
        }
    }

    /**
     * Scrolls to the first card after replacing the current list.
     * For this to achieve its goal, it needs to be called BEFORE replacing the list.
     * */
    private fun attachAdapter() {
        // The identity check moves the observer when the adapter instance changes, and it stops
        // repeated calls from registering it twice.
        if (observedAdapter !== hokkaidoAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(scrollObserver)
            hokkaidoAdapter.registerAdapterDataObserver(scrollObserver)
            observedAdapter = hokkaidoAdapter
        }
        adapter = hokkaidoAdapter
    }

    private var observedAdapter: ResultsAdapter? = null

    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Assumes a LinearLayoutManager. When the list sits at the top, scrolling to 0 shows
            // the items newly inserted above instead of staying anchored below them.
            if (positionStart == 0 && positionStart == (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()) {
                scrollToPosition(0)
            }
        }
    }

    fun showLoading(
        loadingItemsCount: Int = 5,
        loadingViewHolderProvider: WidgetSizing
    ) {
        clearWidgets()
        attachAdapter()
        hokkaidoAdapter.showLoadingItems(loadingItemsCount, loadingViewHolderProvider)
    }

    fun setWidgets(widgets: List<ResultItem>) {
        ensureAdapter()
        hokkaidoAdapter.submitList(widgets)
    }

    fun setListOrientation(newOrientation: net.brasaro.hokkaido.features.commons.view.Orientation) {
        layoutManager =
            LinearLayoutManager(
                context,
                if (newOrientation == net.brasaro.hokkaido.features.commons.view.Orientation.VERTICAL) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )

        // Passes true only for HORIZONTAL orientation.
        hokkaidoAdapter.setLoadingVisible(newOrientation == net.brasaro.hokkaido.features.commons.view.Orientation.HORIZONTAL)
    }
}
