/*
 * Shows pills in a horizontal, non-reversed row that scrolls sideways, handing the items and tap
 * handling through to a PillsAdapter it owns.
 */
package net.brasaro.hokkaido.ui.views.searchheader

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaido.presentation.model.PillItem

class ScrollablePillsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val pillsAdapter = PillsAdapter()

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = pillsAdapter
    }

    /**
     * Replaces the adapter's click handler: a tap first smooth-scrolls to the tapped position,
     * then passes the pill to action.
     */
    fun setOnPillClickListener(action: (pill: PillItem) -> Unit) {
        pillsAdapter.setOnItemClick { position, pill ->
            smoothScrollToPosition(position)
            action(pill)
        }
    }

    fun setPills(pillItems: List<PillItem>) {
        pillsAdapter.setItems(pillItems)
    }
}
