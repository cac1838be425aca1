package net.brasaro.trips.presentation.viewmodel.cross.sell.v2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of the horizontal cross-sell list: the first card starts spacingBase from the
 * list's start edge, the last one ends spacingBase before its end edge, and neighbouring cards are
 * spacingSmall apart.
 */
class CrossSellItemDecoration(
    private val spacingSmall: Int,
    private val spacingBase: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val lastPosition = state.itemCount - 1
        outRect.left = if (position == 0) spacingBase else spacingSmall / 2
        outRect.right = if (position == lastPosition) spacingBase else spacingSmall - spacingSmall / 2
    }
}
