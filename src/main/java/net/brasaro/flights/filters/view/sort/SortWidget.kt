/*
 * A FrameLayout that hosts one horizontal RecyclerView backed by SortAdapter. The adapter owns the
 * current options and setState replaces them. The scroll listener methods pass straight through to
 * that RecyclerView.
 */
package net.brasaro.flights.filters.view.sort

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal row of sort options. A tap hands the tapped SortItem to callbackChanges; a new state
 * that moves the selection scrolls the newly selected option into view.
 */
class SortWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var callbackChanges: ((SortItem) -> Unit)? = null

    private val recyclerView = RecyclerView(context)

    /**
     * Starts with no items, so no tap can arrive before the first setState; position indexes the
     * adapter's list as it stands at tap time.
     */
    private val sortAdapter = SortAdapter(emptyList(), onTapItem = { position, _ ->
        callbackChanges?.invoke(items[position])
    })

    private val items: List<SortItem>
        get() = sortAdapter.items

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = sortAdapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setState(items: List<SortItem>) {
        // updateItems decides whether and where to scroll by calling this lambda with a position.
        sortAdapter.updateItems(items) { recyclerView.smoothScrollToPosition(it) }
    }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.removeOnScrollListener(listener)
    }
}
