/*
 * Wraps a RecyclerView around a CompareAdapter that callers must assign first, because
 * compareAdapter is lateinit. setWidgets attaches that adapter only when none is set, then submits
 * the list. showLoading empties the list before it shows placeholder rows. setListOrientation
 * swaps in a new layout manager and tells the adapter whether the layout is horizontal.
 */
package net.brasaro.hokkaido.features.commons.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaido.widgets.models.ComparisonWidget
import net.brasaro.hokkaido.features.commons.view.holders.loading.LoadingViewHolderProvider

class CompareRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    lateinit var compareAdapter: CompareAdapter

    fun setWidgets(widgets: List<ComparisonWidget>) {
        attachAdapter()
        compareAdapter.submitList(widgets)
    }

    fun setListOrientation(newOrientation: Orientation) {
        // VERTICAL maps to a vertical manager and any other value to a horizontal one. Each call
        // builds a new manager and does not reverse the layout.
        layoutManager = LinearLayoutManager(context, if (newOrientation == Orientation.VERTICAL) LinearLayoutManager.VERTICAL else LinearLayoutManager
                .HORIZONTAL, false)
        compareAdapter.setHorizontal(newOrientation == Orientation.HORIZONTAL)
    }

    fun showLoading(itemCount: Int = 5, loadingViewHolderProvider: LoadingViewHolderProvider) {
        // Submitting null first removes any widgets, so only the loading rows are shown, five
        // unless another count is given.
        clearAdapterItems()
        adapter = compareAdapter
        compareAdapter.showLoading(itemCount, loadingViewHolderProvider)
    }

    private fun attachAdapter() {
        if (adapter == null) {
            adapter = compareAdapter
        }
    }

    private fun clearAdapterItems() {
        compareAdapter.submitList(null)
    }
}
