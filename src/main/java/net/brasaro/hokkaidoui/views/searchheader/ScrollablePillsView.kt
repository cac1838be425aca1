/*
 * A horizontal RecyclerView of pills, driven by a PillListAdapter that it creates and owns.
 * setPills hands the list to the adapter and hides the whole view when the list is empty. The
 * adapter's insert and click callbacks are routed back here to scroll the affected pill into view.
 * Clicks are then forwarded to the action given to setOnPillSelected.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaidoui.model.ContentUiModel

class ScrollablePillsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    private val adapter: PillListAdapter

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = PillListAdapter()
        setAdapter(adapter)
        // Each position the adapter reports as inserted is smoothly scrolled into view.
        adapter.onItemInsertedListener = { position ->
            smoothScrollToPosition(position)
        }
    }

    fun setOnPillSelected(action: (contentUiModel: ContentUiModel) -> Unit) {
        // Replaces any earlier listener, and until this is called no selection action is set here.
        // The scroll is posted 300 ms later while action runs at once, so the caller's reaction
        // comes before the scroll.
        adapter.onItemClickedListener = { position, contentUiModel ->
            postDelayed({
                smoothScrollToPosition(position)
            }, 300)
            action(contentUiModel)
        }
    }

    /**
     * Expects a List of ContentUiModels which represents each pill.
     * Hide the view when the list is empty
     */
    fun setPills(pillItems: List<ContentUiModel>) {
        adapter.submitList(pillItems)
        // Visibility follows the list passed in, so an empty list sets it to GONE and any other
        // list sets it to VISIBLE.
        visibility = if (pillItems.isEmpty()) View.GONE else View.VISIBLE
    }
}
