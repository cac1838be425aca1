package net.brasaro.exploretrips.widget.tripadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of the horizontal trips list: the first card starts edgeSpacing from the list's
 * start edge, the last one ends edgeSpacing before its end edge, and neighbouring cards are
 * itemSpacing apart.
 */
internal class ExploreTripsItemDecoration(
    private val itemSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val lastPosition = state.itemCount - 1
        outRect.left = if (position == 0) edgeSpacing else itemSpacing / 2
        outRect.right = if (position == lastPosition) edgeSpacing else itemSpacing - itemSpacing / 2
    }
}
